/*
 * Holds one decoded descriptor-table entry as nullable boxed values plus the raw response bytes,
 * and serves it as a LogRecord whose date and user number are always null. Every value arrives
 * through a setter, and nothing here parses response or derives the other fields from it, so a
 * caller must fill both. hashCode and equals combine the superclass result with every field,
 * comparing response by content, so two records match only when all decoded values and the bytes
 * agree. toString prints one labelled line per decoded field and leaves out recordNumber and
 * response.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.util.EqualsSupport;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationAlgorithm;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderAuthenticationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardDataType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCardType;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderCommunicationMode;
import com.assaabloy.shared.dsr.sargent.model.ProxReaderDiversificationAlgorithm;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Extends EqualsSupport, and both equals and hashCode below consult the superclass first, so a
 * change there changes how these records compare and hash.
 */
public class ProxDescriptorTableRecord extends EqualsSupport implements LogRecord { 
	
	/**
	 * Starts null and stays null until setRecordNumber is called; getRecordNumber hands it out
	 * unchanged to LogRecord callers, and it takes part in equals and hashCode though toString
	 * never shows it.
	 */
	private Integer recordNumber = null;  
	/**
	 * Kept as the very array passed to setResponse and returned as-is by getResponse, so writing
	 * into that array later alters this record's equals and hashCode results.
	 */
	private byte[] response;
	
	/**
	 * Every decoded value is boxed and starts null, meaning not set; equals treats two nulls as
	 * equal and hashCode counts a null as 0, while a null on one side and a value on the other
	 * never compare equal.
	 */
	private Integer slotNumber;
	/**
	 * The six fields of ProxReader types are compared by reference in equals, not with equals(),
	 * so two records match on them only when they hold the very same instances, and null matches
	 * only null.
	 */
	private ProxReaderCardType cardType;
	private ProxReaderCardDataType cardDataType;
	private ProxReaderAuthenticationMode authenticationMode;
	private ProxReaderAuthenticationAlgorithm authenticationAlgorithm;
	private ProxReaderCommunicationMode communicationMode;	
	private String applicationId;
	private String keyOid;
	/**
	 * Stored and returned by reference with no copy; equals uses List.equals, so both order and
	 * element values count, e.g. [1, 2] and [2, 1] differ.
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
	private String diversificationVector;
	private Integer showIndicator;
	private Integer s37BitAddSentinel;
	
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
	 * The final modifier on this getter and its setter keeps subclasses from overriding them,
	 * unlike every other accessor in the class.
	 */
	public final Integer getShowIndicator() {
		return showIndicator;
	}

	public final void setShowIndicator(Integer showIndicator) {
		this.showIndicator = showIndicator;
	}

	/**
	 * Part of LogRecord; yields null until setRecordNumber has been called.
	 */
	@Override
	public Integer getRecordNumber() {
		return recordNumber ;
	}

	/**
	 * This record stores no timestamp, so a LogRecord consumer always gets null here and has to
	 * handle that.
	 */
	@Override
	public Date getDate() {
		return null;
	}

	/**
	 * Always null, since no user number is stored in this record.
	 */
	@Override
	public Integer getUserNumber() {
		return null;
	}

	public byte[] getResponse() {
		return response;
	}

	/**
	 * Accepts null; hashCode and equals go through Arrays, which handle a null array.
	 */
	public void setResponse(byte[] response) {
		this.response = response;
	}

	/**
	 * The only way to give recordNumber a value, since the class has no constructor taking one.
	 */
	public void setRecordNumber(Integer recordNumber) {
		this.recordNumber = recordNumber;
	}
	
