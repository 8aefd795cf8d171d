package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPoint;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetAllAccessPointResponse used as a return type holding a list of access points.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPoints", propOrder = {
    "accessPoints"
})
public class GetAllAccessPointResponse {

    /** The accessPoints. */
    @XmlElement(required = true)
    private List<AccessPoint> accessPoints;

    // JAXB needs this no-argument constructor to create the object when unmarshalling.
    public GetAllAccessPointResponse() {
        super();
    }

    /**
     * Instantiates a new accesspoint response.
     * 
     * @param accessPointList
     *            the accessPoints
     */
    public GetAllAccessPointResponse(List<AccessPoint> accessPointList) {
        super();
        // Keeps the caller's list, not a copy. Each item becomes one repeated accessPoints element
        // with no wrapper, so an empty list writes none.
        this.accessPoints = accessPointList;
    }

    /**
     * Gets the accessPoints.
     * 
     * @return the accessPoints
     */
    public List<AccessPoint> getAccessPoints() {
        // Returns the stored list itself; changes through it show up in the marshalled output.
        return this.accessPoints;
    }

    /**
     * Sets the accessPoints.
     * 
     * @param accessPointList
     *            the new accessPoints
     */
    public void setAccessPoints(final List<AccessPoint> accessPointList) {
        this.accessPoints = accessPointList;
    }

}
