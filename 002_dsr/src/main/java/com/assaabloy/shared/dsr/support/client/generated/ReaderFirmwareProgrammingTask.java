package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class used to upload reader firmware to dsr.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}readerFirmwareProgramType"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfile" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfileR7" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfileR8" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfileIN120" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfilePN" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareProgrammingfilePX" minOccurs="0"/>
 *         &lt;element ref="{}bleReaderFirmwareProgrammingfile" minOccurs="0"/>
 *         &lt;element ref="{}readerFirmwareLoaderfile" minOccurs="0"/>
 *         &lt;element ref="{}manualUpload"/>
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
@XmlRootElement(name = "readerFirmwareProgrammingTask")
public class ReaderFirmwareProgrammingTask {

    // The schema requires this element. A new instance holds null until it is set, and nothing in
    // this class checks for that.
    @XmlElement(required = true)
    protected ReaderFirmwareProgramType readerFirmwareProgramType;
    // The file elements below are each optional and independent. The class neither requires any of
    // them nor ties them to the program type; a null field leaves its element out.
    protected String readerFirmwareProgrammingfile;
    protected String readerFirmwareProgrammingfileR7;
    protected String readerFirmwareProgrammingfileR8;
    protected String readerFirmwareProgrammingfileIN120;
    protected String readerFirmwareProgrammingfilePN;
    protected String readerFirmwareProgrammingfilePX;
    protected String bleReaderFirmwareProgrammingfile;
    // The loader file is an optional element of its own, separate from the programming files
    // above.
    protected String readerFirmwareLoaderfile;
    // Required by the schema and held as a primitive, so it is always written. An input without
    // this element reads as false.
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
        // Null on a new instance, or after unmarshalling input that lacked the element.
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
        // Accepts null; no check is made here.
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
        // Null when the element was absent or never set.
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
        // Returns false both when set to false and when the input had no manualUpload element.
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
