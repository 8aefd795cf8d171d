package com.assaabloy.shared.dsr.support.model.parameter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StatusResponse complex type, carrying a required status code.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusResponse", propOrder = {
    "status"
})
@XmlSeeAlso({ // explicitly add subclasses
	// Listing the subclasses lets a JAXB context built from StatusResponse also bind them, for
	// example through xsi:type.
	GetActivityDTOResponse.class,
	GetBatteryDTOResponse.class
})
public class StatusResponse {

    // Written before any subclass elements. Required only in the schema, so a null status is
    // omitted.
    @XmlElement(name = "Status", required = true)
    protected StatusCode status;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link StatusCode }
     *     
     */
    public StatusCode getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link StatusCode }
     *     
     */
    public void setStatus(StatusCode value) {
        this.status = value;
    }

}
