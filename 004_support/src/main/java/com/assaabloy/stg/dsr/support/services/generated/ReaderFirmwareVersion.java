package com.assaabloy.stg.dsr.support.services.generated;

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
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="readerFirmwareType" type="readerFirmwareType"/>
 *         &lt;element name="readerFirmwareDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="supportsBle" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"id", "readerFirmwareType", "readerFirmwareDisplayName", "supportsBle"})
@XmlRootElement(name = "readerFirmwareVersion")
public class ReaderFirmwareVersion {

    // id, readerFirmwareType and readerFirmwareDisplayName are required in the schema. Read
    // without schema validation, any of them may still be null.
    @XmlElement(required = true)
    protected String id;
    // The element text must match a ReaderFirmwareType @XmlEnumValue exactly, such as "R7-R8".
    @XmlElement(required = true)
    protected ReaderFirmwareType readerFirmwareType;
    @XmlElement(required = true)
    protected String readerFirmwareDisplayName;
    // JAXB applies defaultValue only when the element is present but empty. When the element is
    // absent the field stays null, so isSupportsBle() can return null, and unboxing that throws
    // NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean supportsBle;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the readerFirmwareType property.
     *
     * @return possible object is
     * {@link ReaderFirmwareType }
     */
    public ReaderFirmwareType getReaderFirmwareType() {
        return readerFirmwareType;
    }

    /**
     * Sets the value of the readerFirmwareType property.
     *
     * @param value allowed object is
     *              {@link ReaderFirmwareType }
     */
    public void setReaderFirmwareType(ReaderFirmwareType value) {
        this.readerFirmwareType = value;
    }

    /**
     * Gets the value of the readerFirmwareDisplayName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReaderFirmwareDisplayName() {
        return readerFirmwareDisplayName;
    }

    /**
     * Sets the value of the readerFirmwareDisplayName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReaderFirmwareDisplayName(String value) {
        this.readerFirmwareDisplayName = value;
    }

    /**
     * Gets the value of the supportsBle property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSupportsBle() {
        // Returns the stored Boolean with no fallback to false. Use Boolean.TRUE.equals(...) where
        // null should count as false.
        return supportsBle;
    }

    /**
     * Sets the value of the supportsBle property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSupportsBle(Boolean value) {
        this.supportsBle = value;
    }

}
