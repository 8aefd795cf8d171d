package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to create or update a Cardholder.
 * 
 * <p>Java class for addOrUpdateCardholder complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addOrUpdateCardholder", propOrder = {
    "cardholder",
    "cardholderEvent",
    "requestId"
})
public class AddOrUpdateCardholder {

    // One request type serves both create and update. The Cardholder is nested whole, with its
    // Entity fields ahead of the personal ones.
    protected Cardholder cardholder;
    // cardholderEvent is sent alongside the Cardholder in propOrder sequence. It is left out of
    // the message when null.
    protected DsrEntityEventType cardholderEvent;
    protected DsrUUID requestId;

    /**
     * Gets the value of the cardholder property.
     * 
     * @return
     *     possible object is
     *     {@link Cardholder }
     *     
     */
    public Cardholder getCardholder() {
        return cardholder;
    }

    /**
     * Sets the value of the cardholder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Cardholder }
     *     
     */
    public void setCardholder(Cardholder value) {
        this.cardholder = value;
    }

    /**
     * Gets the value of the cardholderEvent property.
     * 
     * @return
     *     possible object is
     *     {@link DsrEntityEventType }
     *     
     */
    public DsrEntityEventType getCardholderEvent() {
        return cardholderEvent;
    }

    /**
     * Sets the value of the cardholderEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link DsrEntityEventType }
     *     
     */
    public void setCardholderEvent(DsrEntityEventType value) {
        this.cardholderEvent = value;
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
