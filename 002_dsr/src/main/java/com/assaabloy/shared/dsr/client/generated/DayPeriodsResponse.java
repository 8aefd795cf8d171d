package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayPeriodsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayPeriodsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayPeriods" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriod" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayPeriodsResponse", propOrder = "dayPeriods")
public class DayPeriodsResponse {

    /**
     * Zero or more periods, kept in order. An empty list writes no elements.
     */
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayPeriod> dayPeriods;

    /**
     * Gets the value of the dayPeriods property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * dayPeriods property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayPeriods().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link DayPeriod }
     */
    public List<DayPeriod> getDayPeriods() {
        // Never returns null. An absent element reads back as an empty list.
        if (dayPeriods == null) {
            dayPeriods = new ArrayList<DayPeriod>();
        }
        return this.dayPeriods;
    }

}
