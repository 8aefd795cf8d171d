/*
 * Two constants, OPEN and SHARED, with no data or behaviour attached.
 */
package com.assaabloy.shared.dsr.model.internal.radioconfig;

public enum KeyType{
	
	OPEN,
	SHARED
}
