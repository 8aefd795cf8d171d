/*
 * JAXB wrapper holding the list of reader firmware upgrade executions.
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
        "readerFirmwareUpgradeExecution"
})
@XmlRootElement(name = "readerFirmwareUpgradeExecutions")
public class ReaderFirmwareUpgradeExecutions {

    // Holds the executions in document order.
    @XmlElement(required = true)
    protected List<ReaderFirmwareUpgradeExecution> readerFirmwareUpgradeExecution;

    // There is no setter, so callers fill the list through this live reference. The list is
    // created empty on first access, so the result is never null.
    public List<ReaderFirmwareUpgradeExecution> getReaderFirmwareUpgradeExecution() {
        if (readerFirmwareUpgradeExecution == null) {
            readerFirmwareUpgradeExecution = new ArrayList<>();
        }
        return this.readerFirmwareUpgradeExecution;
    }

}
