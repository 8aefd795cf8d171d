/*
 * Serves as the base for the entities here. It holds a string id, which JSON names "sourceId" and
 * JPA marks as the identifier through the getter. The constructor rejects a null id, but setId
 * does not.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.util.ValueObject;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Id;

public class PersistenceBase extends ValueObject {

    private static final long serialVersionUID = 6198827813036014914L;

    @JsonProperty("sourceId")
    protected String id;
    
    public static final String UNKNOWN_ID = "UNKNOWN";

    
    @Id
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

   protected PersistenceBase(String id) 
    {
        if (id == null) {
            throw new IllegalArgumentException("Null id not permitted on Entity");
        }

        this.id = id;
    }
}
