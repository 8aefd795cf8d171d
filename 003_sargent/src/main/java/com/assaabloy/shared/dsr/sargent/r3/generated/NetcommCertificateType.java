/*
 * Turns integer codes into certificate types by position: 0 is CA, 1 is CLIENT and 2 is
 * PRIVATEKEY.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum NetcommCertificateType {
    NETCOMMCERTIFICATETYPE_CA,
    NETCOMMCERTIFICATETYPE_CLIENT,
    NETCOMMCERTIFICATETYPE_PRIVATEKEY,
    NETCOMMCERTIFICATETYPE_LAST;

    // Method for turning int values into enums
    public static NetcommCertificateType intToEnum(int ordinal) {
        NetcommCertificateType response = null;
        for (NetcommCertificateType x : NetcommCertificateType.values()) {
            // Code 3 yields LAST, and any other code leaves the result null.
            if (x.ordinal() == ordinal) {
                response = x;
                break;
            }
        }

        return response;
    }
};
