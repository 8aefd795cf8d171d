package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayExceptionGroupsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionGroupsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayExceptionGroups" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionGroup" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionGroupsResponse", propOrder = "dayExceptionGroups")
public class DayExceptionGroupsResponse {

    /**
     * Zero or more groups. An empty list writes no elements, so an empty response and one with no
     * groups look the same in XML.
     */
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayExceptionGroup> dayExceptionGroups;

    /**
     * Gets the value of the dayExceptionGroups property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * dayExceptionGroups property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptionGroups().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link DayExceptionGroup }
     */
    public List<DayExceptionGroup> getDayExceptionGroups() {
        // Never returns null. An absent element unmarshals into an empty list here, so callers
        // need no null check.
        if (dayExceptionGroups == null) {
            dayExceptionGroups = new ArrayList<DayExceptionGroup>();
        }
        return this.dayExceptionGroups;
    }

}
