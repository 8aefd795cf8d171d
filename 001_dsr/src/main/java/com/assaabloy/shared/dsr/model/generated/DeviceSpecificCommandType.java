package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is not an Entity, so it carries no id attribute. commandName is written before
 * commandPayload.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceSpecificCommandType", propOrder = {
    "commandName",
    "commandPayload"
})
public class DeviceSpecificCommandType {

    // Required in the schema only. The setters store null without complaint, and the element is
    // then left out when marshalling.
    @XmlElement(required = true)
    protected String commandName;
    @XmlElement(required = true)
    protected DeviceSpecificCommandPayload commandPayload;

    /**
     * Gets the value of the commandName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommandName() {
        return commandName;
    }

    /**
     * Sets the value of the commandName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommandName(String value) {
        this.commandName = value;
    }

    /**
     * Gets the value of the commandPayload property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceSpecificCommandPayload }
     *     
     */
    public DeviceSpecificCommandPayload getCommandPayload() {
        return commandPayload;
    }

    /**
     * Sets the value of the commandPayload property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceSpecificCommandPayload }
     *     
     */
    public void setCommandPayload(DeviceSpecificCommandPayload value) {
        this.commandPayload = value;
    }

}
