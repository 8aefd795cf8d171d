/*
 * Boolean config value. Encoding writes three bytes (length 3, item ID, then 0 or 1) with no type
 * byte. Decoding expects the response layout, with the type at index 2 and the value at index 3.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ConfigParameterValueBoolean extends ConfigParameterValue {

	boolean parameterValue;

	public ConfigParameterValueBoolean(ConfigItem configItem, boolean parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.BOOL;
	}
	
	private ConfigParameterValueBoolean() {
	}

	public byte[] toByteArray() {
		byte valueByte = (byte)(parameterValue?1:0);
		return new byte[]{3, ByteUtils.intToByte(configItem.ordinal()), valueByte};
	}

	public void loadFromByteArray(byte[] bytes) {
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
		configType = ConfigType.intToEnum(bytes[2]);
		//Indicates true whenever the value byte is not 0
		parameterValue = !(bytes[3] == 0);
	}

	@Override
	public int getLength() {
		// The encoding is built just to count it, so the result is always 3.
		return this.toByteArray().length;
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		// The private no-arg constructor leaves every field to be set from the bytes.
		ConfigParameterValue param = new ConfigParameterValueBoolean();
		param.loadFromByteArray(configbytes);
		return param;
	}
	public boolean getValue() {
		return parameterValue;
	}

}
