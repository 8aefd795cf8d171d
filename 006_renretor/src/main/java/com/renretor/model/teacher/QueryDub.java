/*
 * Query bean carrying one voice id as a long that defaults to zero.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryDub extends BaseEntity {
    private long voiceId;

    public long getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(long voiceId) {
        this.voiceId = voiceId;
    }
}
