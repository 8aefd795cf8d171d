/*
 * Holds the current and minimum firmware versions, and their file names, for two components named
 * zonda and enzo, all stored as strings. The full constructor takes the current versions as
 * Integers and converts them, while the minimum versions arrive as strings. The class is
 * Serializable and its setters let every field be changed after construction.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.io.Serializable;

public class DpacFirmwareDetails implements Serializable {
	
	private static final long serialVersionUID = 1546192725888511385L;
	
	private String zondaFwVersion;
	private String enzoFwVersion;
	private String zondaFileName;
	private String enzoFileName;
	private String zondaMinVersion;
	private String zondaMinFileName;
	private String enzoMinVersion;
	private String enzoMinFileName;
	
	/**
	 * Leaves every field null until the setters fill them.
	 */
	public DpacFirmwareDetails() {
		
	}
	
	/**
	 * Both current versions are Integers that become their decimal strings, so 42 is stored as
	 * "42". The remaining six arguments are stored as given.
	 */
	public DpacFirmwareDetails(Integer zondaFwVersion, Integer enzoFwVersion, String zondaFileName, String enzoFileName,
			String zondaMinVersion, String zondaMinFileName, String enzoMinVersion, String enzoMinFileName) {
		// String.valueOf on a null Integer yields the text "null", not a null field.
		this.zondaFwVersion = String.valueOf(zondaFwVersion);
		this.enzoFwVersion = String.valueOf(enzoFwVersion);
		this.zondaFileName = zondaFileName;
		this.enzoFileName = enzoFileName;
		this.zondaMinVersion = zondaMinVersion;
		this.zondaMinFileName = zondaMinFileName;
		this.enzoMinVersion = enzoMinVersion;
		this.enzoMinFileName = enzoMinFileName;
	}

	public String getZondaFwVersion() {
		return zondaFwVersion;
	}

	public void setZondaFwVersion(String zondaFwVersion) {
		this.zondaFwVersion = zondaFwVersion;
	}

	public String getEnzoFwVersion() {
		return enzoFwVersion;
	}

	public void setEnzoFwVersion(String enzoFwVersion) {
		this.enzoFwVersion = enzoFwVersion;
	}

	public String getZondaFileName() {
		return zondaFileName;
	}

	public void setZondaFileName(String zondaFileName) {
		this.zondaFileName = zondaFileName;
	}

	public String getEnzoFileName() {
		return enzoFileName;
	}

	public void setEnzoFileName(String enzoFileName) {
		this.enzoFileName = enzoFileName;
	}

	public String getZondaMinVersion() {
		return zondaMinVersion;
	}

	public void setZondaMinVersion(String zondaMinVersion) {
		this.zondaMinVersion = zondaMinVersion;
	}

	public String getZondaMinFileName() {
		return zondaMinFileName;
	}

	public void setZondaMinFileName(String zondaMinFileName) {
		this.zondaMinFileName = zondaMinFileName;
	}

	public String getEnzoMinVersion() {
		return enzoMinVersion;
	}

	public void setEnzoMinVersion(String enzoMinVersion) {
		this.enzoMinVersion = enzoMinVersion;
	}

	public String getEnzoMinFileName() {
		return enzoMinFileName;
	}

	public void setEnzoMinFileName(String enzoMinFileName) {
		this.enzoMinFileName = enzoMinFileName;
	}
	
}
