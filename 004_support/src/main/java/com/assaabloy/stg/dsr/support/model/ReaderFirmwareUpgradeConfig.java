/*
 * Root of the reader firmware upgrade configuration as bound by JAXB, holding the list of known
 * firmware versions and the list of upgrade executions.
 */
package com.assaabloy.stg.dsr.support.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly and written in propOrder order, so the versions come before the
 * executions in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "readerFirmwareVersions",
        "readerFirmwareUpgradeExecutions"
})
@XmlRootElement(name = "readerFirmwareUpgradeConfig")
public class ReaderFirmwareUpgradeConfig {

    // required only marks the element in a generated schema. Unmarshalling without a schema leaves
    // a missing element null.
    @XmlElement(required = true)
    protected ReaderFirmwareVersions readerFirmwareVersions;
    @XmlElement(required = true)
    protected ReaderFirmwareUpgradeExecutions readerFirmwareUpgradeExecutions;

    public ReaderFirmwareVersions getReaderFirmwareVersions() {
        return readerFirmwareVersions;
    }

    public void setReaderFirmwareVersions(ReaderFirmwareVersions value) {
        this.readerFirmwareVersions = value;
    }

    public ReaderFirmwareUpgradeExecutions getReaderFirmwareUpgradeExecutions() {
        return readerFirmwareUpgradeExecutions;
    }

    public void setReaderFirmwareUpgradeExecutions(ReaderFirmwareUpgradeExecutions value) {
        this.readerFirmwareUpgradeExecutions = value;
    }

}
