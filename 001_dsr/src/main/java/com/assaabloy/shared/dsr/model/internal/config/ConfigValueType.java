package com.assaabloy.shared.dsr.model.internal.config;

/**
 * Enum for ConfigItemDefinition types.
 * 
 *
 */
public enum ConfigValueType {
	/** BOOL true or false */
	BOOL,
	/** STRING value */
	STRING,
	/** INTEGER value */
	INTEGER,
	/** BINARY BLOB */
	BINARY
}
