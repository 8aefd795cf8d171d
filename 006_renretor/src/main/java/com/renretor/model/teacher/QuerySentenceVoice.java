/*
 * Query bean pairing a query type string with an achievement id.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QuerySentenceVoice extends BaseEntity {
    private String queryType;
    /**
     * A boxed Integer, so it is null until set; unboxing it to int while null would throw.
     */
    private Integer achivementId;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public Integer getAchivementId() {
        return achivementId;
    }

    public void setAchivementId(Integer achivementId) {
        this.achivementId = achivementId;
    }
}
