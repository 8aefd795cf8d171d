package com.assaabloy.shared.dsr.model.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for accessPointAttributes complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointAttributes", propOrder = {"attribute"})
public class AccessPointAttributes {

    // Has no @XmlElement, so each list entry is written as a repeated element named after the
    // field, attribute.
    protected List<AccessPointAttributeValue> attribute;

    /**
     * Gets the value of the attribute property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AccessPointAttributeValue }
     */
    public List<AccessPointAttributeValue> getAttribute() {
        // Created on first access, so getAttribute never returns null, and an empty list marshals
        // to no elements.
        if (attribute == null) {
            attribute = new ArrayList<>();
        }
        return this.attribute;
    }

}
