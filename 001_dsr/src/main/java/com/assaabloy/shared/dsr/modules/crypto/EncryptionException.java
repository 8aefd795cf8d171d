/*
 * Unchecked, so it needs no throws clause; its only constructor takes a message and a cause.
 */
package com.assaabloy.shared.dsr.modules.crypto;

/**
 * Thrown when data to a door cannot be encrypted or decrypted.
 */
public class EncryptionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EncryptionException(String message, Throwable cause) {
		super(message, cause);
	}
}
