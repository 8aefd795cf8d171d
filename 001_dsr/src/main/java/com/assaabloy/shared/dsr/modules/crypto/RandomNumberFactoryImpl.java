/*
 * Serves random bytes from one SecureRandom created at construction. Each AES key comes from a
 * fresh JCE KeyGenerator made per call, and its raw encoded bytes are returned.
 */
package com.assaabloy.shared.dsr.modules.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class RandomNumberFactoryImpl implements RandomNumberFactory {

    public SecureRandom secureRandom;

    public RandomNumberFactoryImpl() {
        secureRandom = new SecureRandom();
    }

    @Override
    public byte[] getRandomBytes(int numBytes) {
        byte[] out = new byte[numBytes];
        this.secureRandom.nextBytes(out);
        return out;
    }

    @Override
    public byte[] getRandomAesKey(int bits) {
        KeyGenerator kgen = null;
        try {
            kgen = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            // A missing AES algorithm is rethrown unchecked, so callers need not handle a checked
            // exception.
            throw new RuntimeException(e);
        }
        // The key size goes straight to the provider, and unsupported sizes throw
        // InvalidParameterException. For example, 256 bits yields a 32-byte array.
        kgen.init(bits);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }
}
