package com.assaabloy.shared.dsr.model.internal.config;

/**
 * Definitions of data types used in the configuration profile model.
 * 
 */
public enum ConfigType {
	NONE,
    BOOL,
    U8,
    U16,
    U32,
    STRING,
    EMPTY;
	
	/**
     * Gets the value type according to the supplied int.
     * @param i Integer
     * @return The type or null if there is no match
     */	
	public static ConfigType intToEnum(int i) {
		// Matches by ordinal, so 0 gives NONE and 5 gives STRING, and inserting a constant shifts
		// every later code. A negative value or one above 6 gives null.
		ConfigType response = null;
		for(ConfigType x : values()) {
			if(x.ordinal() == i) {
				response = x; 
				break;
			}
		}
		return response;
	}

    /**
     * Use this method instead of ConfigType.valueOf(s). It does not throw 
     * IllegalArgumentException when value is not found.
     *
     * @param s The type name
     * @return The value or null if not found
     */
    public static ConfigType contains(String s) {
        // Case-sensitive: "U8" matches, while "u8" or null gives null.
        for (ConfigType configType : ConfigType.values()) {
            if (configType.name().equals(s)) {
                return configType;
            }
        }

        return null;
    }
}
