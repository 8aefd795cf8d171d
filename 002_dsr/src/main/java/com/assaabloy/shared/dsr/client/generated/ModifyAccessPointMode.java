package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for modifyAccessPointMode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyAccessPointMode", propOrder = {
    "accessPointMode",
    "requestId"
})
public class ModifyAccessPointMode {

    // Both fields are optional and null when absent. propOrder fixes the XML order as
    // accessPointMode, then requestId, and any new field must also be listed there or JAXB rejects
    // the class.
    protected AccessPointMode accessPointMode;
    protected DsrUUID requestId;

    /**
     * Gets the value of the accessPointMode property.
     * 
     * @return
     *     possible object is
     *     {@link AccessPointMode }
     *     
     */
    public AccessPointMode getAccessPointMode() {
        return accessPointMode;
    }

    /**
     * Sets the value of the accessPointMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccessPointMode }
     *     
     */
    public void setAccessPointMode(AccessPointMode value) {
        this.accessPointMode = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *     
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *     
     */
    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
