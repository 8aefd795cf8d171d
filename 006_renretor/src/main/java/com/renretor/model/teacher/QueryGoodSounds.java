/*
 * Query bean holding an assignment id, an int good-voice flag and a list of user ids.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

import java.util.List;

public class QueryGoodSounds extends BaseEntity{
    private int assignmentId;
    private int isGoodVoice;
    /**
     * Boxed Long ids; the list stays null until setUids, and the setter keeps the caller's list
     * reference.
     */
    private List<Long> uids;
    public int getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }

    public int getIsGoodVoice() {
        return isGoodVoice;
    }

    public void setIsGoodVoice(int isGoodVoice) {
        this.isGoodVoice = isGoodVoice;
    }

    public List<Long> getUids() {
        return uids;
    }

    public void setUids(List<Long> uids) {
        this.uids = uids;
    }
}
