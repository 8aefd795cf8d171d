package com.assaabloy.shared.dsr.support.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for readerUpgradeAccessPoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="readerUpgradeAccessPoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lstReaderAccessPointId" type="{}readerFirmwareInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="lstReaderFirmwareUpgradeExecution" type="{}pair" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="readerUploadFileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readerUpgradeAccessPoint", propOrder = {
    "lstReaderAccessPointId",
    "lstReaderFirmwareUpgradeExecution",
    "readerUploadFileName"
})
public class ReaderUpgradeAccessPoint {

    // Despite its name, this list holds ReaderFirmwareInfo objects, not id strings. nillable means
    // null entries are written as xsi:nil elements and come back as null.
    @XmlElement(nillable = true)
    protected List<ReaderFirmwareInfo> lstReaderAccessPointId;
    // This list holds Pair entries and handles nulls the same way, so readers must allow null
    // items.
    @XmlElement(nillable = true)
    protected List<Pair> lstReaderFirmwareUpgradeExecution;
    // readerUploadFileName is optional. It is left out when null and reads back as null when
    // absent.
    protected String readerUploadFileName;

    /**
     * Gets the value of the lstReaderAccessPointId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lstReaderAccessPointId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLstReaderAccessPointId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReaderFirmwareInfo }
     * 
     * 
     */
    public List<ReaderFirmwareInfo> getLstReaderAccessPointId() {
        // The list is created on first access, so this getter never returns null. An empty list
        // writes no elements.
        if (lstReaderAccessPointId == null) {
            lstReaderAccessPointId = new ArrayList<ReaderFirmwareInfo>();
        }
        return this.lstReaderAccessPointId;
    }

    /**
     * Gets the value of the lstReaderFirmwareUpgradeExecution property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lstReaderFirmwareUpgradeExecution property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLstReaderFirmwareUpgradeExecution().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Pair }
     * 
     * 
     */
    public List<Pair> getLstReaderFirmwareUpgradeExecution() {
        // This list is also created lazily; the same live, never-null list is returned on every
        // call.
        if (lstReaderFirmwareUpgradeExecution == null) {
            lstReaderFirmwareUpgradeExecution = new ArrayList<Pair>();
        }
        return this.lstReaderFirmwareUpgradeExecution;
    }

    /**
     * Gets the value of the readerUploadFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderUploadFileName() {
        return readerUploadFileName;
    }

    /**
     * Sets the value of the readerUploadFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderUploadFileName(String value) {
        this.readerUploadFileName = value;
    }

}
