/*
 * JAXB wrapper holding the list of reader firmware versions.
 */
package com.assaabloy.stg.dsr.support.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "readerFirmwareVersion"
})
@XmlRootElement(name = "readerFirmwareVersions")
public class ReaderFirmwareVersions {

    @XmlElement(required = true)
    protected List<ReaderFirmwareVersion> readerFirmwareVersion;

    // Creates the list on first access, so the result is never null. With no setter, callers add
    // versions through this live list, and the changes show in the owning object.
    public List<ReaderFirmwareVersion> getReaderFirmwareVersion() {
        if (readerFirmwareVersion == null) {
            readerFirmwareVersion = new ArrayList<>();
        }
        return this.readerFirmwareVersion;
    }

}
