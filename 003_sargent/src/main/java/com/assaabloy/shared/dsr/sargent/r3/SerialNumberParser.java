/*
 * Decodes a serial-number string into a SerialNumber by reading characters at fixed zero-based
 * positions: manufacturer at 10, network at 11, a two-character reader code at 12–13, power at 14
 * and lock body at 15. Each find method checks the length on its own, so a short string still
 * yields the fields it reaches and UNKNOWN or empty values for the rest. Only after every field is
 * set does parseSerial pick a door type, from SerialNumber's own checks and the parsed power.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.SxPxDoorTypes;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber.Network;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber.Power;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber.Reader;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber.TargetCompany;

import org.apache.commons.lang3.StringUtils;

public final class SerialNumberParser {

	/**
	 * Zero-based character indexes; each find method requires a length greater than its index, so
	 * 11 characters are enough for the manufacturer but not for the network.
	 */
	private static final int MANUFACTURER_POS = 10;
	private static final int NETWORK_POS = 11;
	/**
	 * Last index of the two-character reader code, which starts one position earlier, at 12.
	 */
	private static final int READER_POS = 13;
	private static final int POWER_POS = 14;
	private static final int LOCKBODY_POS = 15;

	private SerialNumberParser() {};
	
	/**
	 * The branches are tried in order, so the cylinder and offline-lock checks win over power. Any
	 * power other than UNKNOWN or BATTERIES gives the external-power type, and unknown power falls
	 * through to battery. Example: a 16-character serial with 'D' at 11, "R1" at 12–13 and 'b' at
	 * 14 gives network ZIGBEE, reader "R1", power EXTERNAL_POWER and, unless an earlier check
	 * matches, the external-power door type.
	 */
	public static SerialNumber parseSerial(String serialNumberString) {
		
		if(serialNumberString == null) {
			return null;
		}
		
		SerialNumber serialNumber = new SerialNumber(serialNumberString);
		serialNumber.setTargetCompany(findTargetCompany(serialNumberString));
		serialNumber.setNetwork(findNetwork(serialNumberString));
		serialNumber.setReader(findReader(serialNumberString));
		serialNumber.setPower(findPower(serialNumberString));
		serialNumber.setLockBody(findLockBody(serialNumberString));
		
		if(serialNumber.isMedecoCylinder()) {
			serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_MEDECO_CYLINDER);
			// The cylinder case replaces the company decoded from position 10.
			serialNumber.setTargetCompany(SerialNumber.TargetCompany.MEDECO);
		}else if(serialNumber.isMsfOfflineLock()) {
			serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_MSF_OFFLINE);
		} else if (serialNumber.getPower() != Power.UNKNOWN && serialNumber.getPower() != Power.BATTERIES) {
			// Any sargent electrical lock that is not using batteries.
			serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_SXPX_EXTERNAL_POWER);
		} else {
			serialNumber.setDoorType(SxPxDoorTypes.DOOR_TYPE_SXPX_BATTERY);
		}
		
		return serialNumber;
	}

	private static LockBody findLockBody(String serialNumberString) {
		if( !StringUtils.isEmpty(serialNumberString) &&
				serialNumberString.length() > LOCKBODY_POS) {
			// The character is uppercased before the lookup, so lowercase codes resolve like
			// uppercase ones.
			return LockBody.getLockBodyFromLabelOrCode(serialNumberString.substring(LOCKBODY_POS, LOCKBODY_POS+1).toUpperCase());
		}
		
		return LockBody.UNKNOWN;
	}

	private static Power findPower(String serialNumberString) {
		
		if( !StringUtils.isEmpty(serialNumberString) &&
			serialNumberString.length() > POWER_POS) {
			
			switch(Character.toUpperCase(serialNumberString.charAt(POWER_POS))) {
			case 'A':
				return Power.BATTERIES;
			case 'B':
				return Power.EXTERNAL_POWER;
			case 'C':
				return Power.POE;
			case 'D':
				return Power.EXTERNAL_POWER_BATT_BACKUP;
			case 'E':
				return Power.POE_BATT_BACKUP;
			default:
				return Power.UNKNOWN;
			}
		}
		
		return Power.UNKNOWN;
	}

	private static Reader findReader(String serialNumberString) {
		
		if( !StringUtils.isEmpty(serialNumberString) &&
			serialNumberString.length() > READER_POS) {
			
			// Strings of 14 or more characters yield characters 12 and 13; shorter ones get an
			// empty reader code.
			return new Reader(serialNumberString.substring(READER_POS-1, READER_POS+1));
		}
		
		return new Reader("");
	}

	private static Network findNetwork(String serialNumberString) {
		if( !StringUtils.isEmpty(serialNumberString) &&
			serialNumberString.length() > NETWORK_POS) {
			
			switch(Character.toUpperCase(serialNumberString.charAt(NETWORK_POS))) {
			case 'A':
				return Network.ETHERNET;
			case 'B':
				return Network.DPAC_B;
			case 'C':
			case 'F':
				return Network.DPAC_BG;
			case 'D':
				return Network.ZIGBEE;
			case 'E':
				return Network.GPRS;
			default:
				return Network.UNKNOWN;
			}
		}
		
		return Network.UNKNOWN;
	}

	private static TargetCompany findTargetCompany(String serialNumberString) {
		if( !StringUtils.isEmpty(serialNumberString) &&
			serialNumberString.length() > MANUFACTURER_POS) {
			
			switch(Character.toUpperCase(serialNumberString.charAt(MANUFACTURER_POS))) {
			case 'C':
				return TargetCompany.CORBINRUSSWIN;
			case 'P':
				return TargetCompany.PERSONA;
			case 'S':
				return TargetCompany.SARGENT;
			case 'T':
				return TargetCompany.TYCO;
			default:
				return TargetCompany.UNKNOWN;
			}
		}
		
		return TargetCompany.UNKNOWN;
	}
}
