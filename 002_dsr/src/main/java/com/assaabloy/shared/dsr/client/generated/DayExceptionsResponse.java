package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DayExceptionsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DayExceptionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayExceptions" type="{http://xml.assaabloy.com/dsr/2.0}DayException" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayExceptionsResponse", propOrder = "dayExceptions")
public class DayExceptionsResponse {

    /**
     * Zero or more day exceptions, kept in document order. An empty list writes no elements.
     */
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<DayException> dayExceptions;

    /**
     * Gets the value of the dayExceptions property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * dayExceptions property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getDayExceptions().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link DayException }
     */
    public List<DayException> getDayExceptions() {
        // Never returns null. The returned list is the stored one, so edits to it change this
        // response.
        if (dayExceptions == null) {
            dayExceptions = new ArrayList<DayException>();
        }
        return this.dayExceptions;
    }

}
