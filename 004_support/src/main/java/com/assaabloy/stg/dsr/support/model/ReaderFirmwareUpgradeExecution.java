/*
 * JAXB-bound description of one firmware upgrade execution: a version, a base folder and the list
 * of reader firmware programming tasks it contains.
 */
package com.assaabloy.stg.dsr.support.model;

import com.assaabloy.shared.dsr.support.client.generated.ReaderFirmwareProgrammingTask;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "version",
        "baseFolder",
        "readerFirmwareProgrammingTask"
})
@XmlRootElement(name = "readerFirmwareUpgradeExecution")
public class ReaderFirmwareUpgradeExecution {

    // These elements are written in the order version, baseFolder, tasks, as propOrder sets.
    // required does not make unmarshalling reject a missing one.
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String baseFolder;
    @XmlElement(required = true)
    protected List<ReaderFirmwareProgrammingTask> readerFirmwareProgrammingTask;

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getBaseFolder() {
        return baseFolder;
    }

    public void setBaseFolder(String value) {
        this.baseFolder = value;
    }

    // Creates the list on first access and returns the live list, so callers add tasks to it
    // directly and never get null.
    public List<ReaderFirmwareProgrammingTask> getReaderFirmwareProgrammingTask() {
        if (readerFirmwareProgrammingTask == null) {
            readerFirmwareProgrammingTask = new ArrayList<>();
        }
        return this.readerFirmwareProgrammingTask;
    }

    // Replaces the list by reference. Passing null makes the next getter call start a fresh empty
    // list.
    public void setReaderFirmwareProgrammingTask(List<ReaderFirmwareProgrammingTask> firmwareProgrammingTasks) {
        readerFirmwareProgrammingTask = firmwareProgrammingTasks;
    }

}
