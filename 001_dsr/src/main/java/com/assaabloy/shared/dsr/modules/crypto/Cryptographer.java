/*
 * Works on whole byte arrays in each direction and declares no checked exceptions.
 */
package com.assaabloy.shared.dsr.modules.crypto;

/**
 * Encrypts and decrypts the data exchanged with a door.
 */
public interface Cryptographer {

	byte[] encrypt(byte[] clearText);

	byte[] decrypt(byte[] encrypted);
}
