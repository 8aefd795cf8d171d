/*
 * DTO that carries only an access point id to the base class.
 */
package com.assaabloy.shared.dsr.model.dto;

/**
 * An access point referenced by its id.
 */
public class AccessPointDto extends BaseDto {

    private static final long serialVersionUID = -4403357410530834512L;

    public AccessPointDto(String id) {
        super(id);
    }
}
