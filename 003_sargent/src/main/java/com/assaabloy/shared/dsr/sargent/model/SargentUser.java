/*
 * Persistent record of one user held at one door, placed in a numbered position and carrying
 * primary and auxiliary credentials, expiry and time zone data, a use count, flags and a sync
 * status. Credentials are stored as flat format, value and facility code fields and are rebuilt
 * into new Credential objects on each getter call. Every instance gets a fresh random UUID string
 * as its persistence id from the private constructor, which all public constructors chain to.
 * Users sort by position, and several fields are transient, so Java serialization drops them.
 */
package com.assaabloy.shared.dsr.sargent.model;

import com.assaabloy.shared.dsr.model.external.SargentUserStatus;
import com.assaabloy.shared.dsr.model.internal.Credential;
import com.assaabloy.shared.dsr.model.internal.CredentialFormat;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.UserFlag;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;

import java.util.Date;
import java.util.UUID;

public class SargentUser extends PersistenceBase implements Comparable {

	private static final long serialVersionUID = 363868009343521644L;

	private Integer position;
	private String doorId;
	private String userId;

	/**
	 * Uses the model's own LocalDate type from the internal schedule package, not java.time.
	 */
	private LocalDate expiryDate;
	/**
	 * Java serialization skips this field and the other transient ones below (time zone mask,
	 * always-on flag, timeZoneEx), so after deserialization they come back null or false.
	 */
	private transient ExceptionGroup exceptionGroup;
	private UserType userType;
	private Integer version;
	private transient Long timeZoneBitMask;
	private transient boolean alwaysOn;

	private String primaryCredentialValue;
	private CredentialFormat primaryCredentialFormat;
	/**
	 * Primitive, so it is 0 when never set and can never be null; the same holds for
	 * auxFacilityCode.
	 */
	private int primaryFacilityCode;

	private String auxCredentialValue;
	private CredentialFormat auxCredentialFormat;
	private int auxFacilityCode;

	/**
	 * Stays null unless set directly or created by the four-argument constructor, which passes
	 * door id and user id along with the value.
	 */
	private UseCount useCount;
	private UserFlag userFlag;

	private String cardholderId;

	private SargentUserStatus status;

	private long timeToLiveInSeconds;

	private transient byte[] timeZoneEx;

	private Long userAttribute;

	private Date activateOnDate;
	private Date deactivateOnDate;

	public long getTimeToLiveInSeconds() {
		return timeToLiveInSeconds;
	}

	public void setTimeToLiveInSeconds(long timeToLiveInSeconds) {
		this.timeToLiveInSeconds = timeToLiveInSeconds;
	}

	public byte[] getTimeZoneEx() {
		return timeZoneEx;
	}

	public void setTimeZoneEx(byte[] timeZoneEx) {
		this.timeZoneEx = timeZoneEx;
	}

	public Long getUserAttribute() {
		return userAttribute;
	}

	public void setUserAttribute(Long userAttribute) {
		this.userAttribute = userAttribute;
	}

	public Date getActivateOnDate() {
		return activateOnDate;
	}

	public void setActivateOnDate(Date activateOnDate) {
		this.activateOnDate = activateOnDate;
	}

	public Date getDeactivateOnDate() {
		return deactivateOnDate;
	}

	public void setDeactivateOnDate(Date deactivateOnDate) {
		this.deactivateOnDate = deactivateOnDate;
	}

	public String getCardholderId() {
		return cardholderId;
	}

