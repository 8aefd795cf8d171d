package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPointDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetAllAccessPointsDTOResponse used as a return type for 'getAllAccessPoints' web service method.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointDTOs", propOrder = {
    "accessPointDTOs"
})
public class GetAllAccessPointsDTOResponse {

    /** The accessPoints. */
    @XmlElement(required = true)
    private List<AccessPointDTO> accessPointDTOs;


    /**
     * Instantiates a new accesspoint response.
     */
    public GetAllAccessPointsDTOResponse() {
        // JAXB needs this no-argument constructor to create the object when unmarshalling.
        super();
    }

    /**
     * Instantiates a new accesspoint response.
     * 
     * @param accessPointList
     *            the accessPoints
     */
    public GetAllAccessPointsDTOResponse(List<AccessPointDTO> accessPointList) {
        super();
        // Keeps the caller's list, not a copy. Each entry becomes one repeated accessPointDTOs
        // element, and null or empty writes none.
        this.accessPointDTOs = accessPointList;
    }

    /**
     * Gets the accessPoints.
     * 
     * @return the accessPoints
     */
    public List<AccessPointDTO> getAccessPointDTOs() {
        return this.accessPointDTOs;
    }

    /**
     * Sets the accessPoints.
     * 
     * @param accessPointDTOs
     *            the new accessPoints
     */
    public void setAccessPointDTOs(final List<AccessPointDTO> accessPointDTOs) {
        // Replaces the whole list; it is not merged with the earlier one.
        this.accessPointDTOs = accessPointDTOs;
    }

}
