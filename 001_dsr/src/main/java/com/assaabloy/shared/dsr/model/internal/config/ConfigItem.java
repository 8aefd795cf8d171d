package com.assaabloy.shared.dsr.model.internal.config;

/**
 * Class for creating a configuration item.
 * 
 */
public class ConfigItem {
    private String name;
    private ConfigValue value;
    
    /**
     * Creates a new instance of class ConfigItem.
     * 
     * @param name The item name
     * @param valueType The value enum type
     * @param value The value
     */
    public ConfigItem(String name, ConfigType valueType, String value) {
        // Name and value are fixed at construction, with no setters. The type and raw string are
        // passed to ConfigValue without any check in this constructor.
        this.name = name;
        this.value = new ConfigValue(valueType, value);
    }
    
    /**
     * Gets the configuration item name
     * 
     * @return Name
     */
    public String getName() {
        return name;
    }
    
    /**
     * Gets the configuration value as a object of ConfigValue.
     * 
     * @return Value
     */
    public ConfigValue getValue() {
        return value;
    }
}
