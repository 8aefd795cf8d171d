/*
 * AES counter-mode cipher for R3 packets, keyed by a 16-byte secret and a 16-byte session IV.
 * encrypt and decrypt both call apply and differ only in the direction byte they pass. apply
 * builds a counter block from the IV, the direction and the packet number for each 16-byte block.
 * It encrypts that counter with AES-ECB and XORs the result onto the data. The no-number forms
 * always throw.
 */
package com.assaabloy.shared.dsr.sargent.crypto;

import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.modules.crypto.EncryptionException;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in counter mode for R3 packets. The session IV travels to the lock in the AESIV
 * handshake packet; after that each packet is ciphered with a key stream tied to its packet
 * number.
 * <p>
 * Counter layout chosen here (the lock documentation is not at hand, so this is this module's own
 * layout and must match the peer's): the counter block for block j (0, 1, 2 ...) of a packet is
 * <pre>
 *   bytes 0..11  IV[0..11]
 *   byte  12     IV[12] XOR direction (0x00 server to lock, 0x80 lock to server)
 *   byte  13     IV[13] XOR packet number (the one-byte packet number of the R3 header)
 *   bytes 14..15 (IV[14..15] + j) mod 2^16, big endian
 * </pre>
 * The direction bit keeps the server's and the lock's packets with the same number from sharing
 * a key stream. The key stream is AES-ECB of the counter blocks, XORed onto the data, so encrypt
 * and decrypt are the same operation and the length is kept.
 */
public class CryptographerR3Aes implements CryptographerR3 {

	private static final int BLOCK = 16;
	/**
	 * Direction byte for lock-to-server packets. Server-to-lock packets use 0.
	 */
	private static final int TO_SERVER = 0x80;

	private final SecretKeySpec key;
	private final byte[] iv;
	private final boolean serverSide;
	/**
	 * Only reported by the getter. Changing it through the setter does not change how apply
	 * ciphers.
	 */
	private CryptoAlgorithm cryptoAlgorithm = CryptoAlgorithm.AES_CTR_R_3;

	/**
	 * @param key 16-byte shared secret
	 * @param iv 16-byte session IV
	 * @param serverSide true when this side is the server: encrypt then makes server to lock
	 *            packets and decrypt reads lock to server packets (false swaps them, as the lock does)
	 */
	public CryptographerR3Aes(byte[] key, byte[] iv, boolean serverSide) {
		if (key == null || key.length != BLOCK || iv == null || iv.length != BLOCK) {
			throw new IllegalArgumentException("AES R3 needs a 16 byte key and a 16 byte IV");
		}
		// The key and IV are cloned so that later changes to the caller's arrays cannot alter this
		// cryptographer.
		this.key = new SecretKeySpec(key.clone(), "AES");
		this.iv = iv.clone();
		this.serverSide = serverSide;
	}

	@Override
	public byte[] encrypt(byte[] clearText, int packetNumber) throws InvalidKeyException {
		// On the server, encrypt uses direction 0 and decrypt uses 0x80. On the lock side the two
		// are swapped, so the lock decrypts a server packet with the same counter the server used
		// to encrypt it.
		return apply(clearText, packetNumber, serverSide ? 0 : TO_SERVER);
	}

	@Override
	public byte[] decrypt(byte[] encrypted, int packetNumber) throws InvalidKeyException {
		return apply(encrypted, packetNumber, serverSide ? TO_SERVER : 0);
	}

	/**
	 * Like the cleartext cryptographer, R3 ciphering needs the packet number.
	 */
	@Override
	public byte[] encrypt(byte[] clearText) {
		throw new UnsupportedOperationException("R3 encryption needs packetnumber");
	}

	@Override
	public byte[] decrypt(byte[] encrypted) {
		throw new UnsupportedOperationException("R3 encryption Needs packet number");
	}

	private byte[] apply(byte[] data, int packetNumber, int direction) throws InvalidKeyException {
		try {
			Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
			aes.init(Cipher.ENCRYPT_MODE, key);
			byte[] counter = iv.clone();
			// The direction and packet number are folded into a copy of the IV, so the stored IV
			// never changes.
			counter[12] ^= (byte) direction;
			// Only the low 8 bits of the packet number count. Packet numbers 1 and 257 give the
			// same counter.
			counter[13] ^= (byte) packetNumber;
			// The block counter starts from IV bytes 14 and 15 and wraps at 16 bits. For bytes
			// 0xFF, 0xFE the base is 65534, and block 2 gets (65534 + 2) & 0xFFFF = 0.
			int base = ((iv[14] & 0xFF) << 8) | (iv[15] & 0xFF);
			byte[] out = new byte[data.length];
			for (int offset = 0, j = 0; offset < data.length; offset += BLOCK, j++) {
				int c = (base + j) & 0xFFFF;
				counter[14] = (byte) (c >> 8);
				counter[15] = (byte) c;
				// One 16-byte counter block under NoPadding yields one 16-byte key stream block.
				// doFinal resets the cipher, so it can be used again for the next block.
				byte[] stream = aes.doFinal(counter);
				// A short last block uses only as many stream bytes as data remain, so the output
				// is as long as the input. Empty data returns an empty array without running AES.
				for (int i = offset; i < Math.min(offset + BLOCK, data.length); i++) {
					out[i] = (byte) (data[i] ^ stream[i - offset]);
				}
			}
			return out;
		} catch (InvalidKeyException e) {
			// InvalidKeyException passes through as declared. Other security failures, such as a
			// missing algorithm, are wrapped in EncryptionException.
			throw e;
		} catch (GeneralSecurityException e) {
			throw new EncryptionException("AES not available", e);
		}
	}

	@Override
	public byte[] getIv() {
		// Returns a copy so that callers cannot change the session IV.
		return iv.clone();
	}

	@Override
	public CryptoAlgorithm getCryptoAlgorithm() {
		return cryptoAlgorithm;
	}

	public void setCryptoAlgorithm(CryptoAlgorithm cryptoAlgorithm) {
		this.cryptoAlgorithm = cryptoAlgorithm;
	}
}
