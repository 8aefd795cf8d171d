/*
 * Maps three alarm modes to the bit-like values 1, 2 and 4, which value() returns.
 */
package com.assaabloy.shared.dsr.sargent.xml;

public enum AlarmMode {
    NON_PASSAGE_MODE(1),
    PASSAGE_MODE(2),
    RX_HELD(4);

    /**
     * Matches on declaration position, not on value. For example, intToEnum(1) returns
     * PASSAGE_MODE, and intToEnum(4) finds no match and returns null.
     */
    public static AlarmMode intToEnum(final int ordinal) {
        AlarmMode response = null;

        for (final AlarmMode x : AlarmMode.values()) {
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }
        return response;
    }

    private final int value;

    private AlarmMode(final int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
