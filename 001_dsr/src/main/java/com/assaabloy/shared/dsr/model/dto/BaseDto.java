/*
 * Base class for these DTOs: holds a String id that subclasses read directly, on top of
 * ValueObject.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.util.ValueObject;

public class BaseDto extends ValueObject {
    protected String id;
    private static final long serialVersionUID = 3705266569363816881L;

    public BaseDto(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
