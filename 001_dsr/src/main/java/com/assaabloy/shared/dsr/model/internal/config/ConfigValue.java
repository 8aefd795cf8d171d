package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * Data object that stores an arbitrary data value for configuration.
 * 
 *
 */
public class ConfigValue extends PersistenceBase {
	
	/** Determines if a de-serialized file is compatible with this class */
	private static final long serialVersionUID = -3192252490917844522L;
	private ConfigType valueType;
	private String value;
	
	/**
	 * Each instance gets a fresh random UUID as its persistence id. The other constructors run
	 * this first.
	 */
	public ConfigValue() {
		super(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new configuration value.
	 *
	 * @param valueType
	 * @param value
	 */
	public ConfigValue(ConfigType valueType, String value) {
		this();
		this.valueType = valueType;
		this.value = value;
	}
	
	/**
	 * Creates a new configuration value of type U8.
	 *
	 * @param intValue
	 */
	public ConfigValue(Long intValue) {
		this();
		this.valueType = ConfigType.U8;
		this.value = intValue.toString();
	}
	
	/**
	 * Creates a new configuration value of type BOOL.
	 *
	 * @param boolValue
	 */
	public ConfigValue(Boolean boolValue) {
		this();
		this.valueType = ConfigType.BOOL;
		this.value = boolValue.toString();
	}
	
	/**
	 * Creates a new configuration value of type STRING. Strings longer
	 * than 255 characters are truncated to 254 characters.
	 *
	 * @param value
	 */
	public ConfigValue(String value) {
		this();
		this.valueType = ConfigType.STRING;
		// A null value leaves the field null. Longer input keeps only the first 254 characters, so
		// a 300-character string stores 254.
		if (value != null && value.length() <= 255) {
			this.value = value;
		} else if (value != null) {
			this.value = value.substring(0, 254);			
		}
	}
	
	public ConfigType getValueType() {
		return this.valueType;
	}
	
	public Long getIntValue() {
		// Throws NumberFormatException unless the value is a decimal long.
		return Long.parseLong(value);
	}
	
	public Boolean getBoolValue() {
		// "1" reads as true. Otherwise only "true", in any case, is true. A null value throws
		// here.
		if (value.equals("1")) {
			return true;
		} else {
			return Boolean.valueOf(value);
		}
	}
	
	public String getStringValue() {
		return value;
	}

	public byte[] getBinaryValue() {
		return value.getBytes();
	}
}
