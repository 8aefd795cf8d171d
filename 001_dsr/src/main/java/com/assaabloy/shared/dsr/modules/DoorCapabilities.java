/*
 * Reports which credential formats a door type accepts; DoorModule.getDoorCapabilities hands it
 * out for each DoorType.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.model.internal.CredentialFormat;

import java.util.List;

/**
 * What the doors of one door type accept.
 */
public interface DoorCapabilities {

	List<CredentialFormat> getSupportedCredentialTypeClasses();
}
