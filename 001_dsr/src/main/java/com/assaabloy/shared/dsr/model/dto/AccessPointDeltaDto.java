/*
 * Wraps an AccessPointDelta in a BaseDto with an id, so a delta can be passed around as a DTO.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.delta.AccessPointDelta;

import java.util.UUID;

public class AccessPointDeltaDto extends BaseDto {

    private static final long serialVersionUID = -6407604656593119275L;
    AccessPointDelta          delta;

    /**
     * Generates a random UUID string as the id and leaves delta null.
     */
    protected AccessPointDeltaDto() {
        super(UUID.randomUUID().toString());
    }

    public AccessPointDeltaDto(String id) {
        super(id);
    }

    public AccessPointDeltaDto(String id, AccessPointDelta delta) {
        super(id);
        this.delta = delta;
    }

    public AccessPointDelta getDelta() {
        return delta;
    }
}
