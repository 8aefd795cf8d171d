/*
 * Holds one default setting for a door type: the door type, the ConfigItemDefinition it fills and
 * the setting's raw string value, stored on the PersistenceBase with a newly generated random UUID
 * as its id. The value is kept exactly as given and is never parsed or checked against the
 * definition.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * A definition for a default configuration for a specific door type.
 * 
 *
 */
public class DefaultConfigItem extends PersistenceBase {

	/** Determines if a de-serialized file is compatible with this class */
	private static final long serialVersionUID = 307778519544682390L;
	
	private DoorType doorType;
	private ConfigItemDefinition configItemInfo;
	private String value;
	
	public DefaultConfigItem() {
		super(UUID.randomUUID().toString());
	}
	
	public DefaultConfigItem(DoorType doorType, ConfigItemDefinition configItemInfo, String value) {
		// Chaining to the no-arg constructor gives this instance its random UUID id before the
		// three fields are set.
		this();
		this.doorType = doorType;
		this.configItemInfo = configItemInfo;
		this.value = value;
	}

	public DoorType getDoorType() {
		return this.doorType;
	}

	public void setDoorType(DoorType doorType) {
		this.doorType = doorType;
	}

	public ConfigItemDefinition getConfigItemInfo() {
		return configItemInfo;
	}

	public void setConfigItemInfo(ConfigItemDefinition configItem) {
		this.configItemInfo = configItem;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
