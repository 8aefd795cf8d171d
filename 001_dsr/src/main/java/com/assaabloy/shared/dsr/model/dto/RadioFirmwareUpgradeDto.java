/*
 * Carries one radio firmware upgrade request. The id goes to BaseDto, and the target version,
 * server port and network SSID are fixed at construction. The firmware file name and network
 * profile start empty and are filled in later through their setters, which are the only setters
 * here.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.NetworkProfile;

public class RadioFirmwareUpgradeDto extends BaseDto {
	
	private static final long serialVersionUID = -9136823855250567586L;
	
	private String radioFirmwareVersion;
	private String serverPort;
	private String networkSSID;
	private String firmwareFileName;
	private NetworkProfile networkProfile;
	
	
	public RadioFirmwareUpgradeDto(String id, String radioFirmwareVersion,
			String serverPort, String networkSSID) {
		super(id);
		this.radioFirmwareVersion = radioFirmwareVersion;
		this.serverPort = serverPort;
		this.networkSSID = networkSSID;
		
		// The profile is cleared on purpose, so getNetworkProfile returns null until a caller sets
		// one.
		setNetworkProfile(null );
	}


	public String getRadioFirmwareVersion() {
		return radioFirmwareVersion;
	}


	public String getServerPort() {
		return serverPort;
	}


	public String getNetworkSSID() {
		return networkSSID;
	}


	public String getFirmwareFileName() {
		return firmwareFileName;
	}


	public void setFirmwareFileName(String firmwareFileName) {
		this.firmwareFileName = firmwareFileName;
	}


	public NetworkProfile getNetworkProfile() {
		return networkProfile;
	}


	public void setNetworkProfile(NetworkProfile networkProfile) {
		this.networkProfile = networkProfile;
	}
	


	
}
