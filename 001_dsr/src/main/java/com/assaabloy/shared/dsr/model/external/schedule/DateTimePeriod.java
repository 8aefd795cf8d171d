package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DateTimePeriod complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "DateTimePeriod", propOrder = {"start", "end"})
public class DateTimePeriod {

    // Neither bound is required, so after unmarshalling either start or end may be null and
    // readers must allow for an open side. The XML order is start then end, and nothing checks
    // that start comes first.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalDateTime start;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected LocalDateTime end;

    /**
     * Gets the value of the start property.
     *
     * @return possible object is {@link LocalDateTime }
     */
    public LocalDateTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value allowed object is {@link LocalDateTime }
     */
    public void setStart(LocalDateTime value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     *
     * @return possible object is {@link LocalDateTime }
     */
    public LocalDateTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     *
     * @param value allowed object is {@link LocalDateTime }
     */
    public void setEnd(LocalDateTime value) {
        this.end = value;
    }
}
