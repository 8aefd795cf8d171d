/*
 * Persistable record pairing an access point with a SystemConfigDefinition, its value and an
 * optional maximum, both kept as strings. The public constructors chain to the private one, so a
 * random UUID string id is assigned once before the fields are filled. The named query fetches
 * every record for one access point, and getCode reads the numeric code through the linked
 * definition.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

@NamedQueries({
// The bound parameter is named accesspointId, in exactly that case, so callers must set it with
// that spelling.
@NamedQuery(name="systemConfigListforAccessPoint", query="from AccessPointSystemConfig sysConfig where sysConfig.accessPointId=:accesspointId")
})
public class AccessPointSystemConfig extends PersistenceBase{

	private static final long serialVersionUID = -2197488479007039145L;
	
	private String accessPointId;
	private SystemConfigDefinition systemConfig;
	private String systemConfigValue;
	private String sysConfigMaxValue;
	
	// Leaves sysConfigMaxValue null; use the four-argument form or the setter to give a maximum.
	public AccessPointSystemConfig(String accessPointId, SystemConfigDefinition systemConfig, String systemConfigValue){
		this();
		this.accessPointId = accessPointId;
		this.systemConfig = systemConfig;
		this.systemConfigValue = systemConfigValue;
	}


	public AccessPointSystemConfig(String accessPointId, SystemConfigDefinition systemConfig, String systemConfigValue, String maxVal){
		this();
		this.accessPointId = accessPointId;
		this.systemConfig = systemConfig;
		this.systemConfigValue = systemConfigValue;
		this.sysConfigMaxValue = maxVal;
	}
	
	public String getSysConfigMaxValue() {
		return sysConfigMaxValue;
	}


	public void setSysConfigMaxValue(String sysConfigMaxValue) {
		this.sysConfigMaxValue = sysConfigMaxValue;
	}

	private AccessPointSystemConfig(){
		super(UUID.randomUUID().toString());
	}
	
	public String getAccessPointId() {
		return accessPointId;
	}
	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public SystemConfigDefinition getSystemConfig() {
		return systemConfig;
	}


	public void setSystemConfig(SystemConfigDefinition systemConfig) {
		this.systemConfig = systemConfig;
	}


	public String getSystemConfigValue() {
		return systemConfigValue;
	}
	public void setSystemConfigValue(String systemConfigValue) {
		this.systemConfigValue = systemConfigValue;
	}
	
	// Throws NullPointerException when no SystemConfigDefinition is set.
	public Integer getCode(){
		return this.getSystemConfig().getConfigCode();
	}
}
