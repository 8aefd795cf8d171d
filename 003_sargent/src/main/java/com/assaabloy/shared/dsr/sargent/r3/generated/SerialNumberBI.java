/*
 * Maps integer codes 0 to 7 to eight serial-number constants by ordinal, where 0 is
 * SERIALNUMBERBI_UNKNOWN; no trailing last constant is declared here.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum SerialNumberBI {

	SERIALNUMBERBI_UNKNOWN,
	SERIALNUMBERBI_SX_PFM, 
	SERIALNUMBERBI_PX_PFM, 
	SERIALNUMBERBI_SX,
	SERIALNUMBERBI_CX, 
	SERIALNUMBERBI_PX, 
	SERIALNUMBERBI_PX_VAVE, 
	SERIALNUMBERBI_SX_VAVE; 
        
    /**
     * Unmatched codes such as 8 or -1 return null, not SERIALNUMBERBI_UNKNOWN.
     */
    public static SerialNumberBI intToEnum(int ordinal){
        SerialNumberBI response = null;

        for(SerialNumberBI x : SerialNumberBI.values()){
            if( x.ordinal() == ordinal){
                response = x;

                break;
            }
        }

        return response;
    }    
        
}
