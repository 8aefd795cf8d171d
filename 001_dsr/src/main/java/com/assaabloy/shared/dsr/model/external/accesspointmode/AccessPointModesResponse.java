/*
 * Wraps a list of AccessPointMode entries as a JAXB response type; the list element is optional in
 * the XML, so an unmarshalled response may hold no list at all.
 */
package com.assaabloy.shared.dsr.model.external.accesspointmode;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "AccessPointModesResponse", propOrder = {
    "accessPointModes"
})
public class AccessPointModesResponse {

    @XmlElement(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "accessPointModes", required = false)
    protected List<AccessPointMode> accessPointModes;

    /**
     * @param accessPointModes
     */
    public void setAccessPointModes(List<AccessPointMode> accessPointModes) {
        // Stores the given reference as is, so passing null here is replaced by a fresh empty list
        // on the next get.
        this.accessPointModes = accessPointModes;
    }

    /**
     * @return List<AccessPointMode>
     */
    public List<AccessPointMode> getAccessPointModes() {
        // Lazily creates an empty list so callers can add entries without a null check; the
        // returned list is the field itself, so changes to it show up in the response.
        if (accessPointModes == null) {
            accessPointModes = new ArrayList<AccessPointMode>();
        }
        return accessPointModes;
    }

}
