package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LocalTime is not imported, so it resolves to the type in this package, not java.time.LocalTime.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePeriod", propOrder = {
    "start",
    "end"
})
public class TimePeriod {
    // Both start and end are required in the schema. The setters still accept null, and no check
    // ties start to end.
    @XmlElement(required = true)
    protected LocalTime start;
    @XmlElement(required = true)
    protected LocalTime end;

    /**
     * Gets the value of the start property.
     * 
     * @return possible object is
     *         {@link LocalTime }
     */
    public LocalTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value allowed object is
     *              {@link LocalTime }
     */
    public void setStart(LocalTime value) {
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return possible object is
     *         {@link LocalTime }
     * 
     */
    public LocalTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value allowed object is
     *              {@link LocalTime }
     */
    public void setEnd(LocalTime value) {
        this.end = value;
    }

}
