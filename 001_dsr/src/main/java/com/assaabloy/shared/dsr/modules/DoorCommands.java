/*
 * Declares what the host can send to one connected door: momentary grant or deny, raw device
 * specific commands, and firmware upgrades for the door, its credential part, its radio and an
 * external reader. It also covers radio log and certificate handling, serial number changes and
 * reader tunnel control. Each area has its own checked exception, so a caller handles
 * FirmwareException, RadioFirmwareException, HidReaderServiceException and the others separately.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.exception.ChangeSerialNumberException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.exception.RadioConfigurationException;
import com.assaabloy.shared.dsr.exception.RadioFirmwareException;
import com.assaabloy.shared.dsr.hid.ProxTunnelModeSettings;
import com.assaabloy.shared.dsr.model.dto.DpacRadioFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.dto.NetworkConfigurationDetailDto;
import com.assaabloy.shared.dsr.model.dto.RadioCertificateUpdateDetail;
import com.assaabloy.shared.dsr.model.dto.ReaderFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumber;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumberBitStatus;
import com.assaabloy.shared.dsr.model.internal.NetworkProfile;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.commandqueue.AccessPointCommand;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Operations sent to a door: access, device specific commands, firmware, radio and reader work.
 */
public interface DoorCommands {

	void grant() throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * Unlike grant(), this overload lists only DoorCommunicationException.
	 * UnsupportedOperationException is unchecked, so either overload may still refuse the call at
	 * run time.
	 */
	void grant(Long milliseconds) throws DoorCommunicationException;

	void deny() throws UnsupportedOperationException, DoorCommunicationException;

	void deny(Long milliseconds) throws UnsupportedOperationException, DoorCommunicationException;

	/**
	 * The door's reply comes back as a String.
	 */
	String deviceSpecificCommand(DeviceSpecificCommand deviceSpecificCommand)
			throws UnsupportedOperationException, DoorCommunicationException;

	String upgradeAccessPointFirmware(String firmwareVersion) throws FirmwareException;

	/**
	 * Takes both the door firmware version and ccfirmwareVersion, and returns a String like
	 * upgradeAccessPointFirmware.
	 */
	String upgradeAccessPointCredentialFirmware(String firmwareVersion, String ccfirmwareVersion) throws FirmwareException;

	void enableExtendedResponse();

	void upgradeAccessPointRadioFirmwareGs2011(String radioFirmwareVersion, String networkSSID) throws RadioFirmwareException;

	void upgradeAccessPointRadioFirmwareGs1500(String radioFirmwareVersion, String networkSsid, NetworkProfile profile)
			throws RadioFirmwareException;

	void upgradeAccessPointRadioFirmwareUpgradeDpac(DpacRadioFirmwareUpgradeDto upgradeDto, String accessPointId);

	void fetchRadioFirmwareLog(AccessPointCommand command);

	/**
	 * Returns the radio log as one String; parseCommandLog takes a String of the same name and
	 * gives back a String-to-String map.
	 */
	String fetchRadioLogs();

	Map<String, String> parseCommandLog(String radioLogs);

	void updateCertificateExpiryDate(String command, String commandResponse, String accessPointId);

	void updateRadioCertificate(List<RadioCertificateUpdateDetail> radioCertificates);

	void fetchRadioFirmwareVersion() throws RadioFirmwareException;

	/**
	 * actionsToBePerformed lists the serial number bits to act on; the only checked failure is
	 * ChangeSerialNumberException.
	 */
	void modifySerialNumber(BoardSerialNumber boardSerialNumber, String internalSerialNumber,
			List<BoardSerialNumberBitStatus> actionsToBePerformed) throws ChangeSerialNumberException;

	/**
	 * The getter, keyed by firmware version, and setProxDescriptorTable exchange the same
	 * ReaderProxDescriptor type.
	 */
	ReaderProxDescriptor getProxDescriptorTable(String firmwareVersion);

	void setProxDescriptorTable(ReaderProxDescriptor proxDescriptorTable);

	void setGainSpanRadioConfiguration(NetworkConfigurationDetailDto dto) throws RadioConfigurationException;

	void openExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings) throws HidReaderServiceException;

	void closeExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings);

	void upgradeReaderFirmwareFiles(ReaderFirmwareUpgradeDto readerFirmwareUpgradeDto) throws HidReaderServiceException;

	/**
	 * Takes an ArrayList rather than a List, so callers must pass that concrete type; the result
	 * maps attributes to String values.
	 */
	Map<AccessPointAttribute, String> getReaderFirmwareInfo(ArrayList<AccessPointAttribute> attributes)
			throws HidReaderServiceException;
}
