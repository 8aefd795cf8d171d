/*
 * Maps each supported authorization type to the time-zone mode it needs, and lists the types each
 * mode supports. UAPM is the only type that needs the UAPM mode; access, wakeup, deadbolt override
 * and limited use all share NORMAL.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import static com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode.TIMEZONEMODE_NORMAL;
import static com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode.TIMEZONEMODE_UAPM;

import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;

public class TimeZoneModeAuthorizationTypeTranslator {

	public static TimeZoneMode getTimezoneMode(AuthorizationType authorizationType) {

		// Every path that returns replaces this initial value; unsupported types throw instead.
		TimeZoneMode requireMode = TimeZoneMode.TIMEZONEMODE_NORMAL;

		switch(authorizationType) {
		case ACCESS:
			requireMode = TIMEZONEMODE_NORMAL;
			break;
		case WAKEUP:
			requireMode = TIMEZONEMODE_NORMAL;
			break;
		case ACCESS_OVERRIDE_DEADBOLT:
			requireMode = TIMEZONEMODE_NORMAL;
			break;
		case UAPM:
			requireMode = TIMEZONEMODE_UAPM;
			break;
		case LIMITED_USE:
			requireMode = TIMEZONEMODE_NORMAL;
			break;
		default:
			throw new RuntimeException("Authorization Type is not supported : " + authorizationType);	
		}

		return requireMode;
	}

	public static AuthorizationType[] getSupportedAuthorizations(TimeZoneMode mode) {

		AuthorizationType[] authTypes = {};

		switch(mode) {
		case TIMEZONEMODE_NORMAL:
			authTypes = new AuthorizationType[] { AuthorizationType.ACCESS, AuthorizationType.ACCESS_OVERRIDE_DEADBOLT, AuthorizationType.WAKEUP, AuthorizationType.LIMITED_USE };
			break;
		case TIMEZONEMODE_UAPM:
			authTypes = new AuthorizationType[] { AuthorizationType.UAPM };
			break;
		// Any other mode returns the empty array set at the start rather than throwing.
		default:
			break;	
		}

		return authTypes;
	}

}
