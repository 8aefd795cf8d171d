/*
 * Contract for producing random byte arrays and raw AES key material.
 */
package com.assaabloy.shared.dsr.modules.crypto;

public interface RandomNumberFactory {
    public byte [] getRandomBytes(int numBytes);
    public byte [] getRandomAesKey(int keyBits);
}
