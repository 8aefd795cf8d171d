/*
 * Fault detail bean carried inside DoorServiceRouterException_Exception, holding an entity type, a
 * fault code, a door id and a list of entity ids.
 */
package com.assaabloy.shared.dsr.support.client.generated;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DoorServiceRouterException", propOrder =
        {"type", "faultCode", "doorId", "entityIds"})
public class DoorServiceRouterException
{

    // The first three fields are required and nillable, so a null is sent as an element marked
    // xsi:nil rather than left out.
    @XmlElement(required = true, nillable = true)
    protected EntityType type;
    @XmlElement(required = true, nillable = true)
    protected FaultCode faultCode;
    @XmlElement(required = true, nillable = true)
    protected String doorId;
    // This field is optional, so an absent or empty list produces no entityIds elements.
    protected List<String> entityIds;

    public EntityType getType()
    {
        return type;
    }

    public void setType(EntityType value)
    {
        this.type = value;
    }


    public FaultCode getFaultCode()
    {
        return faultCode;
    }

    public void setFaultCode(FaultCode value)
    {
        this.faultCode = value;
    }

    public String getDoorId()
    {
        return doorId;
    }

    public void setDoorId(String value)
    {
        this.doorId = value;
    }

    // Creates the list on the first call, so it never returns null. Callers add ids to the
    // returned live list.
    public List<String> getEntityIds()
    {
        if (entityIds == null)
        {
            entityIds = new java.util.ArrayList();
        }
        return this.entityIds;
    }

}
