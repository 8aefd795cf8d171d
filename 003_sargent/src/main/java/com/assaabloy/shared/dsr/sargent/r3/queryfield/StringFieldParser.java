/*
 * Converts raw bytes to a whitespace-trimmed string using the platform default charset, and back
 * again.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

public class StringFieldParser implements FieldParser<String> {
    private String value;  
   
    public static StringFieldParser parseSerialNumberData(byte[] data) {
    	StringFieldParser stringParser = new StringFieldParser();
        stringParser.loadFromByteArray(data);
        return stringParser;
    }
    
	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void loadFromByteArray(byte[] data) {
        value = new String(data).trim();
	}
	
    @Override
    public byte[] toByteArray() {
    	// Needs loadFromByteArray to have run first, since value is null until then; whitespace
    	// removed by trim is not restored.
    	return value.getBytes();
    }

}
