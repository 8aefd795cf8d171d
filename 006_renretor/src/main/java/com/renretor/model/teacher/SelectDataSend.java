/*
 * Bean holding a combo name string, a long parameter and an int class type, read and written
 * through plain accessors.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class SelectDataSend extends BaseEntity {
    private String comboName;
    /**
     * parameter is a long and classType an int; both default to zero when not set.
     */
    private long parameter;
    private int classType;

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public long getParameter() {
        return parameter;
    }

    public void setParameter(long parameter) {
        this.parameter = parameter;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }
}
