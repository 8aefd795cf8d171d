package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayPeriod complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayPeriod">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0}Entity">
 *       &lt;sequence>
 *         &lt;element name="weekDays" type="{http://xml.assaabloy.com/dsr/2.0}WeekDay" maxOccurs="unbounded"/>
 *         &lt;element name="timePeriods" type="{http://xml.assaabloy.com/dsr/2.0}TimePeriod" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayPeriod", propOrder = {"weekDays", "timePeriods"})
public class DayPeriod extends Entity {

    // Required and repeatable with no minOccurs, so at least one weekday is needed. An empty list
    // writes nothing, which falls short of that minimum. Duplicates are not rejected here.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<WeekDay> weekDays;
    // Also needs at least one entry. Each period becomes a timePeriods element after all weekDays
    // elements, as propOrder fixes.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the weekDays property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * weekDays property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWeekDays().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link WeekDay }
     */
    public List<WeekDay> getWeekDays() {
        // Created on first access, so this getter never returns null. The list is live.
        if (weekDays == null) {
            weekDays = new ArrayList<WeekDay>();
        }
        return this.weekDays;
    }

    /**
     * Gets the value of the timePeriods property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * timePeriods property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getTimePeriods().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link TimePeriod }
     */
    public List<TimePeriod> getTimePeriods() {
        // Created on first access, so this getter never returns null. The list is live.
        if (timePeriods == null) {
            timePeriods = new ArrayList<TimePeriod>();
        }
        return this.timePeriods;
    }

}
