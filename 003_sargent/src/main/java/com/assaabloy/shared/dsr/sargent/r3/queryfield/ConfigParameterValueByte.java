/*
 * Unsigned 8-bit config value. It is encoded as <3><ID><value> without a type byte and decoded
 * from <Length><ID><Type><value>.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ConfigParameterValueByte extends ConfigParameterValue {

	int parameterValue;

	public ConfigParameterValueByte(ConfigItem configItem, int parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.U8;
	}

	private ConfigParameterValueByte() {
	}

	public byte[] toByteArray() {
		// The length byte is fixed at 3 because every part of this encoding is one byte.
		return new byte[]{3, ByteUtils.intToByte(configItem.ordinal()), ByteUtils.intToByte(parameterValue)};
	}

	public void loadFromByteArray(byte[] bytes) {
		configType = ConfigType.intToEnum(bytes[2]);
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
		// Example: wire byte 0xC8 becomes 200 rather than -56.
		parameterValue = ByteUtils.unsignedByteToInt(bytes[3]); //unsignedByteToInt takes into account that the Java byte is signed
	}

	@Override
	public int getLength() {
		// Always 3: the length byte counting itself, the ID and the value.
		return this.toByteArray().length;
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueByte();
		param.loadFromByteArray(configbytes);
		return param;
	}
	public int getValue() {
		return parameterValue;
	}

}
