package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Creates a new ReaderDescription object, that defines a new reader type.
 * 
 * <p>Java class for addReaderDescription complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addReaderDescription", propOrder = {
    "accessPointId",
    "readerName"
})
public class AddReaderDescription {

    // This request carries only two plain strings and no requestId. Each is written in propOrder
    // sequence and omitted when null.
    protected String accessPointId;
    protected String readerName;

    /**
     * Gets the value of the accessPointId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    /**
     * Gets the value of the readerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReaderName() {
        return readerName;
    }

    /**
     * Sets the value of the readerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReaderName(String value) {
        this.readerName = value;
    }

}
