/*
 * Holds the crypto settings for one peer: the algorithm, the shared secret key bytes, the key
 * lifespan in seconds and an AES flag. Every public constructor ends in the byte-array
 * constructor, which rejects a negative lifespan. The hex-string constructor first turns its text
 * into bytes through toByteArray. equals and hashCode compare the algorithm, the lifespan and the
 * key contents, but not the AES flag.
 */
package com.assaabloy.shared.dsr.model.internal.endpoint;

import java.util.Arrays;

public class EndpointParam {
    
    private CryptoAlgorithm cryptoAlgorithm;
    private byte[] sharedSecretKey;
    private Long keyLifespan;
    private boolean isAesEnabled;
    
    private EndpointParam() {
    }
    
    /**
     * Constructor to use when algorithm is clear text / keyLifetime=0.
     * 
     * @param cryptoAlgorithm
     */
    public EndpointParam(CryptoAlgorithm cryptoAlgorithm) {
        // A null key and a lifespan of 0 are used; a lifespan of 0 makes
        // CommunicationEndpoint.currentKeyExpired return false.
        this(cryptoAlgorithm, (byte[])null, Long.valueOf(0),false);
    }
    
    
    /**
     * Constructor. sharedSecretKey as a hex string.
     * 
     * @param cryptoAlgorithm
     * @param sharedSecretKey
     * @param keyLifespan
     */
    public EndpointParam(CryptoAlgorithm cryptoAlgorithm, String sharedSecretKey, Long keyLifespan, boolean isAesEnabled) {
        // The hex text is converted before the lifespan is checked, so a null string throws before
        // a bad lifespan would.
        this(cryptoAlgorithm, toByteArray(sharedSecretKey), keyLifespan, isAesEnabled);
    }
    
    
    public EndpointParam(CryptoAlgorithm cryptoAlgorithm, byte[] sharedSecretKey, Long keyLifespan, boolean isAesEnabled) {
        // Only negative values are rejected, so 0 is accepted. A null Long throws
        // NullPointerException on unboxing.
        if (keyLifespan < 0) {
            throw new IllegalArgumentException("Keys need lifespan > 0");
        }
        this.cryptoAlgorithm = cryptoAlgorithm;
        // The caller's array is stored as is, so later changes to it show through this object.
        this.sharedSecretKey = sharedSecretKey;
        this.keyLifespan = keyLifespan;
        this.isAesEnabled = isAesEnabled;
    }
    
    public CryptoAlgorithm getCryptoAlgorithm() {
        return cryptoAlgorithm;
    }

    public byte[] getSharedSecretKey() {
        return sharedSecretKey;
    }

    public Long getKeyLifespan() {
        return keyLifespan;
    }

    
    /**
     * Converts this hexadecimal string to a byte array.
     */
    private static byte[] toByteArray(String hexString) {
        if (hexString == null) {
            throw new IllegalArgumentException("Given hex string was null");
        }
        // Each byte takes two hex characters, so an odd trailing character is dropped. For
        // example, "abc" yields one byte from "ab".
        int arrLength = hexString.length() / 2;
        byte [] retval = new byte[arrLength];
        for (int i = 0, h = 0; i < retval.length; i++, h += 2) {
           String curr = hexString.substring(h, h + 2);
           // parseInt gives 0 to 255, and the cast wraps anything above 127. For example, "ff"
           // gives 255, which becomes -1.
           retval[i] = (byte) Integer.parseInt(curr,16);
        }
        return retval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EndpointParam that = (EndpointParam) o;

        if (cryptoAlgorithm != that.cryptoAlgorithm) return false;
        if (!keyLifespan.equals(that.keyLifespan)) return false;
        // Keys are compared by content, and two null keys count as equal.
        if (!Arrays.equals(sharedSecretKey, that.sharedSecretKey)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = cryptoAlgorithm.hashCode();
        result = 31 * result + (sharedSecretKey != null ? Arrays.hashCode(sharedSecretKey) : 0);
        result = 31 * result + keyLifespan.hashCode();
        return result;
    }


    public boolean isAesEnabled() {
        return isAesEnabled;
    }


    /**
     * The flag is not part of equals or hashCode, so changing it keeps an entry findable in a
     * hashed set.
     */
    public void setAesEnabled(boolean isAesEnabled) {
        this.isAesEnabled = isAesEnabled;
    }
}
