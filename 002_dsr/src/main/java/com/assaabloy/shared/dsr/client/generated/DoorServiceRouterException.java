package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DoorServiceRouterException complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DoorServiceRouterException">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="{http://xml.assaabloy.com/dsr/2.0}EntityType" nillable="true"/>
 *         &lt;element name="faultCode" type="{http://xml.assaabloy.com/dsr/2.0}FaultCode" nillable="true"/>
 *         &lt;element name="doorId" type="{http://xml.assaabloy.com/dsr/2.0}DsrId" nillable="true"/>
 *         &lt;element name="entityIds" type="{http://xml.assaabloy.com/dsr/2.0}DsrId" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorServiceRouterException", propOrder = {"type", "faultCode", "doorId", "entityIds"})
public class DoorServiceRouterException {

    // Required and nillable, so the element is always written. A null value goes out as
    // xsi:nil="true" rather than being left out.
    @XmlElement(required = true, nillable = true)
    protected EntityType type;
    // Same rule as type: null becomes a nil element, never an omitted one.
    @XmlElement(required = true, nillable = true)
    protected FaultCode faultCode;
    // Same nil rule. The id is held as a String although the schema type is DsrId.
    @XmlElement(required = true, nillable = true)
    protected String doorId;
    // Optional with no annotation. An empty list writes no entityIds elements.
    protected List<String> entityIds;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link EntityType }
     */
    public EntityType getType() {
        // Null either when never set or when received as nil.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link EntityType }
     */
    public void setType(EntityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the faultCode property.
     *
     * @return possible object is {@link FaultCode }
     */
    public FaultCode getFaultCode() {
        return faultCode;
    }

    /**
     * Sets the value of the faultCode property.
     *
     * @param value allowed object is {@link FaultCode }
     */
    public void setFaultCode(FaultCode value) {
        this.faultCode = value;
    }

    /**
     * Gets the value of the doorId property.
     *
     * @return possible object is {@link String }
     */
    public String getDoorId() {
        return doorId;
    }

    /**
     * Sets the value of the doorId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDoorId(String value) {
        this.doorId = value;
    }

    /**
     * Gets the value of the entityIds property.
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * entityIds property.
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getEntityIds().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getEntityIds() {
        // Created on first access, so this getter never returns null. The returned list is live.
        if (entityIds == null) {
            entityIds = new ArrayList<String>();
        }
        return this.entityIds;
    }

}
