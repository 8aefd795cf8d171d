package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerFirmwareProgrammingTasks complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="readerFirmwareProgrammingTasks">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="firmwareProgrammingTasks" type="{}firmwareProgrammingTasks" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readerFirmwareProgrammingTasks", propOrder = {
    "firmwareProgrammingTasks"
})
public class ReaderFirmwareProgrammingTasks {

    // JAXB binds this field directly, not the getter, because of FIELD access. With nillable, a
    // null entry in the list is written as an empty element marked xsi:nil instead of being
    // dropped. Such an element reads back as a null entry, so code that walks the list must allow
    // nulls.
    @XmlElement(nillable = true)
    protected List<FirmwareProgrammingTasks> firmwareProgrammingTasks;

    /**
     * Gets the value of the firmwareProgrammingTasks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the firmwareProgrammingTasks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFirmwareProgrammingTasks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareProgrammingTasks.FirmwareProgrammingTasks }
     * 
     * 
     */
    public List<FirmwareProgrammingTasks> getFirmwareProgrammingTasks() {
        // The list is created on first access, so this getter never returns null. An instance
        // built in code, or unmarshalled with no firmwareProgrammingTasks elements, gives an empty
        // list here.
        if (firmwareProgrammingTasks == null) {
            firmwareProgrammingTasks = new ArrayList<FirmwareProgrammingTasks>();
        }
        // This is the live list, so adding to or clearing it changes what gets marshalled. Callers
        // that need a stable copy must make one themselves.
        return this.firmwareProgrammingTasks;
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
    public static class FirmwareProgrammingTasks {

        // required only shapes the schema. JAXB does not reject a missing
        // readerFirmwareProgramType on unmarshal unless a schema is set for validation, so this
        // can still read back as null.
        @XmlElement(required = true)
        protected ReaderFirmwareProgramType readerFirmwareProgramType;
        // Each optional string below is left out of the XML when null and reads back as null when
        // absent. An empty element reads back as an empty string, so null and "" are different
        // cases.
        protected String readerFirmwareProgrammingfile;
        protected String readerFirmwareProgrammingfileR7;
        protected String readerFirmwareProgrammingfileR8;
        protected String readerFirmwareProgrammingfileIN120;
        protected String readerFirmwareProgrammingfilePN;
        protected String readerFirmwareProgrammingfilePX;
        protected String bleReaderFirmwareProgrammingfile;
        protected String readerFirmwareLoaderfile;
        // This is a primitive, so a missing manualUpload element reads as false and the value is
        // always written. Unlike the strings above, "not sent" cannot be told apart from false.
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
            // No check is made here; null is accepted even though the schema marks this element as
            // required.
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
