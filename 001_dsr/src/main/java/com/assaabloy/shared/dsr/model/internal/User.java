/*
 * Persistent user record holding flags, credentials, a validity period, the id of its card holder
 * and a time to live.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.schedule.DateTimePeriod;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A user (credential holder) as provisioned to access points.
 */
public class User extends PersistenceBase {

    private static final long serialVersionUID = -8416331596468395838L;

    /**
     * Both lists start empty, so they are never null at construction. The getters return these
     * live lists, so callers change them in place.
     */
    private List<UserFlag> userFlags = new ArrayList<>();
    private List<Credential> credentials = new ArrayList<>();
    /**
     * Null until set; either bound inside it may also be null.
     */
    private DateTimePeriod validity;
    /**
     * Holds only the card holder's id, not the Cardholder object.
     */
    private String cardholderId;
    /**
     * 0 until set.
     */
    private long timeToLiveInSeconds;

    protected User() {
        // Gives the user a random UUID string as its id.
        this(UUID.randomUUID().toString());
    }

    public User(String id) {
        super(id);
    }

    public List<UserFlag> getUserFlags() {
        return userFlags;
    }

    public List<Credential> getCredentials() {
        return credentials;
    }

    /**
     * Appends without checking for duplicates.
     */
    public void addCredential(Credential credential) {
        credentials.add(credential);
    }

    public DateTimePeriod getValidity() {
        return validity;
    }

    public void setValidity(DateTimePeriod validity) {
        this.validity = validity;
    }

    public String getCardholderId() {
        return cardholderId;
    }

    public void setCardholderId(String cardholderId) {
        this.cardholderId = cardholderId;
    }

    public long getTimeToLiveInSeconds() {
        return timeToLiveInSeconds;
    }

    public void setTimeToLiveInSeconds(long timeToLiveInSeconds) {
        this.timeToLiveInSeconds = timeToLiveInSeconds;
    }
}
