package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This data type is used to provide information regarding failed Event callbacks to a URL endpoint.
 * 
 * <p>Java class for CallbackEndpoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CallbackEndpoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="failedCallbacks" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lastFailedCallbackDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallbackEndpoint", propOrder = {
    "failedCallbacks",
    "lastFailedCallbackDate",
    "url"
})
public class CallbackEndpoint {

    // A primitive int is always written, so zero failures still appears as 0. If the element is
    // missing on input, the field stays 0, and absence cannot be told from zero.
    protected int failedCallbacks;
    // dateTime maps to XMLGregorianCalendar, which keeps the timezone offset as received.
    // required=true is a schema marker, and a null value is still simply not written.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastFailedCallbackDate;
    // url is marked required like the date, but the Java field can still hold null.
    @XmlElement(required = true)
    protected String url;

    /**
     * Gets the value of the failedCallbacks property.
     * 
     */
    public int getFailedCallbacks() {
        return failedCallbacks;
    }

    /**
     * Sets the value of the failedCallbacks property.
     * 
     */
    public void setFailedCallbacks(int value) {
        this.failedCallbacks = value;
    }

    /**
     * Gets the value of the lastFailedCallbackDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastFailedCallbackDate() {
        return lastFailedCallbackDate;
    }

    /**
     * Sets the value of the lastFailedCallbackDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastFailedCallbackDate(XMLGregorianCalendar value) {
        this.lastFailedCallbackDate = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
