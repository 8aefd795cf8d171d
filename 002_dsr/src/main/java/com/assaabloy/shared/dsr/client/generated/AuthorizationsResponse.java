package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data type is used by the "getAuthorizations" Query, in the event that the option "Entity Data" was set to "Complete" in the Query.
 * 
 * <p>Java class for AuthorizationsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizations" type="{http://xml.assaabloy.com/dsr/2.0}Authorization" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuthorizationsResponse", propOrder = {
    "authorizations"
})
public class AuthorizationsResponse {

    // There can be zero or more Authorization elements. When none arrive, the field stays null and
    // the getter returns a new empty list instead.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<Authorization> authorizations;

    /**
     * Gets the value of the authorizations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Authorization }
     * 
     * 
     */
    public List<Authorization> getAuthorizations() {
        // Created on first access so callers can iterate or add without a null check.
        if (authorizations == null) {
            authorizations = new ArrayList<Authorization>();
        }
        return this.authorizations;
    }

}
