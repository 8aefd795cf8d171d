package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DateTimePeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DateTimePeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="start" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="end" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTimePeriod", propOrder = {"start", "end"})
public class DateTimePeriod {

    // Both bounds are optional, and a null field is left out of the XML. Nothing in this class
    // checks that start comes before end.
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
        // Null when the start element was absent.
        return start;
    }

    /**
     * Sets the value of the start property.
     *
     * @param value allowed object is {@link LocalDateTime }
     */
    public void setStart(LocalDateTime value) {
        // Stores the reference as given, with no comparison against end.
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
