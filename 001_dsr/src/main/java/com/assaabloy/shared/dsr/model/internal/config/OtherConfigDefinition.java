package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * Has information about the Face Plate - API Version, Platform 
 * 
 * 
 * 
 */
public class OtherConfigDefinition extends PersistenceBase{

	

	private static final long serialVersionUID = -2977226878319626957L;

	private String configName;
	
	private Integer configCode;
	
	private String configValue;
	
	/**
	 * This is optional: only the five-argument constructor or the setter sets it, so otherwise it
	 * is null.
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
	 * Only this private constructor generates a random UUID id. The public ones use the caller's
	 * id as the primary key.
	 */
	private OtherConfigDefinition() {
		super(UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor without max value, and with id used as primary key
	 * @param id
	 * @param configName
	 * @param configCode
	 * @param configValue
	 */
	public OtherConfigDefinition(String id, String configName, Integer configCode, String configValue) {
		// configMaxValue stays null when this constructor is used.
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
	public OtherConfigDefinition(String id, String configName, Integer configCode, String configValue, String configMaxValue) {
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
