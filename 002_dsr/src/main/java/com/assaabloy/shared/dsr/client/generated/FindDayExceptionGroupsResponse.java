package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findDayExceptionGroupsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findDayExceptionGroupsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayExceptionGroups" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionGroupsResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptionGroupsResponse", propOrder = {
    "dayExceptionGroups"
})
public class FindDayExceptionGroupsResponse {

    // The schema allows this element to be absent, so it can be null in a received response.
    // Callers of getDayExceptionGroups must handle that case.
    protected DayExceptionGroupsResponse dayExceptionGroups;

    /**
     * Gets the value of the dayExceptionGroups property.
     * 
     * @return
     *     possible object is
     *     {@link DayExceptionGroupsResponse }
     *     
     */
    public DayExceptionGroupsResponse getDayExceptionGroups() {
        return dayExceptionGroups;
    }

    /**
     * Sets the value of the dayExceptionGroups property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayExceptionGroupsResponse }
     *     
     */
    public void setDayExceptionGroups(DayExceptionGroupsResponse value) {
        this.dayExceptionGroups = value;
    }

}
