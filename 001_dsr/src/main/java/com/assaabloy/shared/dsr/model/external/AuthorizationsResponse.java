package com.assaabloy.shared.dsr.model.external;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AuthorizationsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AuthorizationsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizations" type="{}Authorization" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AuthorizationsResponse", propOrder = {
    "authorizations"
})
public class AuthorizationsResponse {

    // Each authorization is written as a repeated authorizations element with no wrapper; a null
    // or empty list writes none.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "authorizations", required = false)
    protected List<Authorization> authorizations;

    // Keeps the caller's list itself. Passing null makes the next getReturn create a new empty
    // list.
    public void setAuthorizations(List<Authorization> authorizations) {
        this.authorizations = authorizations;
    }

    /**
     * Gets the value of the authorizations property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Authorization }
     * 
     * 
     */
    public List<Authorization> getReturn() {
    	// The getter name differs from the field, but field access uses the field name, so the XML
    	// element is still authorizations. The created list is kept, so items added through it are
    	// marshalled.
    	if (authorizations == null) 
    	{
    		// prevents nullpointer exceptions
    		authorizations = new ArrayList<Authorization>();
    	}
        return this.authorizations;
    }

}
