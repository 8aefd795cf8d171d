/*
 * Decides whether a lock firmware string is new enough for a feature by comparing it with the
 * minimum held in one of the enum constants. Strings containing cx in any case are treated as
 * current, and the four digits after the cx_v marker are compared numerically; other strings are
 * legacy, and only some checks look at them. Public feature checks delegate to a few private
 * comparators, and some also test a serial-number capability bit or a module check. The constants
 * hold mutable fields, and setNewVersion changes them for every later check in the same JVM.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.dsr.RadioUtils.GainspanModule;
import com.assaabloy.shared.dsr.exception.FirmwareException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/*
 * Minimum lock firmware required for each feature.
 * Current firmware strings contain "cx_v" followed by a four digit version number;
 * firmware strings without "cx" are treated as legacy.
 */
public enum FIRMWARE {
	/**
	 * Each constant pairs the marker searched for in the lock string with a minimum four-digit
	 * version. The optional third value is a branch compared as text, and the fourth is a minimum
	 * for legacy strings.
	 */
	FIT_FOR_INTEGRITY_CHECK("cx_v", 1551),
	FIT_FOR_SYSTEM_CONFIG("cx_v", 1837),
	FIT_FOR_TIMEZONE_AMO("cx_v", 1830),
	FIT_FOR_RADIO_FIRMWARE_VERSION("cx_v", 1884),
	FIT_FOR_GET_PDT("cx_v", 1943),
	FIT_FOR_SET_PDT("cx_v", 1943),
	FIT_FOR_SHOW_BLEINDICATOR("cx_v", 1811),
	FIT_FOR_MIFAREPLUSCARDS("cx_v", 1811),
	FIT_FOR_NEWALARM("cx_v", 2746, "p06", "n18"), 
	FIT_FOR_ENHANCE_MODE("cx_v", 1837),
	FIT_FOR_ACTIVATE_ON_IN_PAST("cx_v", 2887, "p06"),
	FIT_FOR_RADIO_FIRMWARE_VERSION_GS1500("cx_v", 2751, "p05"),
	/**
	 * Only the digits of its legacy value are read, which gives a minimum branch number of 8 in
	 * isFirmwareApplicableForDpacFwUpgrade.
	 */
	FIT_FOR_DPAC_FIRMWARE_UPGRADE("cx_v", 9999, "p99", "nX8"),
	FITFORONOFFACTIVITYINDICATOR("cx_v", 2198);
	

	/**
	 * Every shown constant uses the four-character marker cx_v, and the comparators rely on that
	 * length by reading the version at the marker's index plus 4.
	 */
	private String type;
	private String branch;
	private int version;
	private String legacyVersion;

	/**
	 * Constants without a branch or legacy minimum leave those fields null. The branch comparator
	 * treats a null branch as matching any branch, and a null legacy minimum as failing every
	 * legacy string.
	 */
	FIRMWARE(String type, int version) {
		this.type = type;
		this.version = version;
		this.branch = null;
		this.legacyVersion = null;
	}
	
	FIRMWARE(String type, int version, String branch, String legacyVersion) {
		this.type = type;
		this.version = version;
		this.branch = branch;
		this.legacyVersion = legacyVersion;
	}
	
	
	FIRMWARE(String type, int version, String branch) {
		this.type = type;
		this.version = version;
		this.branch = branch;
		this.legacyVersion = null;
	}

	/**
	 * Only a current-type string updates the constant; a legacy one is ignored. Because enum
	 * constants are shared singletons, the new version and branch apply to every later check on
	 * this constant, while type and legacy version stay unchanged.
	 */
	public void setNewVersion(String newVersion) {
		//check whether current version type is new 
		if(SerialNumber.FirmwareVersionType.CURRENT == findFirmwareVersionType(newVersion)) {
			this.version = getFirmwareVersion(newVersion);
			this.branch = getFirmwareBranch(newVersion);
		}
	}

