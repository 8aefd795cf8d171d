package com.assaabloy.shared.dsr.sargent.util;

import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serial Number → Positions 13 and 14 = Human Interface:<br />
 * 00 = Controller Only, No Lock<br />
 * 01 = Keypad<br />
 * 03 = Keypad && PROX<br />
 * 05 = Keypad && iCLASS<br />
 * 09 = Keypad && Magcard Reader<br />
 * 0B = Keypad && PROX && Magcard Reader<br />
 * 0D = Keypad && iCLASS && Magcard Reader<br />
 * 10 = Bio Metric<br />
 * 13 = Keypad && PROX && BiometricReader<br />
 * 29 = Keypad && Magcard && Mutliclass Reader<br />
 * 61 = Keypad && Credential Controller && Multiclass Reader<br />
 * 
 *         <p>
 *         <b> DISCLAIMER </b> This enum class might contain part of the codes only. To add support for new
 *         code, just expand the enum.
 *         </p>
 *         New Label for Multiclass, (+0) for Mulcticlass Single Barrel,(+8) for Magstripe/Multiclass
 *         dual Reader, (+9) for Mulitclass + Magstripe + Keypad
 */
public enum HumanInterface {
	
    /**
     * Codes are the two hex digits at serial positions 13 and 14. Combined codes are ORs of the
     * single-reader bits, e.g. 0B = 01 | 02 | 08.
     */
    KEYPAD("01", "Keypad"),
    PROX("02", "Prox"), 	
    ICLASS("04", "iClass"),
    MAGNETIC_CARD("08", "Magnetic Card Reader"),

    BIOMETRICS("10", "Biometrics Reader"),
    MULTICLASS("20", String.format("%1$s Reader", "multiCLASS")),

    KEYPAD_PROX("03", "Keypad and Prox"),
    REPLACEMENT_CONTROLLER("00", "Replacement"),
    KEYPAD_ICLASS("05", "Keypad and iClass"),
    KEYPAD_MAGCARD("09", "Keypad and Mag Card Reader"),
    KEYPAD_PROX_MAGCARD("0B", "Keypad, Prox and Mag Card Reader"),
    ICLASS_MAGCARD("0C", "iClass and Mag Card Reader"),
    KEYPAD_ICLASS_MAGCARD("0D", "Keypad, iClass and Mag Card Reader"),
    KEYPAD_ICLASS_BIOMETRICS("13", "Keypad, Prox and Biometrics"),
    KEYPAD_MULTICLASS("21", String.format("Keypad, %1$s Reader", "multiCLASS")),
    MAG_CARD_AND_MULTICLASS("28", String.format("Mag Card and %1$s Reader", "multiCLASS")),
    KEYPAD_MAGCARD_MULTICLASS("29", String.format("Keypad, Magcard and %1$s reader", "multiCLASS")),
    CREDENTIAL_CONTROLLER("61", String.format("Keypad, Credential Controller and %1$s reader ", "multiCLASS")),
     
    BD_KEYPAD_PN_UNIT("E1", String.format("BD, Keypad, Credential Controller and %1$s reader ", "multiCLASS")),
    BD_PN_UNIT("E0", String.format("BD,Credential Controller and %1$s reader ", "multiCLASS"));

	private static final int HEX_BASE = 16;
	// delimiter used for serial num substring
    private static final int HUMAN_INTERFACE_END_INDEX = 14;
    private static final int HUMAN_INTERFACE_START_INDEX = 12;

    /**
     * Despite the name, this is used as the minimum serial length.
     */
    private static final int SERIAL_NUMBER_MAX_LENGTH = 14;
    private static final int ICLASS_HUMAN_INTERFACE_QUALIFIER = 0x04;
    private static final int CREDENTIAL_CONTROLLER_HUMAN_INTERFACE_QUALIFIER = 0x40;
    private static final int MUTICLASS_HUMAN_INTERFACE_QUALIFIER = 0x60;
    private static final int BD_HUMAN_INTERFACE_QUALIFIER = 0x80;
  
    private static final int PROX_HUMAN_INTERFACE_QUALIFIER = 0x02;
    private static final int MAG_CARD_AND_MULTICLASS_QUALIFIER = 0x28;
    private static final int MAG_CARD_AND_MULTICLASS_AND_KEYPAD_QUALIFIER = 0x29;
    private static final int MULTICLASS_QUALIFIER = 0x20;
	/**
	 * This map is filled on the first lookup. It holds both labels and codes as keys, so a label
	 * equal to some code would be overwritten by the later put.
	 */
	private static Map<String, HumanInterface> humanInterfaces;
	private final String code;
	private final String label;
	private static final String MANUFACTURER_FLEXTRONICS = "f";
  

