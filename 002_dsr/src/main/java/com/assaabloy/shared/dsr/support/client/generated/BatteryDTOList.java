/*
 * Response carrying a list of BatteryDto entries plus a message and a count, and inheriting the
 * fields of StatusResponse.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "batteryDTOList", propOrder = {
        "batteryDTOs",
        "message",
        "count"
})
public class BatteryDTOList extends StatusResponse {

    @XmlElement(required = true)
    protected List<BatteryDto> batteryDTOs;
    protected String message;
    // This is a primitive, so an absent count element leaves it at 0. Nothing ties it to the size
    // of batteryDTOs.
    protected int count;


    // Created on first access. Callers fill the returned live list, since there is no setter.
    public List<BatteryDto> getBatteryDTOs() {
        if (batteryDTOs == null) {
            batteryDTOs = new java.util.ArrayList<BatteryDto>();
        }
        return this.batteryDTOs;
    }


    public String getMessage() {
        return message;
    }


    public void setMessage(String value) {
        this.message = value;
    }


    public int getCount() {
        return count;
    }


    public void setCount(int value) {
        this.count = value;
    }

}
