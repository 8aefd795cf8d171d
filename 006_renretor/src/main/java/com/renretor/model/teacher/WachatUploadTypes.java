/*
 * Holds one int upload type that defaults to zero; unlike most beans here, it does not extend
 * BaseEntity.
 */
package com.renretor.model.teacher;

public class WachatUploadTypes {
    private int wachatUploadType;

    public int getWachatUploadType() {
        return wachatUploadType;
    }

    public void setWachatUploadType(int wachatUploadType) {
        this.wachatUploadType = wachatUploadType;
    }
}
