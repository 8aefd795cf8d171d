package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates to the Definition Server that an existing DayException should be added to an existing ExceptionGroup.
 * 
 * <p>Java class for addDayExceptionToDayExceptionGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addDayExceptionToDayExceptionGroup", propOrder = {
    "dayExceptionGroupId",
    "dayExceptionId",
    "requestId"
})
public class AddDayExceptionToDayExceptionGroup {

    // Field access binds these fields directly, so each field name is the XML element name and
    // must match its propOrder entry. Renaming one without updating propOrder makes the JAXB
    // context fail to build.
    protected String dayExceptionGroupId;
    protected String dayExceptionId;
    // Elements are written in propOrder sequence, group id first. A null field is left out of the
    // message rather than sent empty.
    protected DsrUUID requestId;

    /**
     * Gets the value of the dayExceptionGroupId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayExceptionGroupId() {
        return dayExceptionGroupId;
    }

    /**
     * Sets the value of the dayExceptionGroupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayExceptionGroupId(String value) {
        this.dayExceptionGroupId = value;
    }

    /**
     * Gets the value of the dayExceptionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDayExceptionId() {
        return dayExceptionId;
    }

    /**
     * Sets the value of the dayExceptionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDayExceptionId(String value) {
        this.dayExceptionId = value;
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
