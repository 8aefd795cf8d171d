package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The base schedule
 * 
 * <p>
 * Java class for Schedule complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Schedule">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.assaabloy.com/dsr/2.0/base}Entity">
 *       &lt;sequence>
 *         &lt;element name="dayPeriodIds" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriodId" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dayExceptionGroupIds" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionGroupsId" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Schedule", propOrder = {
    "dayPeriodIds",
    "dayExceptionGroupIds"
})
public class Schedule
    extends Entity
{

    // The namespace is set explicitly so these lists stay in dsr/2.0 while the inherited Entity
    // properties keep their own namespace; JAXB writes the Entity properties before these lists.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayPeriodIds;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> dayExceptionGroupIds;

    /**
     * Gets the value of the dayPeriodIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayPeriodIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayPeriodIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDayPeriodIds() {
        // Lazily created so callers never get null; an empty list marshals to no dayPeriodIds
        // elements at all.
        if (dayPeriodIds == null) {
            dayPeriodIds = new ArrayList<String>();
        }
        return this.dayPeriodIds;
    }

    /**
     * Gets the value of the dayExceptionGroupIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dayExceptionGroupIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDayExceptionGroupIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDayExceptionGroupIds() {
        // Same lazy creation as dayPeriodIds; entries are written in list order after every
        // dayPeriodIds element.
        if (dayExceptionGroupIds == null) {
            dayExceptionGroupIds = new ArrayList<String>();
        }
        return this.dayExceptionGroupIds;
    }

}
