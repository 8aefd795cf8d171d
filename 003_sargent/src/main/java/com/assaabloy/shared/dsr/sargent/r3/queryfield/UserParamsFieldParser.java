/*
 * Converts the parameter set for adding a user between these nullable fields and a byte stream of
 * typed, length-prefixed records. loadFromByteArray walks the records and fills the matching
 * fields, and the setters can fill them directly. toByteArray turns set fields into AddUserParam
 * records in a fixed order and joins their bytes into one array. The firmware version passed to
 * the constructor decides, at encode time, whether dates go out as a single expiry date or as
 * deactivate, expire and activate records. Both directions share the same fields, so a parser
 * loaded from bytes can be encoded again.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.AddUserParamType;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserParamsFieldParser implements FieldParser<List<AddUserParam>> {

	private static final Log LOGGER = LogFactory.getLog(UserParamsFieldParser.class);

	/**
	 * A null field means "not given". toByteArray writes no record for it, except the three date
	 * records on the non-legacy path, which are always written.
	 */
	private Disposition disposition = null;
	private Integer userNo = null;
	private Boolean accessAlways = null;
	private AccessMode accessMode = null;
	private Boolean cached = null;
	private UserType userType = null;
	private String primaryField = null;
	private FieldType primaryFieldType = null;
	private String auxField = null;
	private FieldType auxFieldType = null;
	private Integer useCount = null;
	private Integer exceptionGroup = null;
	private Long timeZone = null;
	private LocalDate expirationDate = null;
	/**
	 * Read as 32 bytes in reverse wire order, but written back exactly as stored, with no
	 * reversal.
	 */
	private byte[] timeZoneEx = null;
	private Long userAttribute = null;
	private Long timeToLiveInSec = null;
	private Date activateOnDate = null;
	private Date deactivateOnDate = null;
	/**
	 * Only read by toByteArray to choose how the dates are encoded. If it is null, or the firmware
	 * check throws, the non-legacy date records are used.
	 */
	private String fwVersion = null;

	public String getFwVersion() {
		return fwVersion;
	}

	public UserParamsFieldParser(String fwVersion) {
		this.fwVersion = fwVersion;
	}

	public Disposition getDisposition() {
		return disposition;
	}

	public void setDisposition(Disposition disposition) {
		this.disposition = disposition;
	}

	public Integer getUserNo() {
		return userNo;
	}

	public void setUserNo(Integer userNo) {
		this.userNo = userNo;
	}

	public Boolean isAccessAlways() {
		return accessAlways;
	}

	public void setAccessAlways(Boolean accessAlways) {
		this.accessAlways = accessAlways;
	}
	
	public AccessMode getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(AccessMode accessMode) {
		this.accessMode = accessMode;
	}

	public Boolean isCached() {
		return cached;
	}

	public void setCached(Boolean cached) {
		this.cached = cached;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public String getPrimaryField() {
		return primaryField;
	}

	public void setPrimaryField(String primaryField) {
		this.primaryField = primaryField;
	}

	public FieldType getPrimaryFieldType() {
		return primaryFieldType;
	}

	public void setPrimaryFieldType(FieldType primaryFieldType) {
		this.primaryFieldType = primaryFieldType;
	}

	public String getAuxField() {
		return auxField;
	}

	public void setAuxField(String auxField) {
		this.auxField = auxField;
	}

	public FieldType getAuxFieldType() {
		return auxFieldType;
	}

	public void setAuxFieldType(FieldType auxFieldType) {
		this.auxFieldType = auxFieldType;
	}

	public Integer getUseCount() {
		return useCount;
	}

	public void setUseCount(Integer useCount) {
		this.useCount = useCount;
	}

	public Integer getExceptionGroup() {
		return exceptionGroup;
	}

	public void setExceptionGroup(Integer exceptionGroup) {
		this.exceptionGroup = exceptionGroup;
	}

	public Long getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(Long timeZone) {
		this.timeZone = timeZone;
	}

	public LocalDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(LocalDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	public byte[] getTimeZoneExt() {
		return timeZoneEx;
	}

	/**
	 * Stores the caller's array reference. Later changes to that array change what toByteArray
	 * sends.
	 */
	public void setTimeZoneExt(byte[] timeZoneExt) {
		this.timeZoneEx = timeZoneExt;
	}

	public Long getUserAttribute() {
		return userAttribute;
	}

	public void setUserAttribute(Long userAttribute) {
		this.userAttribute = userAttribute;
	}

	public Long getTimeToLiveInSec() {
		return timeToLiveInSec;
	}

	public void setTimeToLiveInSec(Long timeToLiveInSec) {
		this.timeToLiveInSec = timeToLiveInSec;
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

	@Override
	public void loadFromByteArray(byte[] data) {
		// Each pass reads one record: a length byte, a type byte, then a payload whose size is
		// fixed by the type. Only the string types use the length byte. A single trailing byte is
		// never read, and an empty array leaves every field unchanged.
		for (int i = 0; i < data.length - 1;) {
			// A Java byte is signed, so a length byte above 127 becomes negative here.
			int pLen = data[i++];
			AddUserParamType type = AddUserParamType.intToEnum(data[i++]);
			switch (type) {
			case ADDUSERPARAMTYPE_ACCESSALWAYS:
				// Flags are sign-extended bytes. Any non-zero byte, including a negative one,
				// reads as true.
				int aAlways = data[i++];
				accessAlways = (aAlways != 0);
				break;
			case ADDUSERPARAMTYPE_ACCESSMODE:
				int aMode = data[i++];
				accessMode = AccessMode.intToEnum(aMode);
				break;
			case ADDUSERPARAMTYPE_AUXFIELD:
				// For strings, pLen counts the two header bytes, the text and a terminator byte.
				// For example, pLen 8 gives 5 text bytes.
				byte[] auxString = new byte[fieldLength(data, i, pLen)];
				System.arraycopy(data, i, auxString, 0, auxString.length);
				auxField = new String(auxString, Charset.forName("US-ASCII"));
				i = i + auxString.length;
				// Skips the terminator byte that follows the text so the next record header lines
				// up.
				i++;
				break;
			case ADDUSERPARAMTYPE_AUXFIELDTYPE:
				int aType = data[i++];
				auxFieldType = FieldType.intToEnum(aType);
				break;
			case ADDUSERPARAMTYPE_CACHED:
				int aCached = data[i++];
				cached = (aCached != 0);
				break;
			case ADDUSERPARAMTYPE_DISPOSITION:
				int aDisposition = data[i++];
				disposition = Disposition.intToEnum(aDisposition);
				break;
			case ADDUSERPARAMTYPE_EXCEPTIONGROUP:
				// Taken from a signed byte, so a wire value above 127 becomes a negative group.
				// The same holds for useCount.
				exceptionGroup = (int) data[i++];
				break;
			case ADDUSERPARAMTYPE_EXPIREON:
				// The three bytes are year offset from 2000, month and day. For example, 24, 6, 15
				// becomes 2024-06-15.
				int expiryYear = data[i++];
				int expiryMonth = data[i++];
				int expiryDay = data[i++];
				LocalDate localDate = new LocalDate();
				// A non-zero year with zero month and day leaves expirationDate unchanged. All
				// three zero still stores a date of year 2000, month 0, day 0.
				if(expiryDay == 0 && expiryMonth == 0 && expiryYear!=0) {
					break;
				}
				localDate.setYear(expiryYear + 2000);
				localDate.setDayOfMonth(expiryDay);
				localDate.setMonth(expiryMonth);
				this.expirationDate = localDate;
				break;
			case ADDUSERPARAMTYPE_PRIMARYFIELD:
				byte[] priString = new byte[fieldLength(data, i, pLen)];
				System.arraycopy(data, i, priString, 0, priString.length);
				primaryField = new String(priString, Charset.forName("US-ASCII"));
				i = i + priString.length;
				i++;
				break;
			case ADDUSERPARAMTYPE_PRIMARYFIELDTYPE:
				int pType = data[i++];
				primaryFieldType = FieldType.intToEnum(pType);
				break;
			case ADDUSERPARAMTYPE_TIMEZONE:
				// The first wire byte goes to index 3, reversing the four bytes before the
				// unsigned conversion. The same pattern is used for user attributes, activate-on
				// and time-to-live.
				byte[] tzBytes = new byte[4];
				tzBytes[3] = data[i++];
				tzBytes[2] = data[i++];
				tzBytes[1] = data[i++];
				tzBytes[0] = data[i++];
				timeZone = ByteUtils.unsignedIntToLong(tzBytes);
				break;
			case ADDUSERPARAMTYPE_USECOUNT:
				useCount = (int) data[i++];
				break;
			case ADDUSERPARAMTYPE_USERNO:
				// Unlike the 4-byte values, these two bytes keep wire order; the helper itself
				// handles the byte order.
				byte[] userBytes = new byte[2];
				userBytes[0] = data[i++];
				userBytes[1] = data[i++];
				userNo = ByteUtils.unsignedShortToIntInverseByteOrder(userBytes);
				break;
			case ADDUSERPARAMTYPE_USERTYPE:
				int uType = data[i++];
				userType = UserType.intToEnum(uType);
				break;
			case ADDUSERPARAMTYPE_TIMEZONEEX:
				// For example, the first wire byte lands in index 31 and the last in index 0.
				byte[] tzExBytes = new byte[32];
				for (int j = 0; j < 32; j++) {
					tzExBytes[31 - j] = data[i++];
				}
				timeZoneEx = tzExBytes;
				break;
			case ADDUSERPARAMTYPE_USERATTRIBUTES:
				byte[] ubBytes = new byte[4];
				ubBytes[3] = data[i++];
				ubBytes[2] = data[i++];
				ubBytes[1] = data[i++];
				ubBytes[0] = data[i++];
				userAttribute = ByteUtils.unsignedIntToLong(ubBytes);
				break;
			case ADDUSERPARAMTYPE_ACTIVATEON:
				byte[] dateBytes = new byte[4];
				dateBytes[3] = data[i++];
				dateBytes[2] = data[i++];
				dateBytes[1] = data[i++];
				dateBytes[0] = data[i++];
				// Wire value is in seconds, scaled to milliseconds. The default zone's raw offset,
				// which excludes daylight saving, is then subtracted. For example, 1,000,000
				// seconds at UTC+2 gives 1,000,000,000 − 7,200,000 ms.
				Long timestamp = ByteUtils.unsignedIntToLong(dateBytes) * 1000L;
				this.activateOnDate = new Date(timestamp - TimeZone.getDefault().getRawOffset());
				break;
			case ADDUSERPARAMTYPE_TIMETOLIVE:
				byte[] tliveBytes = new byte[4];
				tliveBytes[3] = data[i++];
				tliveBytes[2] = data[i++];
				tliveBytes[1] = data[i++];
				tliveBytes[0] = data[i++];
				timeToLiveInSec = ByteUtils.unsignedIntToLong(tliveBytes);
				break;
			case ADDUSERPARAMTYPE_DEACTIVATEON:
				byte[] deActivateDate = new byte[4];
				deActivateDate[3] = data[i++];
				deActivateDate[2] = data[i++];
				deActivateDate[1] = data[i++];
				deActivateDate[0] = data[i++];
				// Bytes are reversed into the array and then converted with the inverse-order
				// helper, scaled to milliseconds, and shifted back by the raw default-zone offset.
				Long timestampWithOffsetMillis = ByteUtils.byteArrayToLongInverseOrder(deActivateDate) * 1000L;
				Long timeStampWithoutOffSetMillis = timestampWithOffsetMillis - TimeZone.getDefault().getRawOffset();
				deactivateOnDate = new Date(timeStampWithoutOffSetMillis);
				break;
			}
		}
	}

	/**
	 * Returns pLen − 3, the text length of a string record. Throws IllegalArgumentException if
	 * that is negative or larger than the bytes left from offset. This check does not count the
	 * terminator byte.
	 */
	private static int fieldLength(byte[] data, int offset, int pLen) {
		int len = pLen - 3;
		if (len < 0 || len > data.length - offset) {
			throw new IllegalArgumentException("Invalid field length: " + pLen);
		}
		return len;
	}

	@Override
	public List<AddUserParam> getValue() {
		throw new UnsupportedOperationException("Not yet implemented");
	}
	
	@Override
	public byte[] toByteArray() {
		// Set only when a non-null version is known and fails the activate-on-in-past check. A
		// firmware parse error is logged and falls through to the non-legacy encoding.
		boolean isLegecyLock = false;
		try {
			if (this.fwVersion != null) {
				isLegecyLock = !FIRMWARE.isValidFirmwareForActivateOnInPast(this.fwVersion);
			} else {
				LOGGER.warn("User Param Field parser Error FW is Null");
			}
		} catch (FirmwareException e) {
			LOGGER.error("Firmware parsing error" + this.fwVersion, e);
		}
		
		// Records are written in the order they are added here, so moving a block changes the byte
		// layout.
		List<AddUserParam> addUserParamList = new LinkedList<>();
		
		if (this.disposition != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_DISPOSITION);
			// Enums are encoded by ordinal() but decoded with intToEnum. Reordering enum constants
			// therefore changes the values sent.
			addUserParam.setData(new byte[] {ByteUtils.intToByte(this.disposition.ordinal())});
			addUserParamList.add(addUserParam);
		}
		if (this.userNo != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_USERNO);
			addUserParam.setData(ByteUtils.intToByteArrayInverseByteOrder(this.userNo));
			addUserParamList.add(addUserParam);
		}
		if (this.primaryField != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_PRIMARYFIELD);
			// Uses the platform default charset, whereas loading decodes as US-ASCII. A zero byte
			// is appended as terminator.
			byte[] nullTerminatedStringByte = new byte[this.primaryField.getBytes().length + 1];
			System.arraycopy(this.primaryField.getBytes(), 0, nullTerminatedStringByte, 0, this.primaryField.getBytes().length);
			nullTerminatedStringByte[nullTerminatedStringByte.length - 1] = ByteUtils.intToByte(0);
			addUserParam.setData(nullTerminatedStringByte);
			addUserParamList.add(addUserParam);
		}
		
		if (this.primaryFieldType != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_PRIMARYFIELDTYPE);
			addUserParam.setData(new byte[] {ByteUtils.intToByte(this.primaryFieldType.ordinal())});
			addUserParamList.add(addUserParam);
		}
		if (this.accessMode != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_ACCESSMODE);
			addUserParam.setData(new byte[]{ByteUtils.intToByte(this.accessMode.ordinal())});
			addUserParamList.add(addUserParam);
		}
		if (this.accessAlways != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_ACCESSALWAYS);
			// Booleans go out as exactly 1 or 0.
			if (this.accessAlways) {
				addUserParam.setData(new byte[] {ByteUtils.intToByte(1)});
			} else {
				addUserParam.setData(new byte[] {ByteUtils.intToByte(0)});
			}
			addUserParamList.add(addUserParam);
		}
		if (this.cached != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_CACHED);
			if (this.cached) {
				addUserParam.setData(new byte[] {ByteUtils.intToByte(1)});
			} else {
				addUserParam.setData(new byte[] {ByteUtils.intToByte(0)});
			}
			addUserParamList.add(addUserParam);
		}
		if (this.userType != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_USERTYPE);
			addUserParam.setData(new byte[]{ByteUtils.intToByte(this.userType.ordinal())});
			addUserParamList.add(addUserParam);
		}
		if (this.auxField != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_AUXFIELD);
			byte[] nullTerminatedStringByte = new byte[this.auxField.getBytes().length + 1];
			System.arraycopy(this.auxField.getBytes(), 0, nullTerminatedStringByte, 0, this.auxField.getBytes().length);
			nullTerminatedStringByte[nullTerminatedStringByte.length - 1] = ByteUtils.intToByte(0);
			addUserParam.setData(nullTerminatedStringByte);
			addUserParamList.add(addUserParam);
		}
		if (this.auxFieldType != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_AUXFIELDTYPE);
			addUserParam.setData(new byte[] {ByteUtils.intToByte(this.auxFieldType.ordinal())});
			addUserParamList.add(addUserParam);
		}
		
		// Legacy firmware gets no activate or deactivate record. If expirationDate is null, no
		// date record is sent at all.
		if (isLegecyLock) {
			// Legacy firmware only receives the expiration date
			if (this.expirationDate != null) {
				AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_EXPIREON);
				// The all-zero check runs first, so 0/0/0 passes through unchanged rather than
				// being clamped. Other years are clamped to the single-byte range 2000–2099: 2150
				// becomes 99, 12, 31; 1999 becomes 0, 1, 1; and 2031-03-09 becomes 31, 3, 9.
				if(this.expirationDate.getYear() == 0 && this.expirationDate.getMonth() == 0 && this.expirationDate.getDayOfMonth() == 0) {
					addUserParam.setData(new byte[] { 0, 0, 0 });
				}else if(expirationDate.getYear() >= 2100) {
					addUserParam.setData(new byte[] { 99, 12, 31 });
				}else if(expirationDate.getYear() < 2000) {
					addUserParam.setData(new byte[] { 0, 1, 1 });
				}else {
					byte year = ByteUtils.intToByte(this.expirationDate.getYear() - 2000);
					byte month = ByteUtils.intToByte(this.expirationDate.getMonth());
					byte day = ByteUtils.intToByte(this.expirationDate.getDayOfMonth());
					addUserParam.setData(new byte[] { year, month, day });
				}
				addUserParamList.add(addUserParam);
			}
		}else{
			AddUserParam addUserParam = null;
			// On this path the deactivate, expire and activate records are always emitted, with
			// zeros standing for "not set".
			if (this.deactivateOnDate != null) {
				// Sent as epoch seconds shifted by the local zone offset
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_DEACTIVATEON);
				LocalDateTime ldt = LocalDateTime.ofInstant(this.deactivateOnDate.toInstant(), ZoneId.systemDefault());
				long epochSeconds = ldt.atZone(ZoneId.systemDefault()).toEpochSecond();
				// Adds the zone offset at that instant, including daylight saving, so the lock
				// receives local wall-clock seconds. For example, 1,700,000,000 at UTC+1 becomes
				// 1,700,003,600.
				int offsetSecs = TimeZone.getDefault().getOffset(epochSeconds * 1000L) / 1000;
				addUserParam.setData(ByteUtils.longToByteArrayInverseByteOrder(epochSeconds + offsetSecs));
				addUserParamList.add(addUserParam);
			} else {
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_DEACTIVATEON);
				addUserParam.setData(new byte[] { 0, 0, 0, 0 });
				addUserParamList.add(addUserParam);
			}
			// A real expiry is sent only when no deactivate date is set. Otherwise a zero expiry
			// is sent.
			if (this.deactivateOnDate == null && this.expirationDate != null) {
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_EXPIREON);
				if(this.expirationDate.getYear() == 0 && this.expirationDate.getMonth() == 0 && this.expirationDate.getDayOfMonth() == 0) {
					addUserParam.setData(new byte[] { 0, 0, 0 });
				}else if(expirationDate.getYear() >= 2100) {
					addUserParam.setData(new byte[] { 99, 12, 31 });
				}else if(expirationDate.getYear() < 2000) {
					addUserParam.setData(new byte[] { 0, 1, 1 });
				}else {
					byte year = ByteUtils.intToByte(this.expirationDate.getYear() - 2000);
					byte month = ByteUtils.intToByte(this.expirationDate.getMonth());
					byte day = ByteUtils.intToByte(this.expirationDate.getDayOfMonth());
					addUserParam.setData(new byte[] { year, month, day });
				}
				addUserParamList.add(addUserParam);
			} else {
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_EXPIREON);
				addUserParam.setData(new byte[] { 0, 0, 0 });
				addUserParamList.add(addUserParam);
			}
			// Uses the same conversion as deactivate-on: epoch seconds plus the zone offset in
			// milliseconds, divided by 1000.
			if (this.activateOnDate != null) {
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_ACTIVATEON);
				LocalDateTime ldt = LocalDateTime.ofInstant(this.activateOnDate.toInstant(), ZoneId.systemDefault());
				ZoneId zoneId = ZoneId.systemDefault();
				long epochSeconds = ldt.atZone(zoneId).toEpochSecond();
				int offsetMillis = TimeZone.getDefault().getOffset(epochSeconds * 1000L);
				addUserParam.setData(ByteUtils.longToByteArrayInverseByteOrder(epochSeconds + (offsetMillis/1000)));
				addUserParamList.add(addUserParam);
			} else {
				addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_ACTIVATEON);
				addUserParam.setData(new byte[] { 0, 0, 0, 0 });
				addUserParamList.add(addUserParam);
			}
		}

		if (this.useCount != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_USECOUNT);
			// Narrowed to a single byte, so only the low 8 bits of useCount are sent.
			// exceptionGroup is handled the same way.
			addUserParam.setData(new byte[] {ByteUtils.intToByte(this.useCount)});
			addUserParamList.add(addUserParam);
		}
		if (this.exceptionGroup != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_EXCEPTIONGROUP);
			addUserParam.setData(new byte[] {ByteUtils.intToByte(this.exceptionGroup)});
			addUserParamList.add(addUserParam);
		}
		if (this.timeZone != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_TIMEZONE);
			// The time zone, user attribute and time-to-live values all use the inverse-byte-order
			// long encoding.
			addUserParam.setData(ByteUtils.longToByteArrayInverseByteOrder(this.timeZone));
			addUserParamList.add(addUserParam);
		}
		
		if (this.timeZoneEx != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_TIMEZONEEX);
			addUserParam.setData(this.timeZoneEx);
			addUserParamList.add(addUserParam);
		}
		if (this.userAttribute != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_USERATTRIBUTES);
			addUserParam.setData(ByteUtils.longToByteArrayInverseByteOrder(this.userAttribute));
			addUserParamList.add(addUserParam);
		}
		
		if (this.timeToLiveInSec != null) {
			AddUserParam addUserParam = new AddUserParam(AddUserParamType.ADDUSERPARAMTYPE_TIMETOLIVE);
			addUserParam.setData(ByteUtils.longToByteArrayInverseByteOrder(this.timeToLiveInSec));
			addUserParamList.add(addUserParam);
		}
		
		
		
		// The first pass sums the record lengths to size the result exactly. The second pass
		// copies each record at a running offset. This relies on getLength matching the length of
		// each record's toByteArray.
		int i = 0;
		for (AddUserParam addParam : addUserParamList) {
			i = i + addParam.getLength();
		}
		byte[] result = new byte[i];
		i = 0;
		for (AddUserParam addParam : addUserParamList) {
			System.arraycopy(addParam.toByteArray(), 0, result, i, addParam.getLength());
			i = i + addParam.getLength();
		}
	  
		return result;
	}
	
	@Override
	public String toString() {
		// Lists every field by reflection, including fwVersion, in short-prefix style.
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).toString();
	}

}
