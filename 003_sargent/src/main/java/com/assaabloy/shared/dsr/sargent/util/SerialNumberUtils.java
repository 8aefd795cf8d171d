package com.assaabloy.shared.dsr.sargent.util;

import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@code SerialNumberUtils} utility class to process Serial Number
 *
 */
public final class SerialNumberUtils {

    private static final Log LOGGER = LogFactory.getLog(SerialNumberUtils.class);
    /**
     * Zero-based indexes into the serial number: 2 is the third character and 14 is the fifteenth.
     */
    private static final int ENHANCED_POS = 2;
    private static final int POWER_POS = 14;

    private SerialNumberUtils() {
    }

    /**
     * This method is used to convert normal mode serial number to enhanced or vice versa
     *
     * @param serialNumber - Serial Number with any mode
     * @return - Serial number with mode opposite what was passed in
     */
    public static String convertSerialNumberToNormalOrEnhancedMode(String serialNumber) {

        // Upper-casing first means a letter at the mode position is always uppercase, so shifting
        // it down gives a digit. A null serial, or one shorter than three characters, throws.
        StringBuilder newSerialNumber = new StringBuilder(serialNumber.toUpperCase());

        char thirdDigit = newSerialNumber.charAt(ENHANCED_POS);
        if (Character.isDigit(thirdDigit)) {
            // 17 is the gap between '0' and 'A', so '3' becomes 'D' and 'D' becomes '3'. A
            // character that is neither digit nor letter is left as is.
            int number = thirdDigit + 17;
            newSerialNumber.setCharAt(ENHANCED_POS, (char) number); //change to enhanced mode
        } else if (Character.isAlphabetic(thirdDigit)) {
            int number = thirdDigit - 17;
            newSerialNumber.setCharAt(ENHANCED_POS, (char) number);//change to normal mode
        }
        return newSerialNumber.toString();
    }

    /**
     * Change power type of serial number
     */
    public static String changePowerType(String serialNumber, SerialNumber.Power powerType) {

        // The serial is not upper-cased here. A null powerType or a serial shorter than 15
        // characters throws from this method uncaught.
        StringBuilder updatedSerialNumber = new StringBuilder(serialNumber);
        char power;
        try {
            switch (powerType) {
                case BATTERIES:
                    power = 'A';
                    break;
                case EXTERNAL_POWER:
                    power = 'B';
                    break;
                case POE:
                    power = 'C';
                    break;
                case EXTERNAL_POWER_BATT_BACKUP:
                    power = 'D';
                    break;
                case POE_BATT_BACKUP:
                    power = 'E';
                    break;
                default:
                    // Caught just below: an unknown power type is only logged, and the serial
                    // comes back unchanged.
                    throw new IllegalArgumentException("changePowerType error: unknown power " +
                            "supply passed");
            }
            updatedSerialNumber.setCharAt(POWER_POS, power);

        } catch (IllegalArgumentException e) {
            LOGGER.error(e);
        }
        return updatedSerialNumber.toString();
    }
}
