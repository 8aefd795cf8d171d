package com.assaabloy.shared.dsr.model.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccessPointType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessPointType", propOrder = {"id", "typeName"})
public class AccessPointType {

    // An id and name pair, not an enum. Any string is accepted, and a null field is left out when
    // marshalled.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String typeName;

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the typeName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * Sets the value of the typeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTypeName(String value) {
        this.typeName = value;
    }

}
