package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A User may be associated with a Cardholder object containing additional information about the user.
 * 
 * <p>Java class for Cardholder complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cardholder", propOrder = {
    "firstname",
    "lastname",
    "midname",
    "personalid",
    "address",
    "workphone",
    "email",
    "homephone",
    "title"
})
public class Cardholder
    extends Entity
{

    // Cardholder extends Entity, so Entity's elements are written first. The nine fields below
    // then follow propOrder, from firstname through title.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String firstname;
    // Every field is an optional String. A null one is left out of the XML, while an empty string
    // writes an empty element, so the two differ on the wire.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String lastname;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String midname;
    // personalid is passed through as an opaque string. Nothing here checks its format or length.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String personalid;
    // address is a single free-text string, not a structured type.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String address;
    // workphone and homephone are free text, and no number format is enforced here.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String workphone;
    // email is stored and sent as given, with no format check in this class.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String email;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String homephone;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String title;

    /**
     * Gets the value of the firstname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * Sets the value of the firstname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstname(String value) {
        this.firstname = value;
    }

    /**
     * Gets the value of the lastname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * Sets the value of the lastname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastname(String value) {
        this.lastname = value;
    }

    /**
     * Gets the value of the midname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMidname() {
        return midname;
    }

    /**
     * Sets the value of the midname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMidname(String value) {
        this.midname = value;
    }

    /**
     * Gets the value of the personalid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonalid() {
        return personalid;
    }

    /**
     * Sets the value of the personalid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonalid(String value) {
        this.personalid = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the workphone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkphone() {
        return workphone;
    }

    /**
     * Sets the value of the workphone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkphone(String value) {
        this.workphone = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the homephone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHomephone() {
        return homephone;
    }

    /**
     * Sets the value of the homephone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHomephone(String value) {
        this.homephone = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

}
