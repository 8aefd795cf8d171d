/*
 * Holds one battery reading for an access point, with every value kept as a plain string:
 * identifier, timestamp, voltage and description.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatteryDto", propOrder = {
        "accesspointid",
        "timeStamp",
        "voltage",
        "description"
})
public class BatteryDto {

    protected String accesspointid;
    // Only this field is renamed and marked required; the others bind under their own lower-case
    // field names. Unlike the Calendar timestamps elsewhere in the package, it is not parsed, so
    // any text is accepted.
    @XmlElement(name = "TimeStamp", required = true)
    protected String timeStamp;
    // Voltage is kept as a string; this class enforces no unit or number format.
    protected String voltage;
    protected String description;


    public String getAccesspointid() {
        return accesspointid;
    }


    public void setAccesspointid(String value) {
        this.accesspointid = value;
    }


    public String getTimeStamp() {
        return timeStamp;
    }


    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }


    public String getVoltage() {
        return voltage;
    }


    public void setVoltage(String value) {
        this.voltage = value;
    }


    public String getDescription() {
        return description;
    }


    public void setDescription(String value) {
        this.description = value;
    }

}
