package com.assaabloy.shared.dsr.sargent.r3.accessmode;

import com.assaabloy.shared.dsr.exception.BadParameterException;
import com.assaabloy.shared.dsr.model.internal.accesspointmode.AccessPointModeType;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;

/**
 * A converter from internal to R3 Access modes.
 * 
 *
 */
public final class AccessModeConverter {
	private AccessModeConverter(){
		//EMPTY
	}
	/**
	 * Internal representation of Access mode to R3 Access mode. Throws BadParameterException if no mapping.
	 * @param accessPointModeType internal access mode to convert
	 * @return the corresponding R3 long value.
	 */
	public static long accessPointModeTypeToSargentAccessMode(AccessPointModeType accessPointModeType){
		// A null mode fails with a NullPointerException at the switch, before any mapping is
		// tried.
		long sargentAccessMode;
        switch (accessPointModeType){
        case ACCESSMODE_PRIMARY:
        	// The value sent is the ordinal of the generated AccessMode constant, so reordering
        	// that enum changes what the reader receives.
        	sargentAccessMode = AccessMode.ACCESSMODE_PRIMARYONLY.ordinal();
        	break;
        case ACCESSMODE_PRIMARY_THEN_SECONDARY:
        	sargentAccessMode = AccessMode.ACCESSMODE_PRIMARYTHENAUX.ordinal();
        	break;
        case ACCESSMODE_PRIMARY_OR_SECONDARY:
        	sargentAccessMode = AccessMode.ACCESSMODE_PRIMARYORAUX.ordinal();
        	break;
        case ACCESSMODE_PRIMARY_AND_SECONDARY:
        	sargentAccessMode = AccessMode.ACCESSMODE_PRIMARYANDAUX.ordinal();
        	break;
        // Every other internal mode is rejected, including any added later.
        default:
        	throw new BadParameterException("IP/R3 Access Mode "+accessPointModeType.name()+" not supported as an Access Mode");
        }

        return sargentAccessMode;
	}

}
