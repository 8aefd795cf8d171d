/*
 * Carries the Schedule objects a lookup returns, each bound through the Schedule subtype of
 * Entity.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SchedulesResponse complex type: the schedules returned by findSchedules.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchedulesResponse", propOrder = {
    "schedules"
})
public class SchedulesResponse {

    // The schedules elements are qualified with the dsr 2.0 namespace, so unqualified elements
    // will not bind.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<Schedule> schedules;

    // Lazily creates the list, so a response with no schedules gives an empty list rather than
    // null, and additions change this response.
    public List<Schedule> getSchedules() {
        if (schedules == null) {
            schedules = new ArrayList<Schedule>();
        }
        return this.schedules;
    }

}
