/*
 * Maps between the internal access-point mode and the lock's time-zone mode and global access
 * mode. Going out, getTimeZoneMode and getGlobalAccessMode split one access-point mode into two
 * values. First-person-through and unlock become their auto time-zone modes with access mode NONE,
 * while the four primary/secondary modes all become AMO and keep their distinction only in the
 * access mode. Going back, getAccessPointModeType handles only the two auto modes, so this class
 * alone cannot turn AMO back. Unmapped values throw a RuntimeException, and a null argument fails
 * in the switch with a NullPointerException.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import static com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType.FIRST_PERSON_THROUGH;
import static com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType.UNLOCK;
import static com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode.ACCESSMODE_NONE;
import static com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode.ACCESSMODE_PRIMARYANDAUX;
import static com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode.ACCESSMODE_PRIMARYONLY;
import static com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode.ACCESSMODE_PRIMARYORAUX;
import static com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode.ACCESSMODE_PRIMARYTHENAUX;
import static com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode.TIMEZONEMODE_AMO;
import static com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode.TIMEZONEMODE_AUTOFPT;
import static com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode.TIMEZONEMODE_AUTOTIME;

import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

public class TimeZoneModeAccessPointModeTypeTranslator {

	private TimeZoneModeAccessPointModeTypeTranslator() {}

	/**
	 * Only AUTOFPT and AUTOTIME are accepted; AMO and every other time-zone mode reach the default
	 * and throw.
	 */
	public static AccessPointModeType getAccessPointModeType(TimeZoneMode timeZoneMode) {

		AccessPointModeType returnType;

		switch (timeZoneMode) {

		case TIMEZONEMODE_AUTOFPT:
			returnType = FIRST_PERSON_THROUGH;
			break;
		case TIMEZONEMODE_AUTOTIME:
			returnType = UNLOCK;
			break;
		default:
			throw new RuntimeException("Internal error in DSR");
		}

		return returnType;
	}

	public static TimeZoneMode getTimeZoneMode(AccessPointModeType accessPointModeType) {

		TimeZoneMode returnMode;

		switch (accessPointModeType) {

		case FIRST_PERSON_THROUGH:
			returnMode =  TIMEZONEMODE_AUTOFPT;
			break;
		case UNLOCK:
			returnMode =  TIMEZONEMODE_AUTOTIME;
			break;
		// All four primary/secondary modes collapse to AMO here, so the specific mode is carried
		// only by getGlobalAccessMode's result.
		case ACCESSMODE_PRIMARY:
			returnMode = TIMEZONEMODE_AMO;
			break;
		case ACCESSMODE_PRIMARY_AND_SECONDARY:
			returnMode = TIMEZONEMODE_AMO;
			break;
		case ACCESSMODE_PRIMARY_OR_SECONDARY:
			returnMode = TIMEZONEMODE_AMO;
			break;
		case ACCESSMODE_PRIMARY_THEN_SECONDARY:
			returnMode = TIMEZONEMODE_AMO;
			break;
		default:
			throw new RuntimeException("Internal error in DSR");
		}

		return returnMode;
	}


	public static AccessMode getGlobalAccessMode(AccessPointModeType accessPointModeType) {

		AccessMode returnMode;

		switch (accessPointModeType) {

		case FIRST_PERSON_THROUGH:
			returnMode = ACCESSMODE_NONE;
			break;
		case UNLOCK:
			returnMode = ACCESSMODE_NONE;
			break;
		case ACCESSMODE_PRIMARY:
			returnMode = ACCESSMODE_PRIMARYONLY;
			break;
		case ACCESSMODE_PRIMARY_AND_SECONDARY:
			returnMode = ACCESSMODE_PRIMARYANDAUX;
			break;
		case ACCESSMODE_PRIMARY_OR_SECONDARY:
			returnMode = ACCESSMODE_PRIMARYORAUX;
			break;
		case ACCESSMODE_PRIMARY_THEN_SECONDARY:
			returnMode =  ACCESSMODE_PRIMARYTHENAUX;
			break;
		default:
			throw new RuntimeException("Internal error in DSR");
		}

		return returnMode;
	}
	
	/**
	 * Returns NONE, the same value the first-person-through and unlock modes map to.
	 */
	public static AccessMode getDefaultGlobalAccessMode() {
		return ACCESSMODE_NONE;
	}
}
