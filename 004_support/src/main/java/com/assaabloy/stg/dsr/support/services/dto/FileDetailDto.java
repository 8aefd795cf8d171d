/*
 * Mutable description of a server file; its name and size are fixed at construction, and its path
 * is set afterwards.
 */
package com.assaabloy.stg.dsr.support.services.dto;

/**
 * A file on the server: its name, the path it is read from and its size in bytes.
 */
public class FileDetailDto {

	private String fileName;
	/**
	 * Not set by the constructor, so it stays null until setDirectoryName is called.
	 */
	private String directoryName;
	/**
	 * Has no setter, so the size given at construction never changes.
	 */
	private long length;

	public FileDetailDto(String fileName, long length) {
		this.fileName = fileName;
		this.length = length;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the full path of the file
	 */
	public String getDirectoryName() {
		return directoryName;
	}

	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}

	public long getLength() {
		return length;
	}
}
