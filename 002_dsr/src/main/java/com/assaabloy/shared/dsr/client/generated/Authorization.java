package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Encompasses user and access point specifics by linking a user(s) to an access point(s) with a single schedule.
 * 
 * <p>Java class for Authorization complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Authorization", propOrder = {
    "authorizationType",
    "useCount",
    "scheduleId",
    "userId",
    "accessPointId"
})
public class Authorization
    extends Entity
{

    // required=true only marks the element as mandatory in the schema. Nothing here stops an empty
    // list, which writes no authorizationType elements.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<AuthorizationType> authorizationType;
    // This is Integer rather than int so the element can be absent; null leaves useCount out.
    // LIMITED_USE takes its allowed number of accesses from this field.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected Integer useCount;
    // scheduleId is the single schedule that links all listed users to all listed access points.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String scheduleId;
    // userId and accessPointId repeat once per entry, in list order. An empty list writes no
    // elements.
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> userId;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0")
    protected List<String> accessPointId;

    /**
     * Gets the value of the authorizationType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the authorizationType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAuthorizationType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AuthorizationType }
     * 
     * 
     */
    public List<AuthorizationType> getAuthorizationType() {
        // Lazy creation means this getter never returns null. The userId and accessPointId getters
        // follow the same pattern.
        if (authorizationType == null) {
            authorizationType = new ArrayList<AuthorizationType>();
        }
        return this.authorizationType;
    }

    /**
     * Gets the value of the useCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUseCount() {
        return useCount;
    }

    /**
     * Sets the value of the useCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUseCount(Integer value) {
        this.useCount = value;
    }

    /**
     * Gets the value of the scheduleId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Sets the value of the scheduleId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduleId(String value) {
        this.scheduleId = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getUserId() {
        if (userId == null) {
            userId = new ArrayList<String>();
        }
        return this.userId;
    }

    /**
     * Gets the value of the accessPointId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAccessPointId() {
        if (accessPointId == null) {
            accessPointId = new ArrayList<String>();
        }
        return this.accessPointId;
    }

}
