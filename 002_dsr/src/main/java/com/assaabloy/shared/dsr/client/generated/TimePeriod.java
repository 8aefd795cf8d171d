package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A time period
 * 
 * <p>
 * Java class for TimePeriod complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TimePeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="start" type="{http://xml.assaabloy.com/dsr/2.0}time"/>
 *         &lt;element name="end" type="{http://xml.assaabloy.com/dsr/2.0}time"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePeriod", propOrder = {
    "start",
    "end"
})
public class TimePeriod {

    // LocalTime here is the type from this package, not java.time, since nothing is imported under
    // that name. required = true shapes the schema only and does not reject a null start when
    // marshalling.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalTime start;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected LocalTime end;

    /**
     * Gets the value of the start property.
     * 
     * @return
     *     possible object is
     *     {@link LocalTime }
     *     
     */
    public LocalTime getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalTime }
     *     
     */
    public void setStart(LocalTime value) {
        // No check ties start to end; the two values are stored independently.
        this.start = value;
    }

    /**
     * Gets the value of the end property.
     * 
     * @return
     *     possible object is
     *     {@link LocalTime }
     *     
     */
    public LocalTime getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalTime }
     *     
     */
    public void setEnd(LocalTime value) {
        this.end = value;
    }

}
