/*
 * Carries an access point id and a duration as the pulseOpen JAXB type, marshalled with
 * accessPointId first and miliseconds second.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pulseOpen", propOrder = {
    "accessPointId",
    "miliseconds"
})
public class PulseOpen {

    protected String accessPointId;
    // As a boxed Long, an unset duration stays null and its element is omitted, rather than being
    // sent as 0.
    protected Long miliseconds;

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    public Long getMiliseconds() {
        return miliseconds;
    }

    public void setMiliseconds(Long value) {
        this.miliseconds = value;
    }

}
