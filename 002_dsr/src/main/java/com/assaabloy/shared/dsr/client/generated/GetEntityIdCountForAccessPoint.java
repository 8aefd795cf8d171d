/*
 * Request body asking for an id count at one access point, given an entity type and a duplicates
 * flag. JAXB writes the entity type, then the access point id, then the flag, in the order
 * propOrder fixes.
 */
package com.assaabloy.shared.dsr.client.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntityIdCountForAccessPoint", propOrder = {
    "entityType",
    "accessPointId",
    "allowDuplicates"
})
public class GetEntityIdCountForAccessPoint {

    protected EntityType entityType;
    protected String accessPointId;
    // Primitive, so it defaults to false when unset and is always written out, whereas the two
    // reference fields above are left out when null.
    protected boolean allowDuplicates;

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType value) {
        this.entityType = value;
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public void setAccessPointId(String value) {
        this.accessPointId = value;
    }

    public boolean isAllowDuplicates() {
        return allowDuplicates;
    }

    public void setAllowDuplicates(boolean value) {
        this.allowDuplicates = value;
    }

}