	public void setCardholderId(String cardholderId) {
		this.cardholderId = cardholderId;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * Each call generates a new random UUID string, so two SargentUser objects built for the same
	 * door and user never share a persistence id at construction.
	 */
	private SargentUser() {
		super(UUID.randomUUID().toString());
	}

	/**
	 * Leaves position null, so compareTo cannot be used on this user until setPosition is called.
	 */
	public SargentUser(final String doorId, final String dsrUserId) {
		this();
		this.doorId = doorId;
		this.userId = dsrUserId;
	}

	public SargentUser(final String doorId, Integer position, final String userId) {
		this();
		this.doorId = doorId;
		this.position = position;
		this.userId = userId;
	}

	/**
	 * Argument order differs from the other constructors: here the user id comes before the door
	 * id. A UseCount is created only when useCountValue is non-null; otherwise useCount stays
	 * null.
	 */
	public SargentUser(String userId, String doorId, Integer position, Integer useCountValue) {
		this();
		this.userId = userId;
		this.doorId = doorId;
		this.position = position;
		if (useCountValue != null) {
			useCount = new UseCount(doorId, userId, useCountValue);
		}
	}

	public Integer getPosition() {
		return this.position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getDoorId() {
		return doorId;
	}

	public void setDoorId(String doorId) {
		this.doorId = doorId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getTimeZoneBitMask() {
		return timeZoneBitMask;
	}

	public void setTimeZoneBitMask(Long timeZoneBitMask) {
		this.timeZoneBitMask = timeZoneBitMask;
	}

	/**
	 * Accepts any Object but casts it to SargentUser and compares boxed positions, so both users
	 * need a non-null position.
	 */
	@Override
	public int compareTo(Object o) {
		SargentUser sargentUser = (SargentUser) o;
		return this.position.compareTo(sargentUser.position);
	}

	public LocalDate getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(LocalDate expiryDate) {
		this.expiryDate = expiryDate;
	}

	public ExceptionGroup getExceptionGroup() {
		return exceptionGroup;
	}

	public void setExceptionGroup(ExceptionGroup exceptionGroup) {
		this.exceptionGroup = exceptionGroup;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public void setAlwaysOn(boolean active) {
		this.alwaysOn = active;
	}

	public boolean isAlwaysOn() {
		return this.alwaysOn;
	}

	/**
	 * Credential.EMPTY is returned only when both format and value are null. If just one of them
	 * is set, a Credential is still built with the null part and the stored facility code, and it
	 * gets ordinal 1.
	 */
	public Credential getPrimaryCredential() {
		if (primaryCredentialFormat == null && primaryCredentialValue == null) {
			return Credential.EMPTY;
		} else {
			Credential credential = new Credential(primaryCredentialFormat, primaryCredentialValue, primaryFacilityCode);
			credential.setOrdinal(1);
			return credential;
		}
	}

	/**
	 * Mirrors the primary case but tags the result with ordinal 2.
	 */
	public Credential getAuxCredential() {
		if (auxCredentialFormat == null && auxCredentialValue == null) {
			return Credential.EMPTY;
		} else {
			Credential auxCredential = new Credential(auxCredentialFormat, auxCredentialValue, auxFacilityCode);
			auxCredential.setOrdinal(2);
			return auxCredential;
		}
	}

	/**
	 * Setting the value or the format alone is enough for getPrimaryCredential to return a
	 * non-empty Credential.
	 */
	public void setPrimaryCredentialValue(String primaryCredentialValue) {
		this.primaryCredentialValue = primaryCredentialValue;
	}

	public void setPrimaryCredentialFormat(CredentialFormat primaryCredentialFormat) {
		this.primaryCredentialFormat = primaryCredentialFormat;
	}

	public void setPrimaryFacilityCode(int primaryFacilityCode) {
		this.primaryFacilityCode = primaryFacilityCode;
	}

	public void setAuxCredentialValue(String auxCredentialValue) {
		this.auxCredentialValue = auxCredentialValue;
	}

	public void setAuxCredentialFormat(CredentialFormat auxCredentialFormat) {
		this.auxCredentialFormat = auxCredentialFormat;
	}

	public void setAuxFacilityCode(int auxFacilityCode) {
		this.auxFacilityCode = auxFacilityCode;
	}

	public String getPrimaryCredentialValue() {
		return this.primaryCredentialValue;
	}

	public CredentialFormat getPrimaryCredentialFormat() {
		return this.primaryCredentialFormat;
	}

	public int getPrimaryFacilityCode() {
		return this.primaryFacilityCode;
	}

	public String getAuxCredentialValue() {
		return this.auxCredentialValue;
	}

	public CredentialFormat getAuxCredentialFormat() {
		return this.auxCredentialFormat;
	}

	public int getAuxFacilityCode() {
		return this.auxFacilityCode;
	}

	public UseCount getUseCount() {
		return useCount;
	}

	public void setUseCount(UseCount useCount) {
		this.useCount = useCount;
	}

	public UserFlag getUserFlag() {
		return this.userFlag;
	}

	public void setUserFlag(UserFlag userFlag) {
		this.userFlag = userFlag;
	}

	public SargentUserStatus getStatus() {
		return this.status;
	}

	public void setStatus(SargentUserStatus status) {
		this.status = status;
	}

}
