package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listCallbackEndpointsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listCallbackEndpointsResponse", propOrder = {
    "accessPoints"
})
public class ListCallbackEndpointsResponse {

    // Bound to an element named accessPoints even though it holds CallbackEndpoints; renaming the
    // field renames the XML element. Null when the element is absent.
    protected CallbackEndpoints accessPoints;

    /**
     * Gets the value of the accessPoints property.
     * 
     * @return
     *     possible object is
     *     {@link CallbackEndpoints }
     *     
     */
    public CallbackEndpoints getAccessPoints() {
        return accessPoints;
    }

    /**
     * Sets the value of the accessPoints property.
     * 
     * @param value
     *     allowed object is
     *     {@link CallbackEndpoints }
     *     
     */
    public void setAccessPoints(CallbackEndpoints value) {
        this.accessPoints = value;
    }

}
