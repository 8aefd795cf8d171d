package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Personal data of a card holder as shown by the support tool.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "cardholderDTO", propOrder = {"id", "firstname", "lastname", "midname", "personalid", "address", "workphone", "email", "homephone", "title"})
public class CardholderDTO {

    protected String id;
    protected String firstname;
    protected String lastname;
    protected String midname;
    protected String personalid;
    protected String address;
    protected String workphone;
    protected String email;
    protected String homephone;
    protected String title;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String value) {
        this.firstname = value;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String value) {
        this.lastname = value;
    }

    public String getMidname() {
        return midname;
    }

    public void setMidname(String value) {
        this.midname = value;
    }

    public String getPersonalid() {
        return personalid;
    }

    public void setPersonalid(String value) {
        this.personalid = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getWorkphone() {
        return workphone;
    }

    public void setWorkphone(String value) {
        this.workphone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getHomephone() {
        return homephone;
    }

    public void setHomephone(String value) {
        this.homephone = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
