/*
 * Carries one descriptor's settings as mutable fields: a slot number, several enum-typed options,
 * and numeric and string parameters. No validation or conversion is done, so every field starts as
 * null and each getter returns exactly what its setter stored. toString is the only behaviour
 * beyond the accessors. No equals or hashCode is defined, so two instances compare by identity
 * even when every field matches, which matters if descriptors are put in sets or compared after
 * copying.
 */
package com.assaabloy.shared.dsr.sargent.model;

import java.util.List;

public class Descriptor {

    /**
     * Integer wrappers rather than int, so each numeric setting can be absent as null instead of
     * defaulting to 0; code that unboxes them must handle null first.
     */
    private Integer slotNumber;
    /**
     * The allowed values of these settings are fixed by each enum type; a null here means the
     * option was never set.
     */
    private ProxReaderCardType cardType;
    private ProxReaderCardDataType cardDataType;
    private ProxReaderAuthenticationMode authenticationMode;
    private ProxReaderAuthenticationAlgorithm authenticationAlgorithm;
    private ProxReaderCommunicationMode communicationMode;

    private String applicationId;
    private String keyOid;
    /**
     * Stored by reference: setAllowableMap keeps the caller's list, and getAllowableMap hands that
     * same list out, so changes made through either are seen here.
     */
    private List<Integer> allowableMap;
    private Integer keyNumber;
    private Integer fileNumber;

    private Integer fileOffset;
    private Integer fileLength;
    private Integer maskBegin;
    private Integer maskCount;
    private Integer shiftDirection;
    private Integer shiftCount;
    private Integer reverse;
    private Integer special;
    private Integer forceSentinel;
    private ProxReaderDiversificationAlgorithm diversificationAlgorithm;
    /**
     * Held as a plain string with no format or length check.
     */
    private String diversificationVector;
    /**
     * Printed by toString under the label 37BitAddSentinel.
     */
    private Integer s37BitAddSentinel;

    private Integer showIndicator;

    /**
     * Writes one "Label: value" line per field, each ending in a newline, with null fields shown
     * as null. The order differs from declaration order, and forceSentinel is not printed.
     */
    public String toString() {
        StringBuilder strRep = new StringBuilder();
        strRep.append("SlotNumber: " + slotNumber + "\n");
        strRep.append("AllowableMap: " + allowableMap + "\n");
        strRep.append("ApplicationId: " + applicationId + "\n");
        strRep.append("AuthenticationAlgorithm: " + authenticationAlgorithm + "\n");
        strRep.append("AuthenticationMode: " + authenticationMode + "\n");
        strRep.append("CardType: " + cardType + "\n");
        strRep.append("CardDataType: " + cardDataType + "\n");
        strRep.append("CommunicationMode: " + communicationMode + "\n");
        strRep.append("DiversificationVector: " + diversificationVector + "\n");
        strRep.append("DiversificationAlgorithm: " + diversificationAlgorithm + "\n");
        strRep.append("FileLength: " + fileLength + "\n");
        strRep.append("FileNumber: " + fileNumber + "\n");
        strRep.append("FileOffset: " + fileOffset + "\n");
        strRep.append("KeyNumber: " + keyNumber + "\n");
        strRep.append("KeyOid: " + keyOid + "\n");
        strRep.append("MaskBegin: " + maskBegin + "\n");
        strRep.append("MaskCount: " + maskCount + "\n");
        strRep.append("Reverse: " + reverse + "\n");
        strRep.append("37BitAddSentinel: " + s37BitAddSentinel + "\n");
        strRep.append("ShiftCount: " + shiftCount + "\n");
        strRep.append("ShiftDirection: " + shiftDirection + "\n");
        strRep.append("Special: " + special + "\n");
        strRep.append("Show indicator: " + showIndicator + "\n");

        return strRep.toString();
    }

    public Integer getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(Integer slotNumber) {
        this.slotNumber = slotNumber;
    }

    public ProxReaderCardType getCardType() {
        return cardType;
    }

