/*
 * Maps integer codes 0 to 8 to nine constants by ordinal, with 0 resolving to
 * SERIALNUMBERNID_UNKNOWN and out-of-range codes to null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberNID {

	SERIALNUMBERNID_UNKNOWN,
	SERIALNUMBERNID_ETHERNET,
	SERIALNUMBERNID_DPAC_80211B,
	SERIALNUMBERNID_DPAC_80211BG,
	SERIALNUMBERNID_ZIGBEE,
	SERIALNUMBERNID_GPRS,
	SERIALNUMBERNID_DPAC_80211BGN,
	SERIALNUMBERNID_GAINSPAN_GS1500M,
	SERIALNUMBERNID_GAINSPAN_GS2011M;
        
    /**
     * Example: 4 gives SERIALNUMBERNID_ZIGBEE, while 9 finds no match and returns null.
     */
    public static SerialNumberNID intToEnum(int ordinal){
        SerialNumberNID response = null;

        for(SerialNumberNID x : SerialNumberNID.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }    

}
