package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends Entity, so the id attribute comes from the parent. localDate is written before
 * timePeriods.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayException", propOrder = {
    "localDate",
    "timePeriods"
})
public class DayException
    extends Entity
{

    @XmlElement(required = true)
    protected LocalDate localDate;
    // Stays null until getTimePeriods is first called or JAXB fills it, so always read it through
    // the getter.
    protected List<TimePeriod> timePeriods;

    /**
     * Gets the value of the localDate property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getLocalDate() {
        return localDate;
    }

    /**
     * Sets the value of the localDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setLocalDate(LocalDate value) {
        this.localDate = value;
    }

    /**
     * Gets the value of the timePeriods property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the timePeriods property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTimePeriods().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TimePeriod }
     * 
     * 
     */
    public List<TimePeriod> getTimePeriods() {
        // Lazy creation means the getter never returns null. An empty list marshals as no
        // timePeriods elements at all.
        if (timePeriods == null) {
            timePeriods = new ArrayList<TimePeriod>();
        }
        return this.timePeriods;
    }

}
