/*
 * Holds a firmware-tampered flag. The id constructor leaves the flag false, and the flag
 * constructor uses a random UUID id.
 */
package com.assaabloy.shared.dsr.model.dto;

import java.util.UUID;

public class ResetFirmwareTemperedDto extends BaseDto {

	private static final long serialVersionUID = 8821480098109904743L;
	private boolean isFirmwareTempered  = false;
	public ResetFirmwareTemperedDto(String accessPointId) {
		super(accessPointId);
	}
	public ResetFirmwareTemperedDto(boolean isFWbitset) {
		super (UUID.randomUUID().toString());
		isFirmwareTempered = isFWbitset;
	}
	/**
	 * Returns the flag as the text "true" or "false".
	 */
	public String getIsFirmwareTempered() {
		return String.valueOf(isFirmwareTempered);
	}
	

}
