/*
 * Query bean pairing a query type string with a student id, which defaults to zero.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryStudent extends BaseEntity {
    private String queryType;
    private long studentId;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }
}
