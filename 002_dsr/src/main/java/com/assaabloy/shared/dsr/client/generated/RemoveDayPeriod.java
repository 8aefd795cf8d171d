package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Removes a day period from the system
 * 
 * <p>
 * Java class for removeDayPeriod complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="removeDayPeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayPeriodId" type="{http://xml.assaabloy.com/dsr/2.0}DayPeriodId"/>
 *         &lt;element name="requestId" type="{http://xml.assaabloy.com/dsr/2.0}requestId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "removeDayPeriod", propOrder = {
    "dayPeriodId",
    "requestId"
})
public class RemoveDayPeriod {

    // With field access JAXB takes the element name from the field, so renaming dayPeriodId
    // changes the element on the wire and must be matched in propOrder.
    protected String dayPeriodId;
    // requestId is written after dayPeriodId as propOrder fixes; a null value is left out of the
    // marshalled XML, not sent empty.
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayPeriodId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayPeriodId() {
        return dayPeriodId;
    }

    /**
     * Sets the value of the dayPeriodId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayPeriodId(String value) {
        this.dayPeriodId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link DsrUUID }
     *     
     */
    public DsrUUID getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrUUID }
     *     
     */
    public void setRequestId(DsrUUID value) {
        this.requestId = value;
    }

}
