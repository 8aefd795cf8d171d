/*
 * Carries one user for bulk import, bound to XML by JAXB from its fields in propOrder. userId and
 * credential are required, while the flag, validity, cardholder id and time to live are optional.
 */
package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.UserFlag;
import com.assaabloy.shared.dsr.model.internal.schedule.DateTimePeriod;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "BulkUserImportBean", propOrder = {"userId", "userFlag", "credential",
                "validity", "cardholderId", "timeToLiveInSeconds"}) 
public class BulkUserImportBean {

    @XmlElement(required = true)
    protected String userId;
    @XmlElement
    protected UserFlag userFlag;
    @XmlElement(required = true)
    protected Credential credential;
    // Validity uses the internal DateTimePeriod type and is null when the element is absent.
    @XmlElement
    protected DateTimePeriod validity;
    @XmlElement
    protected String cardholderId;
    // This field is a primitive long, so an absent element leaves 0, not null. A zero here cannot
    // be told apart from a missing value, unlike the object-typed optional fields above.
    @XmlElement
    protected long timeToLiveInSeconds;
    
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public UserFlag getUserFlag() {
        return userFlag;
    }
    public void setUserFlag(UserFlag userFlag) {
        this.userFlag = userFlag;
    }
    public Credential getCredential() {
        return credential;
    }
    public void setCredential(Credential credential) {
        this.credential = credential;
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
