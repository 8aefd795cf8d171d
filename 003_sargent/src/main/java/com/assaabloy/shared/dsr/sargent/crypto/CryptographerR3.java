/*
 * Declares the R3 cryptographer contract. It adds encryption and decryption keyed by a packet
 * number to the base Cryptographer operations, plus access to the IV and to the algorithm in use.
 */
package com.assaabloy.shared.dsr.sargent.crypto;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.modules.crypto.Cryptographer;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

public interface CryptographerR3 extends Cryptographer {
    /**
     * Encrypts the given clear text for the given packet number.
     */
    byte[] encrypt(byte[] clearText, int packetNumberInt) throws IOException, InvalidKeyException,
            InvalidAlgorithmParameterException;

    /**
     * Inverse of {@link #encrypt(byte[], int)}.
     */
    byte[] decrypt(byte[] clearText, int packetNumberRX) throws IOException, InvalidKeyException,
            InvalidAlgorithmParameterException;

    /**
     * The cleartext implementation returns an empty array here.
     */
    byte[] getIv();

    public CryptoAlgorithm getCryptoAlgorithm();
}
