package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class SystemConfigDefinition extends PersistenceBase{

	

	private static final long serialVersionUID = -2977226878319626957L;

	private String configName;
	
	private Integer configCode;
	
	private String configValue;
	
	/**
	 * This is optional and stays null unless the five-argument constructor or setConfigMaxValue
	 * supplies it.
	 */
	private String configMaxValue;

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public Integer getConfigCode() {
		return configCode;
	}

	public void setConfigCode(Integer configCode) {
		this.configCode = configCode;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}
	
	
	
	/**
	 * A random UUID id is made only here. The public constructors take the primary key from the
	 * caller.
	 */
	private SystemConfigDefinition() {
		super(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor without max value, and with id used as primary key
	 * @param id
	 * @param configName
	 * @param configCode
	 * @param configValue
	 */
	public SystemConfigDefinition(String id, String configName, Integer configCode, String configValue) {
		// This leaves configMaxValue null.
		super(id);
		this.configName = configName;
		this.configCode = configCode;
		this.configValue = configValue;
	}
	
	/**
	 * Constructor with max value, and with id used as primary key
	 * @param id
	 * @param configName
	 * @param configCode
	 * @param configValue
	 * @param configMaxValue
	 */
	public SystemConfigDefinition(String id, String configName, Integer configCode, String configValue, String configMaxValue) {
		super(id);
		this.configName = configName;
		this.configCode = configCode;
		this.configValue = configValue;
		this.configMaxValue = configMaxValue;
	}

	public String getConfigMaxValue() {
		return configMaxValue;
	}

	public void setConfigMaxValue(String configMaxValue) {
		this.configMaxValue = configMaxValue;
	}
	
}
