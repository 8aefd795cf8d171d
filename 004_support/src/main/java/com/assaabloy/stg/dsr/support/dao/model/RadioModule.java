/*
 * Derives a lock's radio module from a single letter of its serial number. The constants are the
 * possible results, and getRadioModule returns null rather than failing when no module applies.
 */
package com.assaabloy.stg.dsr.support.dao.model;

/**
 * Radio module of a lock, read from its internal serial number.
 */
public enum RadioModule {
	GAINSPAN_1500,
	GAINSPAN_2011,
	DPAC;

	/** Position of the network (radio) letter in a serial number. */
	private static final int NETWORK_POSITION = 11;

	/**
	 * The network letter gives the module: 'G' a Gainspan 1500, 'H' a Gainspan 2011, and 'B', 'C'
	 * or 'F' a DPAC radio.
	 *
	 * @return the module, or null when the serial number names none of them
	 */
	public static RadioModule getRadioModule(String serialNumber) {
		// NETWORK_POSITION is the twelfth character, so the serial number needs at least 12
		// characters; a null or shorter one gives null.
		if (serialNumber == null || serialNumber.length() <= NETWORK_POSITION) {
			return null;
		}
		// Upper-casing first makes lower-case letters count too. A 12-character serial number
		// ending in h gives GAINSPAN_2011, and one ending in x gives null.
		switch (Character.toUpperCase(serialNumber.charAt(NETWORK_POSITION))) {
		case 'G':
			return GAINSPAN_1500;
		case 'H':
			return GAINSPAN_2011;
		case 'B':
		case 'C':
		case 'F':
			return DPAC;
		default:
			return null;
		}
	}
}
