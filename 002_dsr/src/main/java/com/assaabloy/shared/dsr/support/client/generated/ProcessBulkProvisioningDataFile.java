package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for processBulkProvisioningDataFile complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="processBulkProvisioningDataFile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{urn:assaabloy:assaabloySsafDsrs}BulkImportStatus" minOccurs="0"/>
 *         &lt;element name="arg1" type="{urn:assaabloy:assaabloySsafDsrs}BulkImportType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processBulkProvisioningDataFile", propOrder = {
    "arg0",
    "arg1"
})
public class ProcessBulkProvisioningDataFile {

    // Both elements are optional, so either may be null in a request. The element names come from
    // these field names, so renaming a field changes the XML read and written.
    protected BulkImportStatus arg0;
    protected BulkImportType arg1;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link BulkImportStatus }
     *     
     */
    public BulkImportStatus getArg0() {
        // Null when the arg0 element was absent.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BulkImportStatus }
     *     
     */
    public void setArg0(BulkImportStatus value) {
        this.arg0 = value;
    }

    /**
     * Gets the value of the arg1 property.
     * 
     * @return
     *     possible object is
     *     {@link BulkImportType }
     *     
     */
    public BulkImportType getArg1() {
        // Null when the arg1 element was absent.
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BulkImportType }
     *     
     */
    public void setArg1(BulkImportType value) {
        this.arg1 = value;
    }

}
