/*
 * Resolves integer codes 0 to 5 to six constants by declaration position; 0 is
 * SERIALNUMBERPS_UNKNOWN and any other code produces null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberPS {

	SERIALNUMBERPS_UNKNOWN,
	SERIALNUMBERPS_BATTERIES, /* DC batteries powered */
	SERIALNUMBERPS_EXTERNAL,
	SERIALNUMBERPS_POE,
	SERIALNUMBERPS_EXTERNAL_BKUP,
	SERIALNUMBERPS_POE_BKUP;  


    /**
     * Example: 3 returns SERIALNUMBERPS_POE; appending constants keeps existing codes unchanged,
     * while inserting them does not.
     */
    public static SerialNumberPS intToEnum(int ordinal){
        SerialNumberPS response = null;

        for(SerialNumberPS x : SerialNumberPS.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