	/**
	 * Starts from super.hashCode() and, for each of the 26 fields in turn, multiplies the running
	 * value by 31 and adds that field's hash, with int overflow wrapping around. Example: with
	 * every field null and no response, each step adds 0, so the result is super.hashCode() times
	 * 31 to the 26th power, wrapped to an int.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((allowableMap == null) ? 0 : allowableMap.hashCode());
		result = prime * result + ((applicationId == null) ? 0 : applicationId.hashCode());
		result = prime * result + ((authenticationAlgorithm == null) ? 0 : authenticationAlgorithm.hashCode());
		result = prime * result + ((authenticationMode == null) ? 0 : authenticationMode.hashCode());
		result = prime * result + ((cardDataType == null) ? 0 : cardDataType.hashCode());
		result = prime * result + ((cardType == null) ? 0 : cardType.hashCode());
		result = prime * result + ((communicationMode == null) ? 0 : communicationMode.hashCode());
		result = prime * result + ((diversificationAlgorithm == null) ? 0 : diversificationAlgorithm.hashCode());
		result = prime * result + ((diversificationVector == null) ? 0 : diversificationVector.hashCode());
		result = prime * result + ((fileLength == null) ? 0 : fileLength.hashCode());
		result = prime * result + ((fileNumber == null) ? 0 : fileNumber.hashCode());
		result = prime * result + ((fileOffset == null) ? 0 : fileOffset.hashCode());
		result = prime * result + ((forceSentinel == null) ? 0 : forceSentinel.hashCode());
		result = prime * result + ((keyNumber == null) ? 0 : keyNumber.hashCode());
		result = prime * result + ((keyOid == null) ? 0 : keyOid.hashCode());
		result = prime * result + ((maskBegin == null) ? 0 : maskBegin.hashCode());
		result = prime * result + ((maskCount == null) ? 0 : maskCount.hashCode());
		result = prime * result + ((recordNumber == null) ? 0 : recordNumber.hashCode());
		// Arrays.hashCode hashes the array's contents and returns 0 for a null array, matching the
		// content comparison Arrays.equals makes in equals.
		result = prime * result + Arrays.hashCode(response);
		result = prime * result + ((reverse == null) ? 0 : reverse.hashCode());
		result = prime * result + ((s37BitAddSentinel == null) ? 0 : s37BitAddSentinel.hashCode());
		result = prime * result + ((shiftCount == null) ? 0 : shiftCount.hashCode());
		result = prime * result + ((shiftDirection == null) ? 0 : shiftDirection.hashCode());
		result = prime * result + ((showIndicator == null) ? 0 : showIndicator.hashCode());
		result = prime * result + ((slotNumber == null) ? 0 : slotNumber.hashCode());
		result = prime * result + ((special == null) ? 0 : special.hashCode());
		return result;
	}

	/**
	 * Tests the same 26 fields that hashCode mixes in, in the same order, and returns false at the
	 * first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// A false from EqualsSupport.equals ends the comparison before any field is read.
		if (!super.equals(obj))
			return false;
		// Exact class comparison, so an instance of a subclass never equals a plain
		// ProxDescriptorTableRecord even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		ProxDescriptorTableRecord other = (ProxDescriptorTableRecord) obj;
		if (allowableMap == null) {
			if (other.allowableMap != null)
				return false;
		} else if (!allowableMap.equals(other.allowableMap))
			return false;
		if (applicationId == null) {
			if (other.applicationId != null)
				return false;
		} else if (!applicationId.equals(other.applicationId))
			return false;
		// Reference comparison rather than equals(): both sides must hold the same instance or
		// both be null.
		if (authenticationAlgorithm != other.authenticationAlgorithm)
			return false;
		if (authenticationMode != other.authenticationMode)
			return false;
		if (cardDataType != other.cardDataType)
			return false;
		if (cardType != other.cardType)
			return false;
		if (communicationMode != other.communicationMode)
			return false;
		if (diversificationAlgorithm != other.diversificationAlgorithm)
			return false;
		if (diversificationVector == null) {
			if (other.diversificationVector != null)
				return false;
		} else if (!diversificationVector.equals(other.diversificationVector))
			return false;
		if (fileLength == null) {
			if (other.fileLength != null)
				return false;
		} else if (!fileLength.equals(other.fileLength))
			return false;
		if (fileNumber == null) {
			if (other.fileNumber != null)
				return false;
		} else if (!fileNumber.equals(other.fileNumber))
			return false;
		if (fileOffset == null) {
			if (other.fileOffset != null)
				return false;
		} else if (!fileOffset.equals(other.fileOffset))
			return false;
		if (forceSentinel == null) {
			if (other.forceSentinel != null)
				return false;
		} else if (!forceSentinel.equals(other.forceSentinel))
			return false;
		if (keyNumber == null) {
			if (other.keyNumber != null)
				return false;
		} else if (!keyNumber.equals(other.keyNumber))
			return false;
		if (keyOid == null) {
			if (other.keyOid != null)
				return false;
		} else if (!keyOid.equals(other.keyOid))
			return false;
		if (maskBegin == null) {
			if (other.maskBegin != null)
				return false;
		} else if (!maskBegin.equals(other.maskBegin))
			return false;
		if (maskCount == null) {
			if (other.maskCount != null)
				return false;
		} else if (!maskCount.equals(other.maskCount))
			return false;
		if (recordNumber == null) {
			if (other.recordNumber != null)
				return false;
		} else if (!recordNumber.equals(other.recordNumber))
			return false;
		// Arrays.equals compares length and each byte in turn, and two null arrays count as equal.
		if (!Arrays.equals(response, other.response))
			return false;
		if (reverse == null) {
			if (other.reverse != null)
				return false;
		} else if (!reverse.equals(other.reverse))
			return false;
		if (s37BitAddSentinel == null) {
			if (other.s37BitAddSentinel != null)
				return false;
		} else if (!s37BitAddSentinel.equals(other.s37BitAddSentinel))
			return false;
		if (shiftCount == null) {
			if (other.shiftCount != null)
				return false;
		} else if (!shiftCount.equals(other.shiftCount))
			return false;
		if (shiftDirection == null) {
			if (other.shiftDirection != null)
				return false;
		} else if (!shiftDirection.equals(other.shiftDirection))
			return false;
		if (showIndicator == null) {
			if (other.showIndicator != null)
				return false;
		} else if (!showIndicator.equals(other.showIndicator))
			return false;
		if (slotNumber == null) {
			if (other.slotNumber != null)
				return false;
		} else if (!slotNumber.equals(other.slotNumber))
			return false;
		if (special == null) {
			if (other.special != null)
				return false;
		} else if (!special.equals(other.special))
			return false;
		return true;
	}

	/**
	 * Builds one "Label: value" line per listed field, each ending in a newline; null fields print
	 * as "null" and allowableMap uses the list's own toString.
	 */
	@Override
	public String toString() {
		StringBuilder strRep = new StringBuilder();
		strRep.append("SlotNumber: ").append(this.slotNumber).append("\n");
		strRep.append("AllowableMap: ").append(this.allowableMap).append("\n");
		strRep.append("ApplicationId: ").append(this.applicationId).append("\n");
		strRep.append("AuthenticationAlgorithm: ").append(this.authenticationAlgorithm).append("\n");
		strRep.append("AuthenticationMode: ").append(this.authenticationMode).append("\n");
		strRep.append("CardType: ").append(this.cardType).append("\n");
		strRep.append("CardDataType: ").append(this.cardDataType).append("\n");
		strRep.append("CommunicationMode: ").append(this.communicationMode).append("\n");
		strRep.append("DiversificationVector: ").append(this.diversificationVector).append("\n");
		strRep.append("DiversificationAlgorithm: ").append(this.diversificationAlgorithm).append("\n");
		strRep.append("FileLength: ").append(this.fileLength).append("\n");
		strRep.append("FileNumber: ").append(this.fileNumber).append("\n");
		strRep.append("FileOffset: ").append(this.fileOffset).append("\n");
		strRep.append("KeyNumber: ").append(this.keyNumber).append("\n");
		strRep.append("KeyOid: ").append(this.keyOid).append("\n");
		strRep.append("MaskBegin: ").append(this.maskBegin).append("\n");
		strRep.append("MaskCount: ").append(this.maskCount).append("\n");
		strRep.append("Reverse: ").append(this.reverse).append("\n");
		// The label drops the field name's leading "s" and prints as "37BitAddSentinel".
		strRep.append("37BitAddSentinel: ").append(this.s37BitAddSentinel).append("\n");
		strRep.append("ShiftCount: ").append(this.shiftCount).append("\n");
		strRep.append("ShiftDirection: ").append(this.shiftDirection).append("\n");
		strRep.append("Special: ").append(this.special).append("\n");
		strRep.append("Show indicator: ").append(this.showIndicator).append("\n");
		return strRep.toString();
	}

}
