/*
 * Request bean carrying one string key.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

import org.apache.struts2.interceptor.parameter.StrutsParameter;

public class QueryUrl extends BaseEntity {
    /**
     * Marks key as a field that Struts may fill from request parameters.
     */
    @StrutsParameter
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
