package com.assaabloy.shared.dsr.model.external.user;

import com.assaabloy.shared.dsr.model.external.Entity;
import com.assaabloy.shared.dsr.model.external.schedule.DateTimePeriod;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for User complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "User", namespace = "http://xml.assaabloy.com/dsr/2.0", propOrder = {"userFlags", "credentials", "validity", "cardholderId",
        "timeToLiveInSeconds"})
public class User extends Entity {

    // Of these elements, only credentials is required by the schema.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected List<UserFlag> userFlags;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<Credential> credentials;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected DateTimePeriod validity;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected String cardholderId;
    // A primitive long, so despite required=false it defaults to 0 and is always written to the
    // XML.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = false)
    protected long timeToLiveInSeconds;

    public long getTimeToLiveInSeconds() {
        return timeToLiveInSeconds;
    }

    public void setTimeToLiveInSeconds(long timeToLiveInSeconds) {
        this.timeToLiveInSeconds = timeToLiveInSeconds;
    }

    public String getCardholderId() {
        return cardholderId;
    }

    public void setCardholderId(String cardholderId) {
        this.cardholderId = cardholderId;
    }

    /**
     * Gets the value of the userFlags property.
     *
     * @return possible object is
     * {@link UserFlag }
     */
    public List<UserFlag> getUserFlags() {
        // Creates the list on first access, so callers never see null. There is no setter; flags
        // are added to the returned live list.
        if (this.userFlags == null)
            this.userFlags = new ArrayList<>();
        return this.userFlags;
    }

    /**
     * Gets the value of the credentials property.
     *
     * @return possible object is
     * {@link Credential }
     */
    public List<Credential> getCredentials() {
        // Same lazy creation as getUserFlags; credentials are added through the returned list.
        if (this.credentials == null)
            this.credentials = new ArrayList<>();
        return this.credentials;
    }

    /**
     * Gets the value of the validity property.
     *
     * @return possible object is
     * {@link DateTimePeriod }
     */
    public DateTimePeriod getValidity() {
        return this.validity;
    }

    /**
     * Sets the value of the validity property.
     *
     * @param validity allowed object is
     *                 {@link DateTimePeriod }
     */
    public void setValidity(DateTimePeriod validity) {
        this.validity = validity;
    }

}
