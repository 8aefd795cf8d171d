/*
 * Mutable holder for one access point's encryption settings, filled field by field by
 * AccessPointEncryptionRepositoryImpl from a row of the encryption table.
 */
package com.assaabloy.stg.dsr.support.dao.dto;

/**
 * Encryption settings of one access point: whether it is on, the key lifespan and the shared key in hex.
 */
public class AccessPointEncryptionDTO {

	private String accessPointId;
	private boolean encryptionEnabled;
	/**
	 * Zero when the stored lifespan is null, as the repository maps it.
	 */
	private long keyLifespan;
	/**
	 * The shared key as hex text, copied unchanged from the database row.
	 */
	private String sharedSecretKeyHexString;

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public boolean isEncryptionEnabled() {
		return encryptionEnabled;
	}

	public void setEncryptionEnabled(boolean encryptionEnabled) {
		this.encryptionEnabled = encryptionEnabled;
	}

	public long getKeyLifespan() {
		return keyLifespan;
	}

	public void setKeyLifespan(long keyLifespan) {
		this.keyLifespan = keyLifespan;
	}

	public String getSharedSecretKeyHexString() {
		return sharedSecretKeyHexString;
	}

	public void setSharedSecretKeyHexString(String sharedSecretKeyHexString) {
		this.sharedSecretKeyHexString = sharedSecretKeyHexString;
	}

	@Override
	public String toString() {
		// The shared key is left out of this text; only the id, the enabled flag and the lifespan
		// appear.
		return "AccessPointEncryptionDTO{accessPointId=" + accessPointId + ", encryptionEnabled=" + encryptionEnabled
				+ ", keyLifespan=" + keyLifespan + "}";
	}
}