    public void setCardType(ProxReaderCardType cardType) {
        this.cardType = cardType;
    }

    public ProxReaderCardDataType getCardDataType() {
        return cardDataType;
    }

    public void setCardDataType(ProxReaderCardDataType cardDataType) {
        this.cardDataType = cardDataType;
    }

    public ProxReaderAuthenticationMode getAuthenticationMode() {
        return authenticationMode;
    }

    public void setAuthenticationMode(ProxReaderAuthenticationMode authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public ProxReaderAuthenticationAlgorithm getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public void setAuthenticationAlgorithm(ProxReaderAuthenticationAlgorithm authenticationAlgorithm) {
        this.authenticationAlgorithm = authenticationAlgorithm;
    }

    public ProxReaderCommunicationMode getCommunicationMode() {
        return communicationMode;
    }

    public void setCommunicationMode(ProxReaderCommunicationMode communicationMode) {
        this.communicationMode = communicationMode;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getKeyOid() {
        return keyOid;
    }

    public void setKeyOid(String keyOid) {
        this.keyOid = keyOid;
    }

    public List<Integer> getAllowableMap() {
        return allowableMap;
    }

    public void setAllowableMap(List<Integer> allowableMap) {
        this.allowableMap = allowableMap;
    }

    public Integer getKeyNumber() {
        return keyNumber;
    }

    public void setKeyNumber(Integer keyNumber) {
        this.keyNumber = keyNumber;
    }

    public Integer getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(Integer fileNumber) {
        this.fileNumber = fileNumber;
    }

    public Integer getFileOffset() {
        return fileOffset;
    }

    public void setFileOffset(Integer fileOffset) {
        this.fileOffset = fileOffset;
    }

    public Integer getFileLength() {
        return fileLength;
    }

    public void setFileLength(Integer fileLength) {
        this.fileLength = fileLength;
    }

    public Integer getMaskBegin() {
        return maskBegin;
    }

    public void setMaskBegin(Integer maskBegin) {
        this.maskBegin = maskBegin;
    }

    public Integer getMaskCount() {
        return maskCount;
    }

    public void setMaskCount(Integer maskCount) {
        this.maskCount = maskCount;
    }

    public Integer getShiftDirection() {
        return shiftDirection;
    }

    public void setShiftDirection(Integer shiftDirection) {
        this.shiftDirection = shiftDirection;
    }

    public Integer getShiftCount() {
        return shiftCount;
    }

    public void setShiftCount(Integer shiftCount) {
        this.shiftCount = shiftCount;
    }

    public Integer getReverse() {
        return reverse;
    }

    public void setReverse(Integer reverse) {
        this.reverse = reverse;
    }

    public Integer getSpecial() {
        return special;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    public Integer getForceSentinel() {
        return forceSentinel;
    }

    public void setForceSentinel(Integer forceSentinel) {
        this.forceSentinel = forceSentinel;
    }

    public ProxReaderDiversificationAlgorithm getDiversificationAlgorithm() {
        return diversificationAlgorithm;
    }

    public void setDiversificationAlgorithm(ProxReaderDiversificationAlgorithm diversificationAlgorithm) {
        this.diversificationAlgorithm = diversificationAlgorithm;
    }

    public String getDiversificationVector() {
        return diversificationVector;
    }

    public void setDiversificationVector(String diversificationVector) {
        this.diversificationVector = diversificationVector;
    }

    public Integer getS37BitAddSentinel() {
        return s37BitAddSentinel;
    }

    public void setS37BitAddSentinel(Integer s37BitAddSentinel) {
        this.s37BitAddSentinel = s37BitAddSentinel;
    }

    /**
     * These two accessors are final, so a subclass cannot override them, unlike the other getters
     * and setters.
     */
    public final Integer getShowIndicator() {
        return showIndicator;
    }

    public final void setShowIndicator(final Integer showIndicator) {
        this.showIndicator = showIndicator;
    }
}
