/*
 * Describes one configuration item by name, numeric code, value type and a user-modifiable flag,
 * with its identifier held by PersistenceBase. Two constructors make a fresh random UUID text the
 * identifier, while the third keeps a given id. None of them sets userModifiable, which stays null
 * until setUserModifiable is called.
 */
package com.assaabloy.shared.dsr.model.internal.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * Defines a configuration item.
 * 
 */
public class ConfigItemDefinition extends PersistenceBase {
    private static final long serialVersionUID = 8704381554963590782L;

    private String name;
    private Integer code;
    private ConfigType valueType;
    private Boolean userModifiable;
    
    /**
     * Each call draws a new random id, so two definitions with equal fields still get different
     * ids.
     */
    public ConfigItemDefinition() {
        super(UUID.randomUUID().toString());
    }
    
    public ConfigItemDefinition(String name, Integer code, ConfigType valueType){
    	this();
    	this.code = code;
        this.name = name;
        this.valueType = valueType;
    }
    
    /**
     * Keeps the given id rather than making a new one.
     */
    public ConfigItemDefinition(String id, String name, Integer code, ConfigType valueType) {
    	super(id);
        this.code = code;
        this.name = name;
        this.valueType = valueType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConfigType getValueType() {
        return valueType;
    }

    public void setValueType(ConfigType valueType) {
        this.valueType = valueType;
    }

    public Integer getCode() {
        return code;
    }
    
    public void setCode(Integer code) {
        this.code = code;
    }

	/**
	 * Declared final, so subclasses cannot override it; returns null when the flag was never set.
	 */
	public final Boolean getUserModifiable() {
		return userModifiable;
	}

	public final void setUserModifiable(Boolean userModifiable) {
		this.userModifiable = userModifiable;
	}
}
