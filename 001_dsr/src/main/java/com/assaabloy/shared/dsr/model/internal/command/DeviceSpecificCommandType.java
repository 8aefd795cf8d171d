/*
 * Names the device-specific command kinds. contains() looks a name up like fromValue(), but
 * returns null instead of throwing when nothing matches, null included.
 */
package com.assaabloy.shared.dsr.model.internal.command;

public enum DeviceSpecificCommandType {
	SETCONFIGPARAM, FILTERS, ALARMCONFIG, SYSTEMCONFIG;

	public String value() {
		return name();
	}

	public static DeviceSpecificCommandType fromValue(String v) {
		return valueOf(v);
	}
	
	public static DeviceSpecificCommandType contains(String s){
		for(DeviceSpecificCommandType commandType: DeviceSpecificCommandType.values()){
			if(commandType.name().equals(s)){
				return commandType;
			}
		}
		return null;
		
	}
}
