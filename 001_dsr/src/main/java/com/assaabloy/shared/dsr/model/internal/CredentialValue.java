/*
 * Holds one credential value in up to three forms, a Long, a String and a byte array, and any of
 * them may be null. The byte array is copied on the way in and on the way out, so callers never
 * share the stored array. Equality and hashing cover all three forms and compare arrays by
 * content.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.util.ValueObject;

import java.util.Arrays;

public class CredentialValue extends ValueObject {

    private Long intValue;
    private String stringValue;
    private byte[] binaryValue;

    /**
     * This is the multiplier used to combine the field hashes in hashCode.
     */
    private static final int AUTO_GENERATED_MAGIC_NUMBER = 31;

    private static final long serialVersionUID = 3833047895262236295L;

    public CredentialValue() {
    }

    public CredentialValue(Long intValue) {
        this.intValue = intValue;
    }

    public CredentialValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public CredentialValue(byte[] binaryValue) {
        // A null array fails here with NullPointerException when its length is read, and the same
        // holds in setBinaryValue.
        byte[] byteToSave = new byte[binaryValue.length];
        System.arraycopy( binaryValue, 0, byteToSave, 0, binaryValue.length);
        this.binaryValue = (byte[]) byteToSave;
    }
    
    public CredentialValue(com.assaabloy.shared.dsr.model.external.user.CredentialValue value){
        // Converting from the external form carries only the string and integer values, and the
        // binary value stays null.
        this.binaryValue = null;
        this.stringValue = value.getStringValue();
        this.intValue = value.getIntValue();
    }

    public Long getIntValue() {
        return intValue;
    }

    public void setIntValue(Long value) {
        intValue = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        stringValue = value;
    }

    public byte[] getBinaryValue() {
        if (binaryValue == null) {
            // A null array is returned as null, not as an empty array.
            return null;
        }
        byte[] returnByte = new byte[this.binaryValue.length];
        System.arraycopy( this.binaryValue, 0, returnByte, 0, this.binaryValue.length);
        return (byte[]) returnByte;
    }

    public void setBinaryValue(byte[] value) {
        byte[] byteToSave = new byte[value.length];
        System.arraycopy( value, 0, byteToSave, 0, value.length);
        this.binaryValue = (byte[]) byteToSave;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        CredentialValue compareCredentialValue = (CredentialValue) o;

        // Arrays.equals compares content and treats two null arrays as equal.
        if (!Arrays.equals(binaryValue, compareCredentialValue.binaryValue)) {
            return false;
        }
        if (intValue != null ? !intValue.equals(compareCredentialValue.intValue) : compareCredentialValue.intValue != null) {
            return false;
        }
        if (stringValue != null ? !stringValue.equals(compareCredentialValue.stringValue) : compareCredentialValue.stringValue != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, intValue 5 with the other fields null gives 5, then 31*5 = 155, then 31*155
        // = 4805. Arrays.hashCode keeps the hash consistent with the content-based equals.
        int result = intValue != null ? intValue.hashCode() : 0;
        result = AUTO_GENERATED_MAGIC_NUMBER * result + (stringValue != null ? stringValue.hashCode() : 0);
        result = AUTO_GENERATED_MAGIC_NUMBER * result + ((binaryValue != null) ? Arrays.hashCode(binaryValue) : 0);
        return result;
    }
}
