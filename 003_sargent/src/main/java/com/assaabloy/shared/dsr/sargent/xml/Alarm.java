/*
 * Holds one alarm setting made of an AlarmID and an integer mode. The ID is fixed when the object
 * is built, but the mode can be changed later through its setter. Instances are created one per
 * parsed alarm element and wrapped in alarm-config commands.
 */
package com.assaabloy.shared.dsr.sargent.xml;

import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Alarm {

    private AlarmID alarmId;
    private int alarmMode;

    public Alarm(AlarmID alarmId, int alarmMode) {
        this.alarmId = alarmId;
        this.alarmMode = alarmMode;
    }

    public AlarmID getAlarmId() {
        return alarmId;
    }

    public int getAlarmMode() {
        return alarmMode;
    }

    public void setAlarmMode(int alarmMode) {
        this.alarmMode = alarmMode;
    }

    @Override
    public String toString() {
        // Reflection reads every declared field, so a new field shows up in the output without
        // changes here.
        ToStringBuilder builder = new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        return builder.toString();
    }
}
