package com.assaabloy.shared.dsr.support.model.parameter;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object for battery status signalling
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatteryDto", propOrder = {
        "accesspointid",
        "timeStamp",
        "voltage",
        "description"
})
public class BatteryDto {

    // Element names here are lower case, except TimeStamp; clients must match this exact spelling.
    @XmlElement(name = "accesspointid")
    protected String accesspointid;

    // A plain string, not xs:dateTime, so its format is whatever the setter received.
    @XmlElement(name = "TimeStamp", required = true)
    protected String timeStamp;

    // Also text: no unit and no numeric range are enforced.
    @XmlElement(name = "voltage")
    protected String voltage;
    @XmlElement(name = "description")
    protected String description;

    /**
     * Gets the value of the accesspointid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAccesspointid() {
        return accesspointid;
    }

    /**
     * Sets the value of the accesspointid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAccesspointid(String value) {
        this.accesspointid = value;
    }

    /**
     * Gets the value of the timeStamp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTimeStamp(String value) {
        // Stored as given; an empty or malformed timestamp is not rejected.
        this.timeStamp = value;
    }

    /**
     * Gets the value of the voltage property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVoltage() {
        return voltage;
    }

    /**
     * Sets the value of the voltage property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVoltage(String value) {
        this.voltage = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
