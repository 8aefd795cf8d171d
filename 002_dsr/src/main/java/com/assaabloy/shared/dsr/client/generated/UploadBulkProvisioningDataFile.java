package com.assaabloy.shared.dsr.client.generated;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

/**
 * Upload bulk provisioning data file.
 * 
 * <p>
 * Java class for uploadBulkProvisioningDataFile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="uploadBulkProvisioningDataFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="bulkImportType" type="{http://xml.assaabloy.com/dsr/2.0}bulkImportType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uploadBulkProvisioningDataFile", propOrder = {
    "arg0",
    "bulkImportType"
})
public class UploadBulkProvisioningDataFile {

    // The MIME type lets the payload go as a binary attachment when MTOM is on, otherwise inline
    // as base64. The DataHandler is read when marshalling, so its source must stay readable until
    // then.
    @XmlMimeType("application/octet-stream")
    protected DataHandler arg0;
    // arg0 may be null (minOccurs 0) and is then omitted; bulkImportType is written after it as
    // propOrder requires.
    protected BulkImportType bulkImportType;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DataHandler }
     *     
     */
    public DataHandler getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataHandler }
     *     
     */
    public void setArg0(DataHandler value) {
        this.arg0 = value;
    }

    /**
     * Gets the value of the bulkImportType property.
     * 
     * @return
     *     possible object is
     *     {@link BulkImportType }
     *     
     */
    public BulkImportType getBulkImportType() {
        return bulkImportType;
    }

    /**
     * Sets the value of the bulkImportType property.
     * 
     * @param value
     *     allowed object is
     *     {@link BulkImportType }
     *     
     */
    public void setBulkImportType(BulkImportType value) {
        this.bulkImportType = value;
    }

}
