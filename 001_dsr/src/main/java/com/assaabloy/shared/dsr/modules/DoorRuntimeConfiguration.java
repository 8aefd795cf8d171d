/*
 * Declares the settings the host changes on a running door: rest state, clock, attribute reads,
 * endpoint key parameters, resets, session ending, lock and system configuration, firmware tamper
 * reset, integrity checks and AES on the radio. Calls that need the door to be free declare
 * AccessPointIsBusyException; key changes declare KeyChangeFailureException.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorMaxLimitMisMatchException;
import com.assaabloy.shared.dsr.exception.IntegrityCheckFailureException;
import com.assaabloy.shared.dsr.exception.KeyChangeFailureException;
import com.assaabloy.shared.dsr.model.dto.AccessPointDeviceSpecificCommandsDto;
import com.assaabloy.shared.dsr.model.dto.ResetFirmwareTemperedDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.stg.commons.collections.Pair;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Settings of a door that change while it runs: time, rest state, keys, configuration.
 */
public interface DoorRuntimeConfiguration {

	void setDoorRestState(DoorRestState doorState) throws DoorCommunicationException;

	void setDateTime(Date date) throws UnsupportedOperationException, DoorCommunicationException;

	Date getDateTime() throws DoorCommunicationException;

	/**
	 * Takes the attributes to read and returns a map from attribute to text value.
	 */
	Map<AccessPointAttribute, String> readAccessPointAttributes(List<AccessPointAttribute> attributes)
			throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * updateEndpointParams takes only the new parameters. applyAESOnRadio also takes the previous
	 * parameters and the AES switch.
	 */
	void updateEndpointParams(EndpointParam newParam) throws UnsupportedOperationException, DoorCommunicationException,
			KeyChangeFailureException;

	void resetEndpointParams(EndpointParam endpointParam) throws UnsupportedOperationException, KeyChangeFailureException,
			AccessPointIsBusyException;

	void reset() throws UnsupportedOperationException, AccessPointIsBusyException;

	/**
	 * Unlike reset, killSession declares no exceptions.
	 */
	void killSession();

	void setLockConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
			throws UnsupportedOperationException, AccessPointIsBusyException;

	void resetFirmwareTampered(ResetFirmwareTemperedDto resetFirmwareTemperedDto)
			throws UnsupportedOperationException, AccessPointIsBusyException;

	/**
	 * Takes system config records keyed by Integer. It declares five exceptions, including
	 * DoorMaxLimitMisMatchException and IntegrityCheckFailureException.
	 */
	void performIntegrityCheck(Map<Integer, AccessPointSystemConfig> systemInfoRecord) throws UnsupportedOperationException,
			DoorCommunicationException, IntegrityCheckFailureException, AccessPointIsBusyException, DoorMaxLimitMisMatchException;

	void setSystemConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
			throws UnsupportedOperationException, AccessPointIsBusyException;

	/**
	 * Returns door information keyed by Integer, with each value a Pair of two Strings.
	 */
	Map<Integer, Pair<String, String>> readAccessPointInfo() throws UnsupportedOperationException, DoorCommunicationException,
			AccessPointIsBusyException;

	void applyAESOnRadio(EndpointParam newParam, boolean isAesEnabled, EndpointParam prvsParam)
			throws AccessPointIsBusyException, UnsupportedOperationException, KeyChangeFailureException;
}
