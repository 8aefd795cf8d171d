package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findDayExceptionsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findDayExceptionsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dayExceptions" type="{http://xml.assaabloy.com/dsr/2.0}DayExceptionsResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findDayExceptionsResponse", propOrder = {
    "dayExceptions"
})
public class FindDayExceptionsResponse {

    // Optional in the schema, so this may be null after unmarshalling. Check getDayExceptions
    // before reading from it.
    protected DayExceptionsResponse dayExceptions;

    /**
     * Gets the value of the dayExceptions property.
     * 
     * @return
     *     possible object is
     *     {@link DayExceptionsResponse }
     *     
     */
    public DayExceptionsResponse getDayExceptions() {
        return dayExceptions;
    }

    /**
     * Sets the value of the dayExceptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link DayExceptionsResponse }
     *     
     */
    public void setDayExceptions(DayExceptionsResponse value) {
        this.dayExceptions = value;
    }

}
