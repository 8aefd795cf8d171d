/*
 * Pairs a list of entity id strings with an EntityType as the orphanedEntities JAXB type,
 * marshalled with entityIds first and entityType second.
 */
package com.assaabloy.shared.dsr.client.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orphanedEntities", propOrder = {
    "entityIds",
    "entityType"
})
public class OrphanedEntities {

    // Because the element is nillable, a null entry in the list is written as an element marked
    // xsi:nil instead of being dropped.
    @XmlElement(nillable = true)
    protected List<String> entityIds;
    protected EntityType entityType;

    // Creates the list on first call and returns the live list; with no setter, callers add ids by
    // changing the list this returns.
    public List<String> getEntityIds() {
        if (entityIds == null) {
            entityIds = new ArrayList<String>();
        }
        return this.entityIds;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType value) {
        this.entityType = value;
    }

}
