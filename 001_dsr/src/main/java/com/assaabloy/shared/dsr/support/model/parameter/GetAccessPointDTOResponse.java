package com.assaabloy.shared.dsr.support.model.parameter;

import com.assaabloy.shared.dsr.model.external.AccessPointDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetAccessPointDTOResponse used as a return type for 'getAccessPoint' web services method.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "supportAccessPoint", propOrder = {
    "accessPointDTO"
})
public class GetAccessPointDTOResponse {
	
    /** The accessPoint. */
    private AccessPointDTO accessPointDTO;


    /**
     * Instantiates a new accesspoint response.
     */
    public GetAccessPointDTOResponse() {
        // JAXB needs this no-argument constructor to create the object when unmarshalling.
        super();
    }

    /**
     * Instantiates a new accesspoint response.
     * 
     * @param accessPoint
     *            the accessPointDTO
     */
    public GetAccessPointDTOResponse(AccessPointDTO accessPoint) {
        super();
        // Null is accepted; the accessPointDTO element is then left out of the XML.
        this.accessPointDTO = accessPoint;
    }

    /**
     * Gets the accessPointDTO.
     * 
     * @return the accessPointDTO
     */
    public final AccessPointDTO getAccessPointDTO() {
        // The private field has no annotation, but FIELD access still maps it. This getter does
        // not drive serialization, and final only blocks overriding.
        return this.accessPointDTO;
    }

    /**
     * Sets the accessPointDTO.
     * 
     * @param accessPoint
     *            the new accessPointDTO
     */
    public void setAccessPointDTO(final AccessPointDTO accessPoint) {
        this.accessPointDTO = accessPoint;
    }

}
