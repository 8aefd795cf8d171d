/*
 * Turns integer codes into field types by declaration position, from NONE at 0 to CSCARD at 4.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum FieldType {
    FIELDTYPE_NONE,
    FIELDTYPE_PIN,
    FIELDTYPE_PROX,
    FIELDTYPE_MAGCARD,
    FIELDTYPE_CSCARD,
    FIELDTYPE_LAST;

    // Method for turning int values into enums
    public static FieldType intToEnum(int ordinal) {
        FieldType response = null;
        for (FieldType x : FieldType.values()) {
            // Code 5 returns the LAST marker, while 6 or any negative code returns null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
