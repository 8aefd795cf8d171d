/*
 * Maps a lock serial number to a radio module by its character at index 11, the position
 * SerialNumber's pattern fills with the REGEX_FOR_NID character: 'G' gives GAINSPAN_1500, 'H'
 * gives GAINSPAN_2011. A null serial, fewer than 12 characters or any other character,
 * case-sensitive, gives UNKNOWN.
 */
package com.assaabloy.shared.dsr.sargent.r3;

public enum RadioModule {
    UNKNOWN,
    GAINSPAN_1500,
    GAINSPAN_2011;
    
    /**
     * This method parses the gainspan module from the serial number of the lock
     * 
     * @param serialNumber
     */
    public static RadioModule getGainspanModule(final String serialNumber) {
        RadioModule module = UNKNOWN;
        if (serialNumber != null && serialNumber.length() >= 12) {
            char gainspanChar = serialNumber.charAt(11);
            switch (gainspanChar) {
                case 'G':
                    module = GAINSPAN_1500; 
                    break;
                case 'H':
                    module = GAINSPAN_2011; 
                    break;
                default: 
                    module = UNKNOWN; 
                    break;
            }
        }
        return module;
    }
}
