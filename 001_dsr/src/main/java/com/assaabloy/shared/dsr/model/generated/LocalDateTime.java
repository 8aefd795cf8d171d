/*
 * JAXB-bound moment: a date element followed by a time element, both of this package's types and
 * not java.time.
 */
package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A date and a time of day.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalDateTime", propOrder = {"localDate", "localTime"})
public class LocalDateTime {

    // Both elements are declared required, and they are written in localDate, localTime order.
    @XmlElement(required = true)
    protected LocalDate localDate;
    @XmlElement(required = true)
    protected LocalTime localTime;

    public LocalDate getLocalDate() {
        return localDate;
    }

    public void setLocalDate(LocalDate value) {
        this.localDate = value;
    }

    public LocalTime getLocalTime() {
        return localTime;
    }

    public void setLocalTime(LocalTime value) {
        this.localTime = value;
    }
}
