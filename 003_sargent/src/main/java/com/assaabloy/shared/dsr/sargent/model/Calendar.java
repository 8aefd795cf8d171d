/*
 * Holds a door's numbered calendar as twelve Month objects, each keeping its active days in a
 * BitSet, and packs them into bytes. Month indexes run from 0 to 11. Each month becomes 4 bytes,
 * with day bit i placed in byte i/8 at bit i%8. getMonthsAsByteArray returns all twelve as 48
 * bytes, and getMonthsAsListOfByteArray returns one 4-byte array per month.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.sargent.SargentPersistenceBase;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Calendar extends SargentPersistenceBase {

    private static final long serialVersionUID = 361483371005367739L;

    private String doorId;
    private Integer calendarNumber;
    /**
     * The constructor fills each slot with a Month linked back to this calendar, so no entry is
     * null after construction.
     */
    private Month[] months = new Month[12];

    public Calendar() {
        months[0] = new Month(this, 0);
        months[1] = new Month(this, 1);
        months[2] = new Month(this, 2);
        months[3] = new Month(this, 3);
        months[4] = new Month(this, 4);
        months[5] = new Month(this, 5);
        months[6] = new Month(this, 6);
        months[7] = new Month(this, 7);
        months[8] = new Month(this, 8);
        months[9] = new Month(this, 9);
        months[10] = new Month(this, 10);
        months[11] = new Month(this, 11);
    }

    /**
     * An index outside 0 to 11 throws ArrayIndexOutOfBoundsException; handling of the day is left
     * to Month.
     */
    public boolean getDay(int month, int date) {
        return months[month].getDay(date);
    }

    public void setDay(int month, int date, boolean active) {
        months[month].setDay(date, active);
    }

    public void setAllDays(boolean active) {
        // The same range, from 1 to 32, is set in every month regardless of the month's length.
        months[0].setDay(1, 32, active);
        months[1].setDay(1, 32, active);
        months[2].setDay(1, 32, active);
        months[3].setDay(1, 32, active);
        months[4].setDay(1, 32, active);
        months[5].setDay(1, 32, active);
        months[6].setDay(1, 32, active);
        months[7].setDay(1, 32, active);
        months[8].setDay(1, 32, active);
        months[9].setDay(1, 32, active);
        months[10].setDay(1, 32, active);
        months[11].setDay(1, 32, active);
    }

    public byte[] getMonthsAsByteArray() {
        // Month k fills bytes 4k to 4k+3; a months array longer than 12 installed through
        // setMonths would make arraycopy throw.
        byte[] result = new byte[48];
        int position = 0;

        for (Month month : months) {
            System.arraycopy(convertMonth(month.getDays()), 0, result, position, 4);
            position += 4;
        }

        return result;
    }

    List<byte[]> getMonthsAsListOfByteArray() {
        List<byte[]> result = new ArrayList<byte[]>();

        for (Month month : months) {
            result.add(convertMonth(month.getDays()));
        }

        return result;
    }

    private byte[] convertMonth(BitSet bitSet) {
        byte[] month = new byte[4];

        for (int i = 0; i < 32; i++) {
            if (bitSet.get(i)) {
                // For example, bit 10 lands in byte 10/8 = 1 under mask 1 << 2 = 0x04. Bits from
                // 32 up are never copied.
                month[i / 8] |= 1 << (i % 8);
            }
        }

        return month;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public Integer getCalendarNumber() {
        return calendarNumber;
    }

    public void setCalendarNumber(Integer calendarNumber) {
        this.calendarNumber = calendarNumber;
    }

    public Month[] getMonths() {
        return months;
    }

    public void setMonths(Month[] months) {
        this.months = months;
    }

    @Override
    public String toString() {
        // doorId is left out of the printed fields.
        return new ReflectionToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).setExcludeFieldNames(new String[]{"doorId"}).toString();
    }
}
