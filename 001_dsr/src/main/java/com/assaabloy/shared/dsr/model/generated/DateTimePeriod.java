/*
 * JAXB-bound period whose bounds are this package's LocalDateTime, not java.time. Either bound is
 * null when its element is absent.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Period between two moments; either bound may be absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTimePeriod", propOrder = {"start", "end"})
public class DateTimePeriod {

    // Stored as given: nothing checks that start comes before end.
    protected LocalDateTime start;
    protected LocalDateTime end;

    public LocalDateTime getStart() {
        return start;
    }

    public void setStart(LocalDateTime value) {
        this.start = value;
    }

    public LocalDateTime getEnd() {
        return end;
    }

    public void setEnd(LocalDateTime value) {
        this.end = value;
    }
}