	public static boolean isValidFirmwareForIntegrityCheck(String lockFirmwareVersion) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_INTEGRITY_CHECK);
	}

	public static boolean isValidFirmwareForSystemConfig(String lockFirmwareVersion) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_SYSTEM_CONFIG);
	}
	
	public static boolean isValidFirmwareForRadioOverTheAirUpgrade(String lockFirmwareVersion) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_RADIO_FIRMWARE_VERSION);
	}
	
	public static boolean isValidFirmwareForTimeZoneAMO(String lockFirmwareVersion) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_TIMEZONE_AMO);
	}

	public static boolean isFirmwareApplicableForSetPDT(String lockFirmwareVersion, String serialNumber) throws FirmwareException {
		// The version is checked first, so a malformed firmware string throws FirmwareException
		// before the serial number is read; a lock passes only when both conditions hold.
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_SET_PDT)
				&& isHumanInterfaceSupportsMultiClass(serialNumber);
	}
	
	public static boolean isFirmwareApplicableForShowIndicator(String lockFirmwareVersion) throws FirmwareException {
	    //determines if the lock firmware supports the BLE indicator feature 
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_SHOW_BLEINDICATOR);
	}

	public static boolean isFirmwareApplicableForMiFarePlusCards(String lockFirmwareVersion) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_MIFAREPLUSCARDS);
	}
	
	/**
	 * Radio-Module-Gainspan Method to Check if new radio firmware version applicable for lock.
	 * @param internalSerialNumber
	 * @param lockFirmwareVersion
	 * @return boolean
	 * @throws FirmwareException
	 */
	public static boolean isRadioFirmwareVersionApplicableForLock(String internalSerialNumber, String lockFirmwareVersion)
			throws FirmwareException {
		// The module check runs first, so for a non-matching serial the firmware string is never
		// parsed and cannot throw.
		return GainspanModule.isGainspanModule(internalSerialNumber)
				&& isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_RADIO_FIRMWARE_VERSION);
	}

	public static boolean isFirmwareApplicableForGetPDT(String lockFirmwareVersion, String serialNumber) throws FirmwareException {
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_GET_PDT)
				&& isHumanInterfaceSupportsMultiClass(serialNumber);
	}

	private static boolean isHumanInterfaceSupportsMultiClass(String serialNumber) {
		
		// Null and empty serials both skip parsing, since StringUtils.isEmpty is true for either.
		if (!StringUtils.isEmpty(serialNumber)) {
			// Characters 12 and 13 of the serial are read as one hex byte. For example, 2A gives
			// 42, which has 0x20 set, so the result is true, while 1F gives 31 and false. A
			// non-empty serial shorter than 14 characters throws StringIndexOutOfBoundsException.
			long humanInterface = Long.parseLong(serialNumber.substring(12, 14), 16);
			// BIT5 of the human interface byte flags multi-class support
			return (humanInterface & 0x20) > 0;
		}
		/*
		 * No human interface information in the serial number, so it cannot be
		 * determined; treat it as supported.
		 */
		return true;
	}

	public static boolean isValidFirmwareForNewDoorAlarm(String lockFirmwareVersion) throws FirmwareException {
		// Current strings need branch p06 or later and version 2746 or later; legacy strings pass
		// when their characters 3 to 5 sort at or after n18.
		return isFirmwareVersionBranchLegacyFwVersionAllEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_NEWALARM);
	}
	
	public static boolean isValidFirmwareForEnhanceMode(String lockFirmwareVersion) {
		//Enable enhance mode feature only for new FW version(cx_v)
		return (SerialNumber.FirmwareVersionType.CURRENT == findFirmwareVersionType(lockFirmwareVersion));
	}
	
	public static boolean isValidFirmwareForActivateOnInPast(String lockFirmwareVersion) throws FirmwareException {
		// Current strings need version 2887 and branch p06 or later; with no legacy minimum set,
		// every legacy string fails.
		return isFirmwareVersionBranchLegacyFwVersionAllEqualToOrGreaterThan(lockFirmwareVersion, FIT_FOR_ACTIVATE_ON_IN_PAST);
	}
	
	public static SerialNumber.FirmwareVersionType findFirmwareVersionType(String firmwareVersion) {
		//check with string case insensitive
		SerialNumber.FirmwareVersionType result;
		// StringUtils.containsIgnoreCase returns false for null, so a null string is classed as
		// LEGACY; CX and Cx also count as current.
		if(StringUtils.containsIgnoreCase(firmwareVersion, "cx")) {
			result = SerialNumber.FirmwareVersionType.CURRENT; 
		}else {
			result = SerialNumber.FirmwareVersionType.LEGACY;
		}
		
		return result;
	}
	public static Integer getFirmwareVersion(String lockFirmwareVersion) {
		// If cx_v is absent, indexOf gives -1 and the read starts at index 3. For example,
		// abc_cx_v1943_x gives index 8 and parses 1943. Non-digits throw NumberFormatException,
		// which is not wrapped here.
		int indexCxV = lockFirmwareVersion.indexOf("cx_v")+4;
		String version = lockFirmwareVersion.substring(indexCxV,indexCxV + 4);
		return Integer.parseInt(version);
	}
	public static String getFirmwareBranch(String fwVersion) {
		// Returns the text between the first 3_0 and the next underscore after it; for example,
		// r3_0p06_cx_v2751 yields p06. Without 3_0 the start index is 2, and with no later
		// underscore the end falls before the start, so substring throws.
		int indexCxV = fwVersion.indexOf("3_0") + 3;
		return fwVersion.substring(indexCxV, fwVersion.substring(indexCxV).indexOf("_")+indexCxV);
	}
	public static Integer getCxFirmwareBranch(String fwVersion) {
		// Legacy strings give -1, which is below every real branch in the comparisons that follow.
		if (findFirmwareVersionType(fwVersion) != SerialNumber.FirmwareVersionType.CURRENT) {
			return -1;
		}
		// The two characters after the first lowercase p anywhere in the string are parsed; for
		// example, p06 gives 6.
		int indexOfP = fwVersion.indexOf('p')+1;
		String branch = fwVersion.substring(indexOfP,indexOfP + 2);
		return Integer.parseInt(branch);
	}
	
	public static boolean isDowngradeApplicable(String targetFirmwareVersion, String currentFirmwareVersion) {
		//legacy firmware on the lock is always allowed
		if (findFirmwareVersionType(currentFirmwareVersion) != SerialNumber.FirmwareVersionType.CURRENT) {
			return true;
		}
		Integer targetFwBranch = getCxFirmwareBranch(targetFirmwareVersion);
		// Example: from current branch p06, a p05 target with cx_v2760 is allowed, while a p05
		// target with cx_v2750 or any p04 target is refused. A legacy target gives branch -1, so
		// from a branch above 5 it is refused.
		if (getCxFirmwareBranch(currentFirmwareVersion) > 5 && targetFwBranch < 6) {
			//Disallow downgrading before 2757, allow only if the version is >= 2757
			return (targetFwBranch == 5 && getFirmwareVersion(targetFirmwareVersion) >= 2757);
		}
		// Reached when the current branch is 5 or below, or the target branch is 6 or above.
		return true;
	}
	
	public static boolean isFwUpgradeToAlicornRequired(String currentFirmwareVersion, String targetFirmwareVersion) {
		// True only for a current-type lock below branch 5 moving to a target above 5. Branch 5 on
		// either side, or a legacy target with branch -1, gives false.
		if (findFirmwareVersionType(currentFirmwareVersion) == SerialNumber.FirmwareVersionType.CURRENT
				&& getCxFirmwareBranch(currentFirmwareVersion) < 5
				&& getCxFirmwareBranch(targetFirmwareVersion) > 5) {
			return true;
		}
		return false;
	}

	/**
	 * Uses the last occurrence of the marker and reads exactly four characters after it; for
	 * example, cx_v1900 against a minimum of 1837 is true. Null input or a missing marker gives
	 * false without throwing. Non-digits become FirmwareException, while fewer than four
	 * characters after the marker throw StringIndexOutOfBoundsException.
	 */
	private static boolean isFirmwareVersionEqualToOrGreaterThan(String lockFirmwareVersion, FIRMWARE firmwareToCompareWith) throws FirmwareException {
		boolean validFirmware = false;
		int indexOfFirmware = -1;
		if (lockFirmwareVersion != null && (indexOfFirmware = lockFirmwareVersion.lastIndexOf(firmwareToCompareWith.type)) != -1) {
			try {
				int firmwareVersion = Integer.parseInt(lockFirmwareVersion.substring(indexOfFirmware + 4, indexOfFirmware + 4 + 4));
				if (firmwareVersion >= firmwareToCompareWith.version) {
					validFirmware = true;
				}
			}
			catch (NumberFormatException ex) {
				throw new FirmwareException("Unable to parse firmware string: " + lockFirmwareVersion + " while comparing with firmware of type: " + firmwareToCompareWith.type + " and version number: "
						+ firmwareToCompareWith.version);
			}
		}
		return validFirmware;
	}

	/**
	 * Same parsing as the greater-or-equal check, but true only when the four digits equal the
	 * constant's version exactly.
	 */
	private static boolean isFirmwareVersionEqualTo(String lockFirmwareVersion, FIRMWARE firmwareToCompareWith) throws FirmwareException {
		boolean validFirmware = false;
		int indexOfFirmware = -1;
		if (lockFirmwareVersion != null && (indexOfFirmware = lockFirmwareVersion.lastIndexOf(firmwareToCompareWith.type)) != -1) {
			try {
				int firmwareVersion = Integer.parseInt(lockFirmwareVersion.substring(indexOfFirmware + 4, indexOfFirmware + 4 + 4));
				if (firmwareVersion == firmwareToCompareWith.version) {
					validFirmware = true;
				}
			}
			catch (NumberFormatException ex) {
				throw new FirmwareException("Unable to parse firmware string: " + lockFirmwareVersion + " while comparing with firmware of type: " + firmwareToCompareWith.type + " and version number: "
						+ firmwareToCompareWith.version);
			}
		}
		return validFirmware;
	}

	/**
	 * Same parsing again, but true when the four digits are at or below the constant's version.
	 */
	private static boolean isFirmwareVersionEqualToOrLowerThan(String lockFirmwareVersion, FIRMWARE firmwareToCompareWith) throws FirmwareException {
		boolean validFirmware = false;
		int indexOfFirmware = -1;
		if (lockFirmwareVersion != null && (indexOfFirmware = lockFirmwareVersion.lastIndexOf(firmwareToCompareWith.type)) != -1) {
			try {
				int firmwareVersion = Integer.parseInt(lockFirmwareVersion.substring(indexOfFirmware + 4, indexOfFirmware + 4 + 4));
				if (firmwareVersion <= firmwareToCompareWith.version) {
					validFirmware = true;
				}
			}
			catch (NumberFormatException ex) {
				throw new FirmwareException("Unable to parse firmware string: " + lockFirmwareVersion + " while comparing with firmware of type: " + firmwareToCompareWith.type + " and version number: "
						+ firmwareToCompareWith.version);
			}
		}
		return validFirmware;
	}
	
	private static boolean isFirmwareVersionBranchLegacyFwVersionAllEqualToOrGreaterThan(String lockFirmwareVersion, FIRMWARE firmwareToCompareWith) throws FirmwareException {
		//1. Compare branch as String 2. If the lock firmware has no matching type, compare with the legacy version
		boolean validFirmware= false, validbranch= false;
		String branch;
		int indexOfFirmware = -1;
		if (lockFirmwareVersion != null && ((indexOfFirmware = lockFirmwareVersion.lastIndexOf(firmwareToCompareWith.type)) != -1)) {
			try {
				// The branch is always characters 3 to 5 of the lock string, not the text near the
				// marker, and is compared as text. For example, p07 passes against p06 because p06
				// sorts first.
				branch = lockFirmwareVersion.substring(3, 6);
				if (firmwareToCompareWith.branch != null) {
					if (firmwareToCompareWith.branch.compareTo(branch) <= 0) {
						validbranch = true;
					}
				} else {
					validbranch = true;
				}

				int firmwareVersion = Integer.parseInt(lockFirmwareVersion.substring(indexOfFirmware + 4, indexOfFirmware + 4 + 4));
				if (firmwareVersion >= firmwareToCompareWith.version) {
					validFirmware = true;
				}
				
			}
			catch (NumberFormatException ex) {
				throw new FirmwareException("Unable to get correct version in isFirmwareVersion_Branch_LegacyFwVersion_AllEqualToOrGreaterThan with firmware" + lockFirmwareVersion);
			}
		}
		else {
			// Reached for null or marker-less strings. A legacy string passes only if the constant
			// has a legacy minimum and characters 3 to 5 sort at or after it, for example n19
			// against n18, which sets both flags together.
			if (firmwareToCompareWith.legacyVersion != null && lockFirmwareVersion != null && lockFirmwareVersion.length() >= 6) {
				// legacy branch number of the lock firmware (e.g. nX0, nX1)
				String legacyFwNum= lockFirmwareVersion.substring(3, 6);
				if (firmwareToCompareWith.legacyVersion.compareTo(legacyFwNum) <= 0) {
					validFirmware= true;
					validbranch= true;
				}
			}	
		}
		
		return validFirmware && validbranch;	
	}
	
	public static boolean isFirmwareApplicableForGs1500(String firmwareVersion) throws FirmwareException {
		if(findFirmwareVersionType(firmwareVersion) != SerialNumber.FirmwareVersionType.CURRENT) {
			return false;
		}
		// Legacy strings return false before parsing; only the four-digit version is compared with
		// 2751, and the stored branch plays no part.
		return isFirmwareVersionEqualToOrGreaterThan(firmwareVersion, FIT_FOR_RADIO_FIRMWARE_VERSION_GS1500);
	}

	public static boolean isFirmwareApplicableForDpacFwUpgrade(String firmwareVersion){
		// Only legacy strings can qualify here, the reverse of the current-type checks above.
		if(findFirmwareVersionType(firmwareVersion) != SerialNumber.FirmwareVersionType.LEGACY){
			return false;
		}
		
		// The branch comes from getFirmwareBranch, so it is the text after 3_0 up to the next
		// underscore.
		String firmwareBranch = getFirmwareBranch(firmwareVersion);
		//verifying the current fw branch is a legacy DPAC branch
		if(!firmwareBranch.contains("nX")){
		return false;
		}
		  /*DPAC Firmware Branch(eg:nX10A)
		    'nX10'---branch number
		    'A',an optional letter following the branch number*/

		Pattern pattern = Pattern.compile("-?\\d+"); 
		//getting the current firmware branch number
		Matcher matcher = pattern.matcher(firmwareBranch);
		//required firmware branch number to check
		Matcher matcherMinReqd = pattern.matcher(FIT_FOR_DPAC_FIRMWARE_UPGRADE.legacyVersion);
		// The defaults 7 and 8 apply only when no digits are found, so a branch without digits
		// fails the number test. Each matcher keeps its last number: nX10A gives 10, and the
		// minimum nX8 gives 8.
		Integer currentBranch=7,minBranch=8;
		 while(matcher.find())
			{
			 currentBranch=Integer.parseInt(matcher.group()); 
			}
		 while(matcherMinReqd.find())
		 {
		minBranch=Integer.parseInt(matcherMinReqd.group());		 
		 }
		//a letter suffix on the branch (nX10A, nX10B, ...) also qualifies
		Pattern patternForAlphabet= Pattern.compile("[a-zA-Z]");
		// Letters are taken only from the text after nX, and the last letter found is kept.
		Matcher matcherForAlphabet = patternForAlphabet.matcher(firmwareBranch.split("nX")[1]);
		// Example: nX10A passes on 8 <= 10. nX5B fails the number test but passes because B sorts
		// at or after A. nX7 fails both, since A compared with an empty letter is positive.
		// Lowercase letters also sort after A.
		String firmwareBranchForAlphabet="A",currentBranchAlphabet="";
		
		 while(matcherForAlphabet.find())
			{
			 currentBranchAlphabet=matcherForAlphabet.group();
			}
		//validating the minimum firmware branch used for feature
		return minBranch<=currentBranch || firmwareBranchForAlphabet.compareTo(currentBranchAlphabet)<=0;
	}

	public static boolean isFirmwareApplicableForOnOffActivityIndicator(String lockFirmwareVersion, String serialNumber) throws FirmwareException {
		// Needs version 2198 or later plus the serial's multi-class bit; an empty serial counts as
		// supporting it.
		return isFirmwareVersionEqualToOrGreaterThan(lockFirmwareVersion, FITFORONOFFACTIVITYINDICATOR)
				&& isHumanInterfaceSupportsMultiClass(serialNumber);
	}

}
