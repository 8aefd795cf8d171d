package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order in the XML: flags, then credentials, then validity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {
    "userFlags",
    "credentials",
    "validity"
})
public class User
    extends Entity
{

    // userFlags has no required marker, so the element may be absent. An absent list reads as
    // empty through the getter.
    protected List<UserFlag> userFlags;
    // credentials is the only required element here.
    @XmlElement(required = true)
    protected List<Credential> credentials;
    // validity is optional and stays null when absent. Callers of getValidity must handle null.
    protected DateTimePeriod validity;

    /**
     * Gets the value of the userFlags property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userFlags property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserFlags().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserFlag }
     * 
     * 
     */
    public List<UserFlag> getUserFlags() {
        // The list is created on first read and returned live. Adding to it changes what gets
        // marshalled.
        if (userFlags == null) {
            userFlags = new ArrayList<>();
        }
        return this.userFlags;
    }

    /**
     * Gets the value of the credentials property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the credentials property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCredentials().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Credential }
     * 
     * 
     */
    public List<Credential> getCredentials() {
        // Same lazy creation as getUserFlags. The required marker does not stop the list from
        // being empty.
        if (credentials == null) {
            credentials = new ArrayList<>();
        }
        return this.credentials;
    }

    /**
     * Gets the value of the validity property.
     * 
     * @return possible object is
     *         {@link DateTimePeriod }
     *         
     */
    public DateTimePeriod getValidity() {
        return validity;
    }

    /**
     * Sets the value of the validity property.
     * 
     * @param value allowed object is
     *              {@link DateTimePeriod }
     *              
     */
    public void setValidity(DateTimePeriod value) {
        this.validity = value;
    }

}
