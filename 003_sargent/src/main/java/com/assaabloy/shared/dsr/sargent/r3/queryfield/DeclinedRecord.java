/*
 * Mutable holder for one declined log record that DeclinedRecordFieldParser fills and writes: the
 * date, the user number and up to two credentials, each a FieldType, a bit count and the bytes in
 * hex.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;

import java.util.Date;

/**
 * This class contains information about a declined log record: a credential the lock refused,
 * with up to two credential parts (primary and auxiliary) as hex strings.
 */
public class DeclinedRecord extends EqualsSupport implements LogRecord {

    /**
     * Starts as null; the parser's load leaves it unset, so setRecordNumber is the only way it
     * gets a value.
     */
    private Integer recordNumber = null;
    private Date date;
    /**
     * The parser reads and writes it as an unsigned little-endian 16-bit number, 0 to 65535.
     */
    private Integer userNumber;
    private FieldType primaryCredentialType;
    /**
     * The parser takes (bits + 7) / 8 bytes of credential data from this count: 26 bits means 4
     * bytes.
     */
    private Integer primaryCredentialBits;
    /**
     * Hex text of the credential bytes, made by HexStringUtils.toHex on load and turned back by
     * HexStringUtils.toByteArray on write.
     */
    private String primaryCredential;
    /**
     * FIELDTYPE_NONE after parsing a record with no auxiliary part; the aux bits and credential
     * then stay null.
     */
    private FieldType auxCredentialType;
    private Integer auxCredentialBits;
    private String auxCredential;

    @Override
    public Integer getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(Integer recordNumber) {
        this.recordNumber = recordNumber;
    }

    @Override
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public Integer getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(Integer userNumber) {
        this.userNumber = userNumber;
    }

    public FieldType getPrimaryCredentialType() {
        return primaryCredentialType;
    }

    public void setPrimaryCredentialType(FieldType primaryCredentialType) {
        this.primaryCredentialType = primaryCredentialType;
    }

    public Integer getPrimaryCredentialBits() {
        return primaryCredentialBits;
    }

    public void setPrimaryCredentialBits(Integer primaryCredentialBits) {
        this.primaryCredentialBits = primaryCredentialBits;
    }

    public String getPrimaryCredential() {
        return primaryCredential;
    }

    public void setPrimaryCredential(String primaryCredential) {
        this.primaryCredential = primaryCredential;
    }

    public FieldType getAuxCredentialType() {
        return auxCredentialType;
    }

    public void setAuxCredentialType(FieldType auxCredentialType) {
        this.auxCredentialType = auxCredentialType;
    }

    public Integer getAuxCredentialBits() {
        return auxCredentialBits;
    }

    public void setAuxCredentialBits(Integer auxCredentialBits) {
        this.auxCredentialBits = auxCredentialBits;
    }

    public String getAuxCredential() {
        return auxCredential;
    }

    public void setAuxCredential(String auxCredential) {
        this.auxCredential = auxCredential;
    }
}
