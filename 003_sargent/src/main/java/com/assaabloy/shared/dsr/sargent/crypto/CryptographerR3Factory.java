/*
 * Builds R3 cryptographers from endpoint parameters. AES_CTR_R_3 gets a CryptographerR3Aes keyed
 * with the endpoint's shared secret and a 16-byte IV; every other algorithm gets the shared
 * cleartext instance. The injected RandomNumberFactory supplies the IVs, and getR3EncryptionScheme
 * maps an algorithm to the scheme value used on the R3 side.
 */
package com.assaabloy.shared.dsr.sargent.crypto;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.EncryptionScheme;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates R3 cryptographers.
 */
public class CryptographerR3Factory {
    private static final Log LOGGER = LogFactory.getLog(CryptographerR3Factory.class);
    RandomNumberFactory randomNumberFactory;

    public CryptographerR3Factory(RandomNumberFactory randomNumberFactory) {
        this.randomNumberFactory = randomNumberFactory;
    }

    public CryptographerR3 createCryptographerR3WithIv(EndpointParam endpointParams, byte[] iv) {

        // Any IV that is not exactly 16 bytes is swapped for 16 random bytes; for example, an
        // 8-byte or empty IV is replaced, while a 16-byte one is used as given.
        if (iv.length != 16) {
            iv = randomNumberFactory.getRandomBytes(16);
        }

        if (CryptoAlgorithm.AES_CTR_R_3 == endpointParams.getCryptoAlgorithm()) {
            CryptographerR3Aes cryptographer = new CryptographerR3Aes(endpointParams.getSharedSecretKey(), iv, true);
            // Records the algorithm so that getCryptoAlgorithm on the returned object reports
            // AES_CTR_R_3.
            cryptographer.setCryptoAlgorithm(endpointParams.getCryptoAlgorithm());
            LOGGER.debug("R3 Crypto key created");
            return cryptographer;
        } else {
            return CryptographerR3Cleartext.clearTextCryptographer();
        }

    }

    /**
     * Creates an R3 cryptographer with a random IV.
     */
    public CryptographerR3 createCryptographerR3(EndpointParam endpointParams) {

        if (CryptoAlgorithm.AES_CTR_R_3 == endpointParams.getCryptoAlgorithm()) {
            CryptographerR3Aes cryptographer = new CryptographerR3Aes(endpointParams.getSharedSecretKey(),
                    randomNumberFactory.getRandomBytes(16), true);
            cryptographer.setCryptoAlgorithm(endpointParams.getCryptoAlgorithm());
            LOGGER.debug("R3 Crypto key created");
            return cryptographer;
        } else {
            return CryptographerR3Cleartext.clearTextCryptographer();
        }

    }

    public EncryptionScheme getR3EncryptionScheme(CryptoAlgorithm cryptoAlgorithm) {
        switch (cryptoAlgorithm) {
        case AES_CTR_R_3:
            return EncryptionScheme.ENCRYPTIONSCHEME_AES;
        // Every algorithm other than AES_CTR_R_3, cleartext included, maps to no encryption.
        default:
            return EncryptionScheme.ENCRYPTIONSCHEME_NONE;
        }
    }

}
