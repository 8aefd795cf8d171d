/*
 * Maps integer codes 0 to 4 to five constants by ordinal, returning null for anything outside that
 * range.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberTC {

	SERIALNUMBERTC_UNKNOWN,
	SERIALNUMBERTC_CORBIN,
	SERIALNUMBERTC_PERSONA,
	SERIALNUMBERTC_SARGENT,
	SERIALNUMBERTC_TYCO;
        
    /**
     * Example: 3 yields SERIALNUMBERTC_SARGENT, and 0 gives SERIALNUMBERTC_UNKNOWN rather than
     * null.
     */
    public static SerialNumberTC intToEnum(int ordinal){
        SerialNumberTC response = null;

        for(SerialNumberTC x : SerialNumberTC.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }

}
