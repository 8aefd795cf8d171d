package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets an access point's endpoint params
 * 
 * <p>
 * Java class for setAccessPointEndpointParams complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="setAccessPointEndpointParams">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}AccessPointId"/>
 *         &lt;element name="endpointParam" type="{http://xml.assaabloy.com/dsr/2.0}EndpointParam"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setAccessPointEndpointParams", propOrder = {
    "accessPointId",
    "endpointParam"
})
public class SetAccessPointEndpointParams {

    // Takes a single endpointParam, not a list; accessPointId is written first as propOrder
    // requires.
    protected String accessPointId;
    // Only the reference is stored, so changes made to the EndpointParam after setting it are what
    // gets marshalled. A null value leaves the element out.
    protected EndpointParam endpointParam;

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
     * Gets the value of the endpointParam property.
     * 
     * @return
     *     possible object is
     *     {@link EndpointParam }
     *     
     */
    public EndpointParam getEndpointParam() {
        return endpointParam;
    }

    /**
     * Sets the value of the endpointParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link EndpointParam }
     *     
     */
    public void setEndpointParam(EndpointParam value) {
        this.endpointParam = value;
    }

}
