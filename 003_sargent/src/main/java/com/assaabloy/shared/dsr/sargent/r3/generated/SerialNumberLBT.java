/*
 * Converts integer codes 0 to 21 to twenty-two serial-number constants by declaration order, where
 * 0 is SERIALNUMBERLBT_NONE and any code outside that range returns null.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberLBT {

	SERIALNUMBERLBT_NONE,
	SERIALNUMBERLBT_S82276, 
	SERIALNUMBERLBT_S82277, 
	SERIALNUMBERLBT_S82278, 
	SERIALNUMBERLBT_S82279,  
	SERIALNUMBERLBT_S10G77, 
	SERIALNUMBERLBT_S8877, 	
	SERIALNUMBERLBT_S8878,
	SERIALNUMBERLBT_S8977, 
	SERIALNUMBERLBT_S8978,
	SERIALNUMBERLBT_CRML20x36, 
	SERIALNUMBERLBT_CRML20x35, 
	SERIALNUMBERLBT_CRML20x34, 
	SERIALNUMBERLBT_CRML20x33, 
	SERIALNUMBERLBT_CRCL33x34, 
	SERIALNUMBERLBT_CR9x34, 
	SERIALNUMBERLBT_CR9x33, 
	SERIALNUMBERLBT_CR9Mx34,
	SERIALNUMBERLBT_CR9Mx33,
	SERIALNUMBERLBT_S7900,
	SERIALNUMBERLBT_CRML201xx,
	SERIALNUMBERLBT_SMSD;


    /**
     * Example: 10 yields SERIALNUMBERLBT_CRML20x36 and 21 yields SERIALNUMBERLBT_SMSD; reordering
     * or inserting constants changes the code that each later constant maps to.
     */
    public static SerialNumberLBT intToEnum(int ordinal){
        SerialNumberLBT response = null;

        for(SerialNumberLBT x : SerialNumberLBT.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }
}
