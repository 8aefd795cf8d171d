package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerFirmwareUpgradeExecution complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="readerFirmwareUpgradeExecution">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="baseFolder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="readerFirmwareProgrammingTask" type="{}readerFirmwareProgrammingTask" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readerFirmwareUpgradeExecution", propOrder = {
    "baseFolder",
    "readerFirmwareProgrammingTask",
    "version"
})
public class ReaderFirmwareUpgradeExecution {

    // When baseFolder is null, no element is written. Output order follows propOrder, not field
    // order. Renaming a field without updating propOrder makes JAXB context creation fail.
    protected String baseFolder;
    // With nillable, null entries are written as xsi:nil elements and read back as null entries.
    // Do not assume every task in the list is non-null.
    @XmlElement(nillable = true)
    protected List<ReaderFirmwareProgrammingTask> readerFirmwareProgrammingTask;
    // The version element is optional. It is left out when null and reads back as null when
    // absent.
    protected String version;

    /**
     * Gets the value of the baseFolder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseFolder() {
        return baseFolder;
    }

    /**
     * Sets the value of the baseFolder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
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
        // The list is created on first access, so this getter never returns null. An execution
        // with no readerFirmwareProgrammingTask elements gives an empty list, not null.
        if (readerFirmwareProgrammingTask == null) {
            readerFirmwareProgrammingTask = new ArrayList<ReaderFirmwareProgrammingTask>();
        }
        // This is the live list; changes made through it are marshalled with this object. There is
        // no setter, so the contents can only be replaced by clearing and adding.
        return this.readerFirmwareProgrammingTask;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }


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
     *         &lt;element name="readerFirmwareProgramType" type="{}readerFirmwareProgramType"/>
     *         &lt;element name="readerFirmwareProgrammingfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareProgrammingfileR7" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareProgrammingfileR8" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareProgrammingfileIN120" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareProgrammingfilePN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareProgrammingfilePX" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="bleReaderFirmwareProgrammingfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="readerFirmwareLoaderfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="manualUpload" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "readerFirmwareProgramType",
        "readerFirmwareProgrammingfile",
        "readerFirmwareProgrammingfileR7",
        "readerFirmwareProgrammingfileR8",
        "readerFirmwareProgrammingfileIN120",
        "readerFirmwareProgrammingfilePN",
        "readerFirmwareProgrammingfilePX",
        "bleReaderFirmwareProgrammingfile",
        "readerFirmwareLoaderfile",
        "manualUpload"
    })
    public static class ReaderFirmwareProgrammingTask {

        // This nested type has the same elements as
        // ReaderFirmwareProgrammingTasks.FirmwareProgrammingTasks but is a separate Java class.
        // Objects must be copied field by field between the two. required here is enforced only
        // when validating against a schema.
        @XmlElement(required = true)
        protected ReaderFirmwareProgramType readerFirmwareProgramType;
        // These strings are optional. null omits the element, and an absent element reads back as
        // null, while an empty element gives "". Their order on the wire is fixed by propOrder
        // above.
        protected String readerFirmwareProgrammingfile;
        protected String readerFirmwareProgrammingfileR7;
        protected String readerFirmwareProgrammingfileR8;
        protected String readerFirmwareProgrammingfileIN120;
        protected String readerFirmwareProgrammingfilePN;
        protected String readerFirmwareProgrammingfilePX;
        protected String bleReaderFirmwareProgrammingfile;
        protected String readerFirmwareLoaderfile;
        // This is a primitive, so a missing manualUpload reads as false and the value is always
        // written.
        protected boolean manualUpload;

        /**
         * Gets the value of the readerFirmwareProgramType property.
         * 
         * @return
         *     possible object is
         *     {@link ReaderFirmwareProgramType }
         *     
         */
        public ReaderFirmwareProgramType getReaderFirmwareProgramType() {
            return readerFirmwareProgramType;
        }

        /**
         * Sets the value of the readerFirmwareProgramType property.
         * 
         * @param value
         *     allowed object is
         *     {@link ReaderFirmwareProgramType }
         *     
         */
        public void setReaderFirmwareProgramType(ReaderFirmwareProgramType value) {
            this.readerFirmwareProgramType = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfile property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfile() {
            return readerFirmwareProgrammingfile;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfile property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfile(String value) {
            this.readerFirmwareProgrammingfile = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfileR7 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfileR7() {
            return readerFirmwareProgrammingfileR7;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfileR7 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfileR7(String value) {
            this.readerFirmwareProgrammingfileR7 = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfileR8 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfileR8() {
            return readerFirmwareProgrammingfileR8;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfileR8 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfileR8(String value) {
            this.readerFirmwareProgrammingfileR8 = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfileIN120 property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfileIN120() {
            return readerFirmwareProgrammingfileIN120;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfileIN120 property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfileIN120(String value) {
            this.readerFirmwareProgrammingfileIN120 = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfilePN property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfilePN() {
            return readerFirmwareProgrammingfilePN;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfilePN property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfilePN(String value) {
            this.readerFirmwareProgrammingfilePN = value;
        }

        /**
         * Gets the value of the readerFirmwareProgrammingfilePX property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareProgrammingfilePX() {
            return readerFirmwareProgrammingfilePX;
        }

        /**
         * Sets the value of the readerFirmwareProgrammingfilePX property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareProgrammingfilePX(String value) {
            this.readerFirmwareProgrammingfilePX = value;
        }

        /**
         * Gets the value of the bleReaderFirmwareProgrammingfile property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBleReaderFirmwareProgrammingfile() {
            return bleReaderFirmwareProgrammingfile;
        }

        /**
         * Sets the value of the bleReaderFirmwareProgrammingfile property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBleReaderFirmwareProgrammingfile(String value) {
            this.bleReaderFirmwareProgrammingfile = value;
        }

        /**
         * Gets the value of the readerFirmwareLoaderfile property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getReaderFirmwareLoaderfile() {
            return readerFirmwareLoaderfile;
        }

        /**
         * Sets the value of the readerFirmwareLoaderfile property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setReaderFirmwareLoaderfile(String value) {
            this.readerFirmwareLoaderfile = value;
        }

        /**
         * Gets the value of the manualUpload property.
         * 
         */
        public boolean isManualUpload() {
            return manualUpload;
        }

        /**
         * Sets the value of the manualUpload property.
         * 
         */
        public void setManualUpload(boolean value) {
            this.manualUpload = value;
        }

    }

}
