/*
 * Stand-in for the maker's radio library (package com.assaabloy.dsr.RadioUtils), which no registry
 * serves. Written from its caller (r3.FIRMWARE) and the serial number layout the project reads in
 * r3.RadioModule.
 */
package com.assaabloy.dsr.RadioUtils;

/**
 * Tells from a lock's internal serial number whether its radio is a Gainspan module.
 */
public final class GainspanModule {

    private GainspanModule() {
    }

    /**
     * True when the network character (index 11) names a Gainspan radio: 'G' (GS1500) or 'H'
     * (GS2011).
     */
    public static boolean isGainspanModule(String internalSerialNumber) {
        if (internalSerialNumber == null || internalSerialNumber.length() < 12) {
            return false;
        }
        char network = internalSerialNumber.charAt(11);
        return network == 'G' || network == 'H';
    }
}
