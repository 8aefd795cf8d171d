/*
 * Holds a start and an end time of day, bound to the XML complex type TimePeriod, with start
 * written before end.
 */
package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "TimePeriod", propOrder = {"start", "end"})
public class TimePeriod {

    // Both times must appear in the XML, yet the setters accept null and no ordering between start
    // and end is enforced.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalTime start;

    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalTime end;

    public LocalTime getStart() {
        return start;
    }

    public void setStart(LocalTime value) {
        this.start = value;
    }

    public LocalTime getEnd() {
        return end;
    }

    public void setEnd(LocalTime value) {
        this.end = value;
    }
}
