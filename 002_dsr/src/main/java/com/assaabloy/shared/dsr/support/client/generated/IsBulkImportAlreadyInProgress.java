package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isBulkImportAlreadyInProgress complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="isBulkImportAlreadyInProgress">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isBulkImportAlreadyInProgress", propOrder = {
    "arg0"
})
public class IsBulkImportAlreadyInProgress {

    // arg0 is the single request argument and is optional. Leaving it null sends the request with
    // no arg0 element at all, because JAXB writes nothing for a null field unless the field is
    // marked nillable.
    protected BulkImportType arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link BulkImportType }
     *     
     */
    public BulkImportType getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link BulkImportType }
     *     
     */
    public void setArg0(BulkImportType value) {
        this.arg0 = value;
    }

}
