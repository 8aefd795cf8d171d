/*
 * Provides one shared pass-through R3 cryptographer for when no encryption applies.
 * Packet-numbered calls return their input array as is, while the base one-argument calls throw
 * because R3 needs a packet number.
 */
package com.assaabloy.shared.dsr.sargent.crypto;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;

public class CryptographerR3Cleartext implements CryptographerR3 {

    private static final CryptographerR3Cleartext CRYPTOGRAPHER_R_3_CLEARTEXT = new CryptographerR3Cleartext();

    private CryptographerR3Cleartext() {
    }

    public byte[] encrypt(byte[] clearText, int packetNumber) {
        return clearText;
    }

    public byte[] decrypt(byte[] encrypted, int packetNumber) {
        return encrypted;
    }

    public byte[] decrypt(byte[] encrypted) {
        throw new UnsupportedOperationException("R3 encryption Needs packet number");
    }

    public byte[] encrypt(byte[] cleartext) {
        throw new UnsupportedOperationException("R3 encryption needs packetnumber");
    }

    public CryptoAlgorithm getCryptoAlgorithm() {
        return CryptoAlgorithm.CLEARTEXT;
    }

    /**
     * A new empty array is returned on each call, since there is no IV.
     */
    public byte[] getIv() {
        return new byte[0];
    }

    public static CryptographerR3Cleartext clearTextCryptographer() {
        return CRYPTOGRAPHER_R_3_CLEARTEXT;
    }

}
