package com.assaabloy.shared.dsr.model.external.accesspointmode;

import com.assaabloy.shared.dsr.model.external.Entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly, so the accessors are skipped during marshalling.
 * propOrder sets the XML element order, which differs from the order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointMode", propOrder = {
    "accessPointModeType",
    "scheduleId",
    "accessPointIds"
})
public class AccessPointMode extends Entity {

    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected List<String> accessPointIds;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected AccessPointModeType accessPointModeType;
    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", required = true)
    protected String scheduleId;

    /**
     * Gets the value of the accessPointIds property.
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getAccessPointIds().add(newItem);
     * </pre>
     *
     * @return object of {@link String }
     */
    public List<String> getAccessPointIds() {
        // A null list is replaced by an empty one on first read, so this never returns null, even
        // after setAccessPointIds(null).
        if (accessPointIds == null) {
            accessPointIds = new ArrayList<String>();
        }
        return accessPointIds;
    }

    // Keeps the caller's list itself, so later changes to that list show up in this object.
    public void setAccessPointIds(List<String> accessPointIds) {
        this.accessPointIds = accessPointIds;
    }

    /**
     * Gets the value of the accessPointModeType property.
     *
     * @return possible object is {@link AccessPointModeType }
     */
    public AccessPointModeType getAccessPointModeType() {
        return accessPointModeType;
    }

    /**
     * Gets the value of the scheduleId property.
     *
     * @return possible object is {@link String }
     */
    public String getScheduleId() {
        return scheduleId;
    }

    /**
     * Sets the value of the scheduleId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setScheduleId(String value) {
        this.scheduleId = value;
    }

    /**
     * Sets the value of the accessPointModeType property.
     *
     * @param accessPointModeType allowed object is {@link AccessPointModeType }
     */
    public void setAccessPointModeType(AccessPointModeType accessPointModeType) {
        this.accessPointModeType = accessPointModeType;
    }

}
