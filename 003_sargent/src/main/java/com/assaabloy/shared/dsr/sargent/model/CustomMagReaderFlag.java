/*
 * Three reader flag values, each with a string code; lookups by code or by ordinal return null
 * when nothing matches.
 */
package com.assaabloy.shared.dsr.sargent.model;

public enum CustomMagReaderFlag {

    MAG("MAG"),
    CSCARD("CSCARD"),
    MAG_AND_CSCARD("MAGANDCSCARD");

    private String value;

    CustomMagReaderFlag(String value) {
        this.value = value;
    }

    public static CustomMagReaderFlag valueToEnum(String ordinal) {
        CustomMagReaderFlag response = null;
        loop:
        for (CustomMagReaderFlag x : CustomMagReaderFlag.values()) {
            // Match is exact and case-sensitive: "MAGANDCSCARD" gives MAG_AND_CSCARD, while
            // "MAG_AND_CSCARD" or null gives null.
            if (x.value.equals(ordinal)) {
                response = x;
                break loop;
            }
        }

        return response;
    }

    public static CustomMagReaderFlag intToEnum(int ordinal) {
        CustomMagReaderFlag response = null;
        loop:
        for (CustomMagReaderFlag x : CustomMagReaderFlag.values()) {
            // Ordinals follow declaration order: 0 MAG, 1 CSCARD, 2 MAG_AND_CSCARD.
            if (x.ordinal() == ordinal) {
                response = x;
                break loop;
            }
        }

        return response;
    }
}
