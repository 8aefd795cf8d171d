/*
 * Holds a log data item's value as a long, a string or a byte array. LogEntryBuilder fills the int
 * and string values, and createDsrLogEntryAsString reads all three.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import com.assaabloy.shared.dsr.model.util.ValueObject;

public class LogDataType extends ValueObject {

	private static final long serialVersionUID = 7020814975171107240L;

	protected Long intValue;
    protected String stringValue;
    protected byte[] binaryValue;

    public LogDataType() {
    }

    public LogDataType(Long intValue) {
        this.intValue = intValue;
    }

    public LogDataType(String stringValue) {
        this.stringValue = stringValue;
    }

    public LogDataType(byte[] binaryValue) {
        this.binaryValue = binaryValue;
    }

    public Long getIntValue() {
        return intValue;
    }

    public void setIntValue(Long value) {
        this.intValue = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        // Strings of up to 255 characters are kept; longer ones keep only their first 254
        // characters. A null argument leaves the field as it was.
        if ((value != null) && (value.length() <= 255)) {
            this.stringValue = value;
        } else if (value != null) {
            this.stringValue = value.substring(0, 254);
        }
    }

    public byte[] getBinaryValue() {
        return binaryValue;
    }

    public void setBinaryValue(byte[] value) {
        // Keeps its own copy of the array, and the argument must be non-null.
        this.binaryValue = ((byte[]) value.clone());
    }
	
}
