package com.assaabloy.shared.dsr.model.internal.endpoint;

/**
 * Algorithms for data-encryption.
 * 
 */
public enum CryptoAlgorithm {
    /**
     * No encryption used.
     */
    CLEARTEXT,

    /**
     * AES/CTR/128.
     * Encryption algorithm: Advanced encryption standard 128 bit key length / Counter mode for stream cipher.
     *
     */
    AES_CTR_R_3
}
