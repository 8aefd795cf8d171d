/*
 * Enumerates encryption schemes by ordinal with NONE first; intToEnum converts an int back to a
 * scheme.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

@SuppressWarnings("unused")
public enum EncryptionScheme {
    ENCRYPTIONSCHEME_NONE,
    ENCRYPTIONSCHEME_ROLLING,
    ENCRYPTIONSCHEME_SN,
    ENCRYPTIONSCHEME_AESIV,
    ENCRYPTIONSCHEME_AES,
    ENCRYPTIONSCHEME_LAST;

    public static EncryptionScheme intToEnum(int n) {
        EncryptionScheme response = null;
        for (EncryptionScheme x: EncryptionScheme.values()) {
            if (x.ordinal() == n) {
                response = x;
                break;
            }
        }
        // Unmatched inputs give null, which throws if used without a check; intToEnum(4) gives
        // ENCRYPTIONSCHEME_AES.
        return response;
    }
}