	HumanInterface(String code,String label) {
		this.code = code;
		this.label = label;
	}

    public String getCode() {
        return code;
    }

	public String getLabel() {
		return label;
	}

    /**
     * @param label can be human interface label or code
     * @return the human interface that matches given label or code, or null if none does
     */
    public static HumanInterface getHumanInterfaceFromLabelOrCode(final String label) {
        // fill the map if needed
        if (humanInterfaces == null) {
            initHumanInterfacesMap();
        }
        // The match is exact and case-sensitive, so "0b" does not find "0B".
        return humanInterfaces.get(label);
	}

    private static void initHumanInterfacesMap() {
        humanInterfaces = new HashMap<String, HumanInterface>();
        for (HumanInterface type : HumanInterface.values()) {
            humanInterfaces.put(type.label, type);
            humanInterfaces.put(type.code, type);
        }
	}

	public static List<String> labels() {
		List<String> labels = new ArrayList<String>();
		// Labels are returned in declaration order.
		for (HumanInterface val : values()) {
    		labels.add(val.label);
    	}
    	return labels;
    }

    /**
     * <b>NB:</b> Some of the Interface types are single human or dual human type combination, and comes in
     * planes multiples of human interfaces these 3 below are valid dual interface combinations Keypad |
     * multiClass,Magstripe | multiCLASS, and Keypad | Magstripe | multiClass we need to differentiate the
     * single interface types from multiples to render UI accordingly. This API does that.
     *
     * @param serialNumber is a required input
     * @return boolean for the given serial number if the human interface type maps to multiCLASS type lock.
     */

    public static boolean islockHumanInterfaceMulticlassType(final String serialNumber) {
        return ishumanInterfaceMatchesQualifier(serialNumber, MUTICLASS_HUMAN_INTERFACE_QUALIFIER);
    }

    public static boolean islockHumanInterfaceMagAndMulitclassType(final String serialNumber) {

        return ishumanInterfaceMatchesQualifier(serialNumber, MAG_CARD_AND_MULTICLASS_QUALIFIER);

    }

    public static boolean islockHumanInterfaceMagAndMulitclassAndKeypadType(final String serialNumber) {

        return ishumanInterfaceMatchesQualifier(serialNumber,
                MAG_CARD_AND_MULTICLASS_AND_KEYPAD_QUALIFIER);
    }

    public static boolean islockHumanInterfaceMulitclassOnlyType(final String serialNumber) {

        return ishumanInterfaceMatchesQualifier(serialNumber, MULTICLASS_QUALIFIER);

    }

    private static boolean ishumanInterfaceMatchesQualifier(final String serialNumber,
            final int humanInterfaceTypeQualifier) {
        if (HidFileUtil.isNotBlank(serialNumber) && (serialNumber.length() >= SERIAL_NUMBER_MAX_LENGTH)) {

            // Characters 12 and 13 are read as one hex byte, and the test passes if any qualifier
            // bit is set, not only on equality. For example, code "21" matches 0x28 because 0x21 &
            // 0x28 = 0x20, while "01" gives 0. Non-hex characters there throw
            // NumberFormatException.
            return (0 != (humanInterfaceTypeQualifier & HexStringUtils.toByteArray(serialNumber.substring(
                    HUMAN_INTERFACE_START_INDEX, HUMAN_INTERFACE_END_INDEX))[0]));
        } else {

            // Blank serials or serials shorter than 14 characters never match.
            return false;
        }

    }

    /**
     * Bit 0x40 is set by "61", "E0" and "E1".
     */
    public static boolean islockHumanInterfaceCredentialControllerType(final String serialNumber) {
        return ishumanInterfaceMatchesQualifier(serialNumber,
                CREDENTIAL_CONTROLLER_HUMAN_INTERFACE_QUALIFIER);
    }

    public static boolean isManufactureTypeInterfaceFlextronics(final String serialNumber) {
        String manfType = "";
        if (HidFileUtil.isNotBlank(serialNumber) && (serialNumber.length() >= SERIAL_NUMBER_MAX_LENGTH)) {

            // Only the first character is checked, in lowercase. A short or blank serial leaves ""
            // and gives false.
            manfType = serialNumber.substring(0, 1).toLowerCase();

        }
        return MANUFACTURER_FLEXTRONICS.equals(manfType);
    }
}
