package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointMode complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointMode", propOrder = {"accessPointModeType", "scheduleId", "accessPointId"})
public class AccessPointMode extends Entity {

    // All three are required. The mode type and scheduleId stay null until set, while
    // accessPointId is created on demand.
    @XmlElement(required = true)
    protected AccessPointModeType accessPointModeType;
    @XmlElement(required = true)
    protected String scheduleId;
    // Identifiers are held as strings; each entry becomes its own repeated element.
    @XmlElement(required = true)
    protected List<String> accessPointId;

    /**
     * Gets the value of the accessPointModeType property.
     *
     * @return possible object is
     * {@link AccessPointModeType }
     */
    public AccessPointModeType getAccessPointModeType() {
        return accessPointModeType;
    }

    /**
     * Sets the value of the accessPointModeType property.
     *
     * @param value allowed object is
     *              {@link AccessPointModeType }
     */
    public void setAccessPointModeType(AccessPointModeType value) {
        this.accessPointModeType = value;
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
        // Lazily created so callers can add ids straight to the returned list; an untouched
        // instance reads as empty here, not null.
        if (accessPointId == null) {
            accessPointId = new ArrayList<>();
        }
        return this.accessPointId;
    }

}
