package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accessPointDTOs complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accessPointDTOs", propOrder = {
    "accessPointDTOs"
})
public class AccessPointDTOs {

    // Each entry is written as a repeated element with the same name as the container field. An
    // empty list writes nothing, even though the schema marks it as required.
    @XmlElement(required = true)
    protected List<AccessPointDTO> accessPointDTOs;

    /**
     * Gets the value of the accessPointDTOs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessPointDTOs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAccessPointDTOs().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AccessPointDTO }
     * 
     * 
     */
    public List<AccessPointDTO> getAccessPointDTOs() {
        if (accessPointDTOs == null) {
            // The class name is fully qualified because this package declares its own ArrayList.
            // The list is created lazily, so the getter never returns null.
            accessPointDTOs = new java.util.ArrayList<AccessPointDTO>();
        }
        return this.accessPointDTOs;
    }

}
