/*
 * Mutable bean of three strings describing one radio certificate. It is built either empty and
 * then filled through setters, or all at once through the full constructor.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * One radio certificate of an access point and its update status.
 */
public class RadioCertificateDetail {

	private String certificateAlias;
	private String certificateFile;
	private String certificateStatus;

	/**
	 * Leaves all three fields null. A no-argument constructor lets tools that create beans by
	 * reflection build it and fill it through setters.
	 */
	public RadioCertificateDetail() {
	}

	public RadioCertificateDetail(String certificateAlias, String certificateFile, String certificateStatus) {
		this.certificateAlias = certificateAlias;
		this.certificateFile = certificateFile;
		this.certificateStatus = certificateStatus;
	}

	public String getCertificateAlias() {
		return certificateAlias;
	}

	public void setCertificateAlias(String certificateAlias) {
		this.certificateAlias = certificateAlias;
	}

	public String getCertificateFile() {
		return certificateFile;
	}

	public void setCertificateFile(String certificateFile) {
		this.certificateFile = certificateFile;
	}

	public String getCertificateStatus() {
		return certificateStatus;
	}

	public void setCertificateStatus(String certificateStatus) {
		this.certificateStatus = certificateStatus;
	}
}
