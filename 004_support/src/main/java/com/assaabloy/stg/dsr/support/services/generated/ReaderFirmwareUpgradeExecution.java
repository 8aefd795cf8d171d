package com.assaabloy.stg.dsr.support.services.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="baseFolder" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="readerFirmwareProgrammingTask" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"version", "baseFolder", "readerFirmwareProgrammingTask"})
@XmlRootElement(name = "readerFirmwareUpgradeExecution")
public class ReaderFirmwareUpgradeExecution {

    // version and baseFolder are required in the schema, but either may be null when read without
    // schema validation.
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String baseFolder;
    // The default element name is readerFirmwareProgrammingTask, the same as that class's root
    // element. The schema asks for at least one task, yet the list can come back empty.
    @XmlElement(required = true)
    protected List<ReaderFirmwareProgrammingTask> readerFirmwareProgrammingTask;

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the baseFolder property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBaseFolder() {
        return baseFolder;
    }

    /**
     * Sets the value of the baseFolder property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBaseFolder(String value) {
        this.baseFolder = value;
    }

    /**
     * Gets the value of the readerFirmwareProgrammingTask property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the readerFirmwareProgrammingTask property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReaderFirmwareProgrammingTask().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareProgrammingTask }
     *
     *
     */
    public List<ReaderFirmwareProgrammingTask> getReaderFirmwareProgrammingTask() {
        // Lazy creation means this never returns null. The returned list is the one marshalled, so
        // tasks added through it are written in list order.
        if (readerFirmwareProgrammingTask == null) {
            readerFirmwareProgrammingTask = new ArrayList<>();
        }
        return this.readerFirmwareProgrammingTask;
    }

}
