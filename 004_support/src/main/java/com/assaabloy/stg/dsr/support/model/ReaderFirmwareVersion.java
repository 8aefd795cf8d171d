/*
 * JAXB-bound description of one reader firmware version: its id, firmware type, display name and
 * whether it supports BLE.
 */
package com.assaabloy.stg.dsr.support.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "id",
        "readerFirmwareType",
        "readerFirmwareDisplayName",
        "supportsBle"
})
@XmlRootElement(name = "readerFirmwareVersion")
public class ReaderFirmwareVersion {

    @XmlElement(required = true)
    protected String id;
    // Bound through the XmlEnumValue names of ReaderFirmwareType, so the XML holds text such as R7
    // or Clemente.
    @XmlElement(required = true)
    protected ReaderFirmwareType readerFirmwareType;
    @XmlElement(required = true)
    protected String readerFirmwareDisplayName;
    // A boxed Boolean, so unlike a primitive it can hold null when no value was bound or set.
    @XmlElement(defaultValue = "false")
    protected Boolean supportsBle;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public ReaderFirmwareType getReaderFirmwareType() {
        return readerFirmwareType;
    }

    public void setReaderFirmwareType(ReaderFirmwareType value) {
        this.readerFirmwareType = value;
    }

    public String getReaderFirmwareDisplayName() {
        return readerFirmwareDisplayName;
    }

    public void setReaderFirmwareDisplayName(String value) {
        this.readerFirmwareDisplayName = value;
    }

    // Returns the Boolean as stored. Code that unboxes it must handle null, or it gets a
    // NullPointerException.
    public Boolean isSupportsBle() {
        return supportsBle;
    }

    public void setSupportsBle(Boolean value) {
        this.supportsBle = value;
    }

}
