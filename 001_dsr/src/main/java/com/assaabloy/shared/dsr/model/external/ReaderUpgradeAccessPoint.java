/*
 * Groups the readers for one upgrade: their firmware info records, an upload file name, and a list
 * pairing each reader's info with an upgrade execution. The constructor starts both lists empty,
 * and the getters return those same lists, so callers fill them in place; the setters replace them
 * without copying. JAXB binds the class as a root element named accessPointId, and XmlSeeAlso adds
 * ArrayList to its context.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.stg.commons.collections.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlRootElement(name = "accessPointId")
@XmlSeeAlso({ ArrayList.class })
public class ReaderUpgradeAccessPoint implements Serializable {

	private List<ReaderFirmwareInfo> lstReaderAccessPointId;
	// Starts as an empty string, not null, so getReaderUploadFileName returns an empty value until
	// a name is set.
	private String readerUploadFileName = new String();
	private List<Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>> lstReaderFirmwareUpgradeExecution;

	public List<ReaderFirmwareInfo> getLstReaderAccessPointId() {
		return lstReaderAccessPointId;
	}

	public void setLstReaderAccessPointId(
			List<ReaderFirmwareInfo> lstReaderAccessPointId) {
		this.lstReaderAccessPointId = lstReaderAccessPointId;
	}

	public List<Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>> getLstReaderFirmwareUpgradeExecution() {
		return lstReaderFirmwareUpgradeExecution;
	}

	public void setLstReaderFirmwareUpgradeExecution(
			List<Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>> lstReaderFirmwareUpgradeExecution) {
		this.lstReaderFirmwareUpgradeExecution = lstReaderFirmwareUpgradeExecution;
	}

	public ReaderUpgradeAccessPoint() {
		this.lstReaderAccessPointId = new ArrayList<ReaderFirmwareInfo>();
		this.lstReaderFirmwareUpgradeExecution = new ArrayList<Pair<ReaderFirmwareInfo, ReaderFirmwareUpgradeExecution>>();
	}

	public String getReaderUploadFileName() {
		return readerUploadFileName;
	}

	public void setReaderUploadFileName(String readerUploadFileName) {
		this.readerUploadFileName = readerUploadFileName;
	}
}
