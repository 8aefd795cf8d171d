package com.assaabloy.shared.dsr.model.internal;

import java.util.UUID;

/**
 * Personal data of the card holder behind a user, as attached to log entries.
 */
public class Cardholder extends PersistenceBase {

    private static final long serialVersionUID = 5209741167707043329L;

    private String firstname;
    private String lastname;
    private String midname;
    private String personalid;
    private String address;
    private String workphone;
    private String email;
    private String homephone;
    private String title;

    public Cardholder() {
        this(UUID.randomUUID().toString());
    }

    public Cardholder(String id) {
        super(id);
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMidname() {
        return midname;
    }

    public void setMidname(String midname) {
        this.midname = midname;
    }

    public String getPersonalid() {
        return personalid;
    }

    public void setPersonalid(String personalid) {
        this.personalid = personalid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkphone() {
        return workphone;
    }

    public void setWorkphone(String workphone) {
        this.workphone = workphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHomephone() {
        return homephone;
    }

    public void setHomephone(String homephone) {
        this.homephone = homephone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
