package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.xml.Alarm;

/**
 * AlarmConfigFieldParser
 */
public class AlarmConfigFieldParser implements FieldParser<Alarm> {

    private Alarm alarm;

    /** {@inheritDoc} */
    @Override
    public void loadFromByteArray(byte[] incomingData) {
        byte[] data = incomingData.clone();
        int index = 0;
        // skip the length byte
        index++;
        // After the length byte come the alarm id and then the alarm mode. Any later bytes are
        // ignored.
        int alarmId = data[index++];
        int alarmMode = data[index++];
        alarm = new Alarm(AlarmID.intToEnum(alarmId), alarmMode);
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    /** {@inheritDoc} */
    @Override
    public Alarm getValue() {
        return alarm;
    }

}
