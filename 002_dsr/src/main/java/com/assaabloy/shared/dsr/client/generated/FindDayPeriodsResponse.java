package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findDayPeriodsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findDayPeriodsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayPeriods" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriodsResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayPeriodsResponse", propOrder = {
    "dayPeriods"
})
public class FindDayPeriodsResponse {

    // Optional in the schema, so a received response may leave this null. Check getDayPeriods
    // before use.
    protected DayPeriodsResponse dayPeriods;

    /**
     * Gets the value of the dayPeriods property.
     * 
     * @return
     *     possible object is
     *     {@link DayPeriodsResponse }
     *     
     */
    public DayPeriodsResponse getDayPeriods() {
        return dayPeriods;
    }

    /**
     * Sets the value of the dayPeriods property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayPeriodsResponse }
     *     
     */
    public void setDayPeriods(DayPeriodsResponse value) {
        this.dayPeriods = value;
    }

}
