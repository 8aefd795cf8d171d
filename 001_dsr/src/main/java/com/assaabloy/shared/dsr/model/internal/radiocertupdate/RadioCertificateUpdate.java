/*
 * Tracks one radio certificate update for a door: the certificate file, its alias, the update
 * status and when it was last updated. Instances are made only through
 * createRadioCertificateUpdate, which stamps the current time. Each instance also passes a fresh
 * random UUID string to PersistenceBase as its id. Equality and hashing rest on the door plus the
 * alias, and neither of these has a setter.
 */
package com.assaabloy.shared.dsr.model.internal.radiocertupdate;

import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.Date;
import java.util.UUID;

public class RadioCertificateUpdate extends PersistenceBase {

	private static final long serialVersionUID = -6412137140865732098L;
	private Door door;
	private String certificateFile;
	private String radioCertificateAlias;
	private RadioCertificateUpdateStatus certificateUpdateStatus;
	private Date lastUpdated;

	/**
	 * Leaves every field null, with only the persistence id set.
	 */
	private RadioCertificateUpdate() {
		super(UUID.randomUUID().toString());
	}

	private RadioCertificateUpdate(Door door, String certificateFile, String radioCertificateAlias, RadioCertificateUpdateStatus certificateUpdateStatus, Date lastUpdated) {
		super(UUID.randomUUID().toString());
		this.door = door;
		this.certificateFile = certificateFile;
		this.radioCertificateAlias = radioCertificateAlias;
		this.certificateUpdateStatus = certificateUpdateStatus;
		this.lastUpdated = lastUpdated;
	}

	public static RadioCertificateUpdate createRadioCertificateUpdate(Door door, String certificateFilePath, String radioCertificateAlias, RadioCertificateUpdateStatus certificateUpdateStatus) {
		return new RadioCertificateUpdate(door, certificateFilePath, radioCertificateAlias, certificateUpdateStatus, new Date());
	}

	/**
	 * Returns the same field as getCertificateFile.
	 */
	public String getCertificateFilePath() {
		return certificateFile;
	}

	public void setCertificateFilePath(String certificateFilePath) {
		this.certificateFile = certificateFilePath;
	}

	public String getRadioCertificateAlias() {
		return radioCertificateAlias;
	}

	public RadioCertificateUpdateStatus getCertificateUpdateStatus() {
		return certificateUpdateStatus;
	}

	public void setCertificateUpdateStatus(RadioCertificateUpdateStatus certificateUpdateStatus) {
		this.certificateUpdateStatus = certificateUpdateStatus;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public Door getDoor() {
		return door;
	}

	public String getCertificateFile() {
		return certificateFile;
	}

	/**
	 * Requires exactly the same class and compares only alias and door, so status, file, time and
	 * persistence id are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null || getClass() != obj.getClass()) return false;

		RadioCertificateUpdate other = (RadioCertificateUpdate) obj;
		return this.getRadioCertificateAlias().equals(other.getRadioCertificateAlias()) && this.getDoor().equals(other.getDoor());
	}

	@Override
	public int hashCode() {
		// Seeds with 17 and folds in the door, then the alias, matching the fields that equals
		// uses.
		int result = 17;
		result = 31 * result + door.hashCode();
		result = 31 * result + radioCertificateAlias.hashCode();
		return result;
	}
}
