/*
 * Lists alarm enable options, each with a distinct power-of-two value from 1 to 32, so several can
 * be combined in one bit mask using value().
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum AlarmEnable {
    ALARMENABLE_SECURED(1),
    ALARMENABLE_PASSAGE(2),
    ALARMENABLE_RXHELD(4),
    ALARMENABLE_NOLOGSECURED(8),
    ALARMENABLE_NOLOGPASSAGE(16),
    ALARMENABLE_NOLOGRXHELD(32);

    private final int value;

    /**
     * Looks up by position, not by value: intToEnum(2) gives ALARMENABLE_RXHELD, whose value() is
     * 4, and inputs outside 0..5 give null.
     */
    public static AlarmEnable intToEnum(int ordinal) {
        AlarmEnable response = null;
        for (AlarmEnable x : AlarmEnable.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }

    AlarmEnable(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
