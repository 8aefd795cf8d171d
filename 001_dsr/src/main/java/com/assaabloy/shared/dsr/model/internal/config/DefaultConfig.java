package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.Set;
import java.util.UUID;

/**
 * A default configuration for a specific door type.
 * 
 */
public class DefaultConfig extends PersistenceBase {

	/** Determines if a de-serialized file is compatible with this class */
	private static final long serialVersionUID = 8821478452207192186L;
	
	private DoorType doorType;
	private Set<ConfigItem> configItems;
	
	/**
	 * Each instance gets a fresh random UUID as its persistence id.
	 */
	public DefaultConfig() {
		super(UUID.randomUUID().toString());
	}
	
	public DefaultConfig(DoorType doorType, Set<ConfigItem> configItems) {
		this();
		this.doorType = doorType;
		// The caller's set is stored itself, not copied, so later changes to it show through
		// getConfigItems.
		this.configItems = configItems;
	}

	public DoorType getDoorType() {
		return this.doorType;
	}
	
	public Set<ConfigItem> getConfigItems() {
		return this.configItems;
	}
}
