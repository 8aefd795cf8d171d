package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Changes of an authorization type
 * 
 * <p>
 * Java class for setAuthorizationTypeForAuthorization complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="setAuthorizationTypeForAuthorization">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizationId" type="{http://xml.assaabloy.com/dsr/2.0}AuthorizationId"/>
 *         &lt;element name="authorizationType" type="{http://xml.assaabloy.com/dsr/2.0}authorizationType"/>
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
@XmlType(name = "setAuthorizationTypeForAuthorization", propOrder = {
    "authorizationId",
    "authorizationType",
    "requestId"
})
public class SetAuthorizationTypeForAuthorization {

    // Elements are written as authorizationId, authorizationType, requestId, in propOrder
    // sequence; field names are the element names.
    protected String authorizationId;
    // A null authorizationType leaves the element out, so the request then carries no type at all.
    protected AuthorizationType authorizationType;
    protected DsrUUID requestId;

    /**
     * Gets the value of the authorizationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthorizationId() {
        return authorizationId;
    }

    /**
     * Sets the value of the authorizationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthorizationId(String value) {
        this.authorizationId = value;
    }

    /**
     * Gets the value of the authorizationType property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorizationType }
     *     
     */
    public AuthorizationType getAuthorizationType() {
        return authorizationType;
    }

    /**
     * Sets the value of the authorizationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorizationType }
     *     
     */
    public void setAuthorizationType(AuthorizationType value) {
        this.authorizationType = value;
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
        // JAXB writes fields directly when unmarshalling, so logic added to any setter here would
        // not run for received XML.
        this.requestId = value;
    }

}
