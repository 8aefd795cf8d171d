/*
 * Converts a field whose bytes 2 and 3 carry raw 8-bit counts for battery and auxiliary voltage.
 * Both counts are scaled by 0.0415 into doubles. toByteArray rebuilds a four-byte record with the
 * same layout: length, field id, battery, auxiliary.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.MfgField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class MfgRawVoltageDataFieldParser implements FieldParser<MfgRawVoltageDataField>{
	
	 private MfgRawVoltageDataField value;


    @Override
    public void loadFromByteArray(byte[] data) {
    	// Both bytes are read as unsigned 0 to 255. A count of 200 gives 200 * 0.0415 = 8.3.
    	int rawBatteryVoltage = ByteUtils.unsignedByteToInt(data[2]);
        int rawAuxiliaryPowerInput = ByteUtils.unsignedByteToInt(data[3]);
        
        value = new MfgRawVoltageDataField();
        value.setBatteryVoltage(rawBatteryVoltage * 0.0415);
        value.setAuxiliaryPowerInput(rawAuxiliaryPowerInput * 0.0415);          

    }

    @Override
    public byte[] toByteArray() {
        return new byte[]{
     		   4, // len
     		   (byte) MfgField.MFGFIELD_ADCS.ordinal(),
     		   (byte)(value.getBatteryVoltage() / 0.0415), 
     		   (byte)(value.getAuxiliaryPowerInput() / 0.0415)  
     	   };
    }

    @Override
    public MfgRawVoltageDataField getValue() {
        return value;
    }
    
    /**
     * Convenience factory that loads the given bytes into a new parser.
     */
    public static MfgRawVoltageDataFieldParser parseRawVoltageData(byte[] bytes) {
        MfgRawVoltageDataFieldParser mfgFieldParser = new MfgRawVoltageDataFieldParser();
        mfgFieldParser.loadFromByteArray(bytes);
        return mfgFieldParser;
    }


}
