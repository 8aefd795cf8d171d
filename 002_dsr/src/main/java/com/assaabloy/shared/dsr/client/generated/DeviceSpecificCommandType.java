package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceSpecificCommandType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeviceSpecificCommandType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="commandPayload" type="{http://xml.assaabloy.com/dsr/2.0}DeviceSpecificCommandPayload"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSpecificCommandType", propOrder = {"commandName", "commandPayload"})
public class DeviceSpecificCommandType {

    // The schema requires commandName. This class accepts null or empty text without complaint.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String commandName;
    // The schema also requires a payload, which comes after commandName in document order.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected DeviceSpecificCommandPayload commandPayload;

    /**
     * Gets the value of the commandName property.
     *
     * @return possible object is {@link String }
     */
    public String getCommandName() {
        return commandName;
    }

    /**
     * Sets the value of the commandName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCommandName(String value) {
        // Stored as given, with no trimming or validation.
        this.commandName = value;
    }

    /**
     * Gets the value of the commandPayload property.
     *
     * @return possible object is {@link DeviceSpecificCommandPayload }
     */
    public DeviceSpecificCommandPayload getCommandPayload() {
        return commandPayload;
    }

    /**
     * Sets the value of the commandPayload property.
     *
     * @param value allowed object is {@link DeviceSpecificCommandPayload }
     */
    public void setCommandPayload(DeviceSpecificCommandPayload value) {
        this.commandPayload = value;
    }

}
