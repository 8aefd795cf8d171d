package com.assaabloy.shared.dsr.sargent.validator;

import org.apache.commons.lang3.StringUtils;

/**
 * Static checks that report failure as IllegalArgumentException, plus boolean variants that never
 * throw.
 */
public class ValidationUtil {

    /**
     * Validate that objectToValidate is not null
     *
     * @param errorMsg         - error message to throw in the event that the obj is null
     */
    public static void validateNotNull(Object objectToValidate, String errorMsg) {
        if (objectToValidate == null) {
            throw new IllegalArgumentException(errorMsg);
        }
    }

    /**
     * Validate that value is not null or empty
     *
     * @param errorMsg         - error message to throw in the event that the string is blank
     */
    public static void validateNotBlank(String stringToValidate, String errorMsg) {
        // Null, empty and whitespace-only strings all count as blank.
        if(isBlank(stringToValidate)) {
            throw new IllegalArgumentException(errorMsg);
        }
    }

    public static void validateSerialNumber(String serialNumber) {
        // There is no trim, so the length test counts surrounding spaces. Sixteen spaces still
        // fail because they are blank.
        if (StringUtils.isBlank(serialNumber) || serialNumber.length() != 16) {
            throw new IllegalArgumentException("Serial number length must be exactly 16 characters long.");
        }
    }

    public static boolean validateNotNull(Object object) {
        return object != null;
    }

    public static boolean isNotBlank(String textValue) {
        return StringUtils.isNotBlank(textValue);
    }

    public static boolean isBlank(String textValue) {
        return StringUtils.isBlank(textValue);
    }
}
