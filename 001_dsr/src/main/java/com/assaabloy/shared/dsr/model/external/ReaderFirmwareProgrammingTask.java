/*
 * JAXB-bound description of one firmware programming step: the required program type, a set of
 * firmware file names held side by side, a loader file name and a manual upload flag. Field access
 * makes JAXB read and write the protected fields directly rather than through the accessors, and
 * propOrder fixes the order of the child elements when marshalling. The accessors store and return
 * values as given, so unset file names stay null, and nothing here chooses among them.
 */
package com.assaabloy.shared.dsr.model.external;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must be named in propOrder, and every name there must match a field; renaming
 * or adding a field without updating this list makes JAXB reject the class when its context is
 * built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "readerFirmwareProgramType",
		"readerFirmwareProgrammingfile", "readerFirmwareProgrammingfileR7",
		"readerFirmwareProgrammingfileR8",
		"readerFirmwareProgrammingfileIN120",
		"readerFirmwareProgrammingfilePN", "readerFirmwareProgrammingfilePX",
		"bleReaderFirmwareProgrammingfile", "readerFirmwareLoaderfile",
		"manualUpload" })
@XmlRootElement(name = "readerFirmwareProgrammingTask")
public class ReaderFirmwareProgrammingTask implements Serializable {

	// required only marks the element as mandatory in a generated schema; without schema
	// validation, unmarshalling a document that lacks it leaves this field null.
	@XmlElement(required = true)
	protected ReaderFirmwareProgramType readerFirmwareProgramType;
	protected String readerFirmwareProgrammingfile;
	protected String readerFirmwareProgrammingfileR7;
	protected String readerFirmwareProgrammingfileR8;
	protected String readerFirmwareProgrammingfileIN120;
	protected String readerFirmwareProgrammingfilePN;
	protected String readerFirmwareProgrammingfilePX;
	protected String bleReaderFirmwareProgrammingfile;
	protected String readerFirmwareLoaderfile;
	// Being a primitive, it is always marshalled, as false unless set. The getter uses the get
	// prefix, which does not affect XML here because binding goes through the field.
	protected boolean manualUpload = false;

	public boolean getManualUpload() {
		return manualUpload;
	}

	public void setManualUpload(boolean manualUpload) {
		this.manualUpload = manualUpload;
	}

	public ReaderFirmwareProgramType getReaderFirmwareProgramType() {
		return readerFirmwareProgramType;
	}

	public void setReaderFirmwareProgramType(ReaderFirmwareProgramType value) {
		this.readerFirmwareProgramType = value;
	}

	public String getReaderFirmwareProgrammingfile() {
		return readerFirmwareProgrammingfile;
	}

	public void setReaderFirmwareProgrammingfile(String value) {
		this.readerFirmwareProgrammingfile = value;
	}

	public String getReaderFirmwareProgrammingfileR7() {
		return readerFirmwareProgrammingfileR7;
	}

	public void setReaderFirmwareProgrammingfileR7(String value) {
		this.readerFirmwareProgrammingfileR7 = value;
	}

	public String getReaderFirmwareProgrammingfileR8() {
		return readerFirmwareProgrammingfileR8;
	}

	public void setReaderFirmwareProgrammingfileR8(String value) {
		this.readerFirmwareProgrammingfileR8 = value;
	}

	public String getReaderFirmwareProgrammingfileIN120() {
		return readerFirmwareProgrammingfileIN120;
	}

	public void setReaderFirmwareProgrammingfileIN120(String value) {
		this.readerFirmwareProgrammingfileIN120 = value;
	}

	public String getReaderFirmwareProgrammingfilePN() {
		return readerFirmwareProgrammingfilePN;
	}

	public void setReaderFirmwareProgrammingfilePN(String value) {
		this.readerFirmwareProgrammingfilePN = value;
	}

	public String getReaderFirmwareProgrammingfilePX() {
		return readerFirmwareProgrammingfilePX;
	}

	public void setReaderFirmwareProgrammingfilePX(String value) {
		this.readerFirmwareProgrammingfilePX = value;
	}

	public String getBleReaderFirmwareProgrammingfile() {
		return bleReaderFirmwareProgrammingfile;
	}

	public void setBleReaderFirmwareProgrammingfile(String value) {
		this.bleReaderFirmwareProgrammingfile = value;
	}

	public String getReaderFirmwareLoaderfile() {
		return readerFirmwareLoaderfile;
	}

	public void setReaderFirmwareLoaderfile(String value) {
		this.readerFirmwareLoaderfile = value;
	}
}
