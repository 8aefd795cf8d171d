/*
 * Holds a callback URL along with a count of failed callbacks and the time of the last failure,
 * serialized by JAXB through its fields. The defaults are zero failures and the epoch as the last
 * failure date, so a freshly built endpoint still fills every required element.
 */
package com.assaabloy.shared.dsr.model.external.callback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "CallbackEndpoint", propOrder = {
    "failedCallbacks",
    "lastFailedCallbackDate",
    "url"
})
public class CallbackEndpoint {
    @XmlElement(required = true)
    private Integer failedCallbacks = 0;
    @XmlElement(required = true)
    private Date lastFailedCallbackDate = new Date(0);
    @XmlElement(required = true)
    private String url = "";

    public CallbackEndpoint() {
    }

    // Assigns the URL directly without the format check that setUrl performs; JAXB field access
    // likewise writes url during unmarshalling without going through setUrl.
    public CallbackEndpoint(String url, Integer failedCallbacks, Date lastFailedCallbackDate) {
        this.url = url;
        this.failedCallbacks = failedCallbacks;
        this.lastFailedCallbackDate = lastFailedCallbackDate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {

        // Verify URL
        try {
            // Parses only to validate and discards the URL object; a string with no protocol, such
            // as "host/path", raises MalformedURLException, which is rethrown as
            // IllegalArgumentException before the field is touched, so the old url stays.
            new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Malformed URL " + url);
        }

        this.url = url;
    }

    public Integer getFailedCallbacks() {
        return failedCallbacks;
    }

    public void setFailedCallbacks(Integer failedCallbacks) {
        this.failedCallbacks = failedCallbacks;
    }

    public Date getLastFailedCallbackDate() {
        return lastFailedCallbackDate;
    }

    public void setLastFailedCallbackDate(Date lastFailedCallbackDate) {
        this.lastFailedCallbackDate = lastFailedCallbackDate;
    }

}
