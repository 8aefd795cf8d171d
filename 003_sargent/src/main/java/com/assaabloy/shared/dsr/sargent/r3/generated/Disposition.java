/*
 * Lists record dispositions from ADD to RETRIEVE, with a reverse lookup from ordinal to constant.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum Disposition {
    DISPOSITION_ADD,
    DISPOSITION_REPLACE,
    DISPOSITION_UPDATE,
    DISPOSITION_DELETE,
    DISPOSITION_RETRIEVE,
    DISPOSITION_LAST;

    public static Disposition intToEnum(int n) {
        Disposition response = null;
        for (Disposition x: Disposition.values()) {
            // intToEnum(3) stops at DISPOSITION_DELETE; 6 finds nothing, giving null.
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        return response;
    }
}
