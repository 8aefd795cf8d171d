package com.assaabloy.shared.dsr.model.external.command;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A command is a name plus a payload. Both are marked required for the schema, but the setters
 * still accept null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DeviceSpecificCommandType", propOrder = {
    "commandName",
    "commandPayload"
})
public class DeviceSpecificCommandType {

    // No name is given, so the element name is the field name and renaming the field changes the
    // XML.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String commandName;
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
