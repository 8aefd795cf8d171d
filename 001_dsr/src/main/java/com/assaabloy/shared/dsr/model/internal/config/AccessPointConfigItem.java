/*
 * Persistable record storing the value one access point has for one ConfigItemDefinition. The
 * value is kept as a raw string with no parsing or checks, and each constructor gives the record a
 * new random UUID string as its identity.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class AccessPointConfigItem extends PersistenceBase{

	private static final long serialVersionUID = 3081252642788076580L;
	
	private String accessPointId;
	private ConfigItemDefinition configItem;
	private String value;
	
	private AccessPointConfigItem(){
		super(UUID.randomUUID().toString());
	}
	
	/**
	 * The configItemValue argument lands in the value field that getValue returns.
	 */
	public AccessPointConfigItem(String accessPointId, ConfigItemDefinition configItem, String configItemValue){
		super(UUID.randomUUID().toString());
		this.accessPointId = accessPointId;
		this.configItem = configItem;
		this.value = configItemValue;
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}
	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}
	public ConfigItemDefinition getConfigItem() {
		return configItem;
	}
	public void setConfigItem(ConfigItemDefinition configItem) {
		this.configItem = configItem;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
