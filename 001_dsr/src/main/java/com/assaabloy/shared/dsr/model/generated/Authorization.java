package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Authorization complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Authorization", propOrder = {"accessPointId", "authorizationType", "useCount", "scheduleId", "userId"})
public class Authorization extends Entity {

    // The three lists are required and repeat one element per entry; they are created lazily and
    // have no setters.
    @XmlElement(required = true)
    protected List<String> accessPointId;
    @XmlElement(required = true)
    protected List<AuthorizationType> authorizationType;
    // Boxed and not required, so null means the element is absent, which differs from a use count
    // of 0.
    protected Integer useCount;
    // Optional; a null value leaves out the element.
    protected String scheduleId;
    @XmlElement(required = true)
    protected List<String> userId;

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
     */
    public List<String> getAccessPointId() {
        // Created on first access, so this getter never returns null, and additions go straight
        // into this object.
        if (accessPointId == null) {
            accessPointId = new ArrayList<>();
        }
        return this.accessPointId;
    }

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
     */
    public List<AuthorizationType> getAuthorizationType() {
        // Same lazy creation. ArrayList keeps duplicates, so nothing here filters repeated types.
        if (authorizationType == null) {
            authorizationType = new ArrayList<>();
        }
        return this.authorizationType;
    }

    /**
     * Gets the value of the useCount property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getUseCount() {
        return useCount;
    }

    /**
     * Sets the value of the useCount property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setUseCount(Integer value) {
        this.useCount = value;
    }

    /**
     * Gets the value of the scheduleId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Sets the value of the scheduleId property.
     *
     * @param value allowed object is
     *              {@link String }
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
     */
    public List<String> getUserId() {
        // Same lazy creation; the order of added ids is kept when marshalling.
        if (userId == null) {
            userId = new ArrayList<>();
        }
        return this.userId;
    }

}
