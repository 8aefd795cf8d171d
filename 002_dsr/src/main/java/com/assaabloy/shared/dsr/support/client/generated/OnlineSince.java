package com.assaabloy.shared.dsr.support.client.generated;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Info about if and when DSR has been online.
 * 
 * <p>Java class for OnlineSince complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OnlineSince">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lastTimeDsrGotOnline" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="callbackRegistered" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="callbackServerRunning" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OnlineSince", propOrder = {
    "lastTimeDsrGotOnline",
    "callbackRegistered",
    "callbackServerRunning"
})
public class OnlineSince {

    // Stored as a Calendar but written as a string. JAXB passes it through Adapter1 in both
    // directions. The schema marks it optional, so null means the element is left out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar lastTimeDsrGotOnline;
    // Primitive flags. With field access JAXB sets these directly, and an element missing from the
    // input leaves them false rather than null.
    protected boolean callbackRegistered;
    protected boolean callbackServerRunning;

    /**
     * Gets the value of the lastTimeDsrGotOnline property.
     * 
     * @return
     *     possible object is
     *     {@link Calendar }
     *     
     */
    public Calendar getLastTimeDsrGotOnline() {
        // Null when the reply carried no lastTimeDsrGotOnline element.
        return lastTimeDsrGotOnline;
    }

    /**
     * Sets the value of the lastTimeDsrGotOnline property.
     * 
     * @param value
     *     allowed object is
     *     {@link Calendar }
     *     
     */
    public void setLastTimeDsrGotOnline(Calendar value) {
        // Accepts null, which drops the element on marshal.
        this.lastTimeDsrGotOnline = value;
    }

    /**
     * Gets the value of the callbackRegistered property.
     * 
     */
    public boolean isCallbackRegistered() {
        return callbackRegistered;
    }

    /**
     * Sets the value of the callbackRegistered property.
     * 
     */
    public void setCallbackRegistered(boolean value) {
        this.callbackRegistered = value;
    }

    /**
     * Gets the value of the callbackServerRunning property.
     * 
     */
    public boolean isCallbackServerRunning() {
        return callbackServerRunning;
    }

    /**
     * Sets the value of the callbackServerRunning property.
     * 
     */
    public void setCallbackServerRunning(boolean value) {
        this.callbackServerRunning = value;
    }

}
