/*
 * Converts between the lock's flag-based lock-state field and the access point lock state, in both
 * directions. Writing sets both flags of a pair and reading accepts either flag, so each state
 * survives a round trip.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointLockState;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgLockStateDataField;

public class AccessPointLockStateTranslator {
	
	public static AccessPointLockState getAccessPointLockState(MfgLockStateDataField dataField) {
		// Passage flags are tested first, so a field with both a passage and a lockout flag set
		// reads as PASSAGE.
		if(dataField.isPassage() || dataField.isLockState()) {
			return AccessPointLockState.PASSAGE;
		}
		if(dataField.isLockout() || dataField.isPanic()) {
			return AccessPointLockState.LOCKDOWN;
		}
		return AccessPointLockState.NORMAL;
	}
	
	public static MfgLockStateDataField getMfgLockStateDataField(AccessPointLockState accessPointLockState) {
		MfgLockStateDataField lockState =  new MfgLockStateDataField();
		switch (accessPointLockState) {
		case LOCKDOWN:
			lockState.setPanic(true);
			lockState.setLockout(true);
			break;
		case PASSAGE:
			lockState.setPassage(true);
			lockState.setLockState(true);
			break;
		}
		return lockState;
	}
}
