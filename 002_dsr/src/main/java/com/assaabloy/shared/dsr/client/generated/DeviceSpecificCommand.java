package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deviceSpecificCommand complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="deviceSpecificCommand">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accessPointId" type="{http://xml.assaabloy.com/dsr/2.0}DsrId" minOccurs="0"/>
 *         &lt;element name="deviceSpecificCommandType" type="{http://xml.assaabloy.com/dsr/2.0}DeviceSpecificCommandType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceSpecificCommand", propOrder = {"accessPointId", "deviceSpecificCommandType"})
public class DeviceSpecificCommand {

    // Carried as a String although the schema type is DsrId, and its format is not checked here.
    // Optional, so null omits the element.
    protected String accessPointId;
    // Optional here even though both fields inside the command type are required.
    protected DeviceSpecificCommandType deviceSpecificCommandType;

    /**
     * Gets the value of the accessPointId property.
     *
     * @return possible object is {@link String }
     */
    public String getAccessPointId() {
        // Null when no access point was given.
        return accessPointId;
    }

    /**
     * Sets the value of the accessPointId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    /**
     * Gets the value of the deviceSpecificCommandType property.
     *
     * @return possible object is {@link DeviceSpecificCommandType }
     */
    public DeviceSpecificCommandType getDeviceSpecificCommandType() {
        // Null when no command was given.
        return deviceSpecificCommandType;
    }

    /**
     * Sets the value of the deviceSpecificCommandType property.
     *
     * @param value allowed object is {@link DeviceSpecificCommandType }
     */
    public void setDeviceSpecificCommandType(DeviceSpecificCommandType value) {
        this.deviceSpecificCommandType = value;
    }

}
