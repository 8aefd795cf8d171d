package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for findAuthorizationsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="findAuthorizationsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizations" type="{http://xml.assaabloy.com/dsr/2.0}AuthorizationsResponse" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findAuthorizationsResponse", propOrder = {
    "authorizations"
})
public class FindAuthorizationsResponse {

    // Optional in the schema, so this may be null after unmarshalling. Check the result of
    // getAuthorizations before using it.
    protected AuthorizationsResponse authorizations;

    /**
     * Gets the value of the authorizations property.
     * 
     * @return
     *     possible object is
     *     {@link AuthorizationsResponse }
     *     
     */
    public AuthorizationsResponse getAuthorizations() {
        return authorizations;
    }

    /**
     * Sets the value of the authorizations property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthorizationsResponse }
     *     
     */
    public void setAuthorizations(AuthorizationsResponse value) {
        this.authorizations = value;
    }

}
