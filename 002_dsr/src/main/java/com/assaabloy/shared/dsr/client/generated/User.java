package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for User complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", propOrder = {"userFlags", "credentials", "validity", "cardholderId", "timeToLiveInSeconds"})
public class User extends Entity {
    // The package schema leaves local elements unqualified, so this explicit namespace is what
    // puts the element in the schema namespace. Without it the element would be read and written
    // with no namespace and would not match.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<UserFlag> userFlags;
    // The required flag only shapes the generated schema. Unmarshalling does not reject a user
    // that has no credentials element.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<Credential> credentials;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected DateTimePeriod validity;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected String cardholderId;
    // This is a primitive, so an absent element reads as 0 and cannot be told apart from an
    // explicit 0. It is also always written.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected long timeToLiveInSeconds;

    /**
     * Gets the value of the userFlags property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * userFlags property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getUserFlags().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UserFlag }
     */
    public List<UserFlag> getUserFlags() {
        // The list is created on first access, so this getter never returns null. Input with no
        // userFlags elements yields an empty list here.
        if (userFlags == null) {
            userFlags = new ArrayList<>();
        }
        return userFlags;
    }

    /**
     * Gets the value of the credentials property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * credentials property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getCredentials().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Credential }
     */
    public List<Credential> getCredentials() {
        // Even though the schema marks credentials as required, missing input gives an empty list
        // here rather than an error.
        if (credentials == null) {
            credentials = new ArrayList<>();
        }
        return this.credentials;
    }

    /**
     * Gets the value of the validity property.
     *
     * @return possible object is {@link DateTimePeriod }
     */
    public DateTimePeriod getValidity() {
        return validity;
    }

    /**
     * Sets the value of the validity property.
     *
     * @param value allowed object is {@link DateTimePeriod }
     */
    public void setValidity(DateTimePeriod value) {
        this.validity = value;
    }

    /**
     * Gets the value of the cardholderId property.
     *
     * @return possible object is {@link String }
     */
    public String getCardholderId() {
        return cardholderId;
    }

    /**
     * Sets the value of the cardholderId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCardholderId(String value) {
        this.cardholderId = value;
    }

    /**
     * Gets the value of the timeToLiveInSeconds property.
     */
    public long getTimeToLiveInSeconds() {
        return timeToLiveInSeconds;
    }

    /**
     * Sets the value of the timeToLiveInSeconds property.
     */
    public void setTimeToLiveInSeconds(long value) {
        this.timeToLiveInSeconds = value;
    }

}
