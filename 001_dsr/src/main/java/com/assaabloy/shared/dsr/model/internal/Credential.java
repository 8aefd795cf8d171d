package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Base class for credentials that can be used to get access.
 */
public class Credential extends ValueObject implements Comparable<Credential> {

    /** The empty credential. */
    public static final Credential EMPTY = new Credential();

    /**
     * The ordinal determines the order used to compare credentials.
     */
    protected Integer ordinal = 0;

    /**
     * The value of the credential. Could be numeric or string. Can be both numeric and string
     * at the same time, if needed.
     */
    protected CredentialValue value;

    /**
     * The format of the credential.
     */
    protected CredentialFormat format;

    /**
     * The facility code of the credential.
     */
    protected int facilityCode;

    private static final long serialVersionUID = 4430111450260936726L;

    /**
     * Public constructor.
     */
    public Credential() {
    }

    /**
     * Instantiates a new credential.
     * 
     * @param format
     *            the format
     * @param value
     *            the value
     */
    public Credential(CredentialFormat format, CredentialValue value) {
        // Field initializers run first, so ordinal starts at 0 and facilityCode at 0 unless set
        // afterwards.
        this();
        setFormat(format);
        setValue(value);
    }
    
    /**
     * Instantiates a new credential.
     * 
     * @param format
     *            the format
     * @param value
     *            the value
     */
    public Credential(CredentialFormat format, Long value) {
        this(format, new CredentialValue(value));
    }

    /**
     * Instantiates a new credential.
     * 
     * @param format
     *            the format
     * @param value
     *            the value
     */
    public Credential(CredentialFormat format, String value) {
        this(format, new CredentialValue(value));
    }
    
    /**
     * Instantiates a new credential.
     * 
     * @param format
     *            the format
     * @param value
     *            the value
     * @param facilityCode
     *            the facilityCode
     */
    public Credential(CredentialFormat format, Long value, int facilityCode) {
        this(format, new CredentialValue(value));
        this.facilityCode = facilityCode;
    }

    /**
     * Instantiates a new credential.
     * 
     * @param format
     *            the format
     * @param value
     *            the value
     * @param facilityCode
     *            the facilityCode
     */
    public Credential(CredentialFormat format, String value, int facilityCode) {
        this(format, new CredentialValue(value));
        this.facilityCode = facilityCode;
    }

    /**
     * Gets the value of the credential.
     * 
     * @return Returns the value.
     */
    public CredentialValue getValue() {
        return value;
    }

    /**
     * Sets the value of the credential.
     * 
     * @param value
     *            The value to set.
     */
    public void setValue(CredentialValue value) {
        this.value = value;
    }

    /**
     * Gets the format of the card.
     * 
     * @return Returns the format.
     */
    public CredentialFormat getFormat() {
        return format;
    }

    /**
     * Sets the format of the card.
     * 
     * @param value
     *            The format to set.
     */
    public void setFormat(CredentialFormat value) {
        this.format = value;
    }

    /**
     * Gets the facility code of the card.
     * 
     * @return Returns the facility code.
     */
    public int getFacilityCode() {
        return facilityCode;
    }

    /**
     * Sets the facility code of the card.
     * 
     * @param value
     *            The facility code to set.
     */
    public void setFacilityCode(int value) {
        this.facilityCode = value;
    }

    /**
     * Getter for the ordinal.
     * @return the ordinal
     */
    public Integer getOrdinal() {
        return ordinal;
    }

    /**
     * Setter for the ordinal.
     * @param ordinal the ordinal to set
     */
    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * intValue wins unless it is null or zero, so 0 counts as absent. For example, intValue 0 with
     * string "42" gives 42. A non-numeric string throws NumberFormatException, and a null value
     * throws NullPointerException.
     */
    public Long getCredentialValueAsLong() {
        if (value.getIntValue() != null && value.getIntValue() != 0L) {
            return value.getIntValue();
        } else if (value.getStringValue() != null && value.getStringValue().length() > 0) {
            return Long.valueOf(value.getStringValue());
        } else {
            throw new IllegalArgumentException("No valid Long credential value.");
        }
    }

    /**
     * A non-empty string wins. Otherwise a non-zero intValue is rendered as decimal text, for
     * example 7 gives "7". intValue 0 with no string throws.
     */
    public String getCredentialValueAsString() {
        if (value.getStringValue() != null && value.getStringValue().length() > 0) {
            return value.getStringValue();
        } else if (value.getIntValue() != null && value.getIntValue() != 0L) {
            return value.getIntValue().toString();
        } else {
            throw new IllegalArgumentException("No valid String credential value.");
        }
    }

    /**
     * Ordinal is not part of equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        Credential other = (Credential) o;

        if (facilityCode != other.facilityCode) {
            return false;
        }
        if (format != other.format) {
            return false;
        }
        if (value != null ? !value.equals(other.value) : other.value != null) {
            return false;
        }

        return true;
    }

    /**
     * The hash uses the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        result = 31 * result + (format != null ? format.hashCode() : 0);
        result = 31 * result + facilityCode;
        return result;
    }

    /**
     * Ordering uses only the ordinal. Two credentials with the same ordinal compare as 0 even when
     * equals is false, so a sorted set keeps only one of them. A null ordinal throws
     * NullPointerException.
     */
    @Override
    public int compareTo(Credential o) {
        return getOrdinal().compareTo(o.getOrdinal());
    }

}
