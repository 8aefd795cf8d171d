package com.assaabloy.shared.dsr.model.external.schedule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LocalDateTime complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "LocalDateTime", propOrder = {"localDate", "localTime"})
public class LocalDateTime {

    // Both parts are required in the schema, but the setters accept null. The parts are mutable
    // and stored by reference, so one LocalDate or LocalTime shared by two instances changes in
    // both.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalDate localDate;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalTime localTime;

    /**
     * Gets the value of the localDate property.
     *
     * @return possible object is {@link LocalDate }
     */
    public LocalDate getLocalDate() {
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     *
     * @param value allowed object is {@link LocalDate }
     */
    public void setLocalDate(LocalDate value) {
        this.localDate = value;
    }

    /**
     * Gets the value of the localTime property.
     *
     * @return possible object is {@link LocalTime }
     */
    public LocalTime getLocalTime() {
        return localTime;
    }

    /**
     * Sets the value of the localTime property.
     *
     * @param value allowed object is {@link LocalTime }
     */
    public void setLocalTime(LocalTime value) {
        this.localTime = value;
    }
}
