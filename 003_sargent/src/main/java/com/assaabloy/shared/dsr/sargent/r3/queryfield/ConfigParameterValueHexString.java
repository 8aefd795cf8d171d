/*
 * String config value kept as hex text of its raw bytes. Encoding turns the hex back into bytes
 * behind a length byte and the ID. Decoding reads the length byte, skips the type byte and renders
 * the payload as hex.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

public class ConfigParameterValueHexString extends ConfigParameterValue {

	String parameterValue;

	public ConfigParameterValueHexString(ConfigItem configItem, String parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.STRING;
	}
	
	private ConfigParameterValueHexString(){

	}

	public byte[] toByteArray() {
		byte[] parameter = HexStringUtils.toByteArray(parameterValue);
		byte[] result = new byte[parameter.length + 2];
		// The length counts itself and the ID: hex "0A0B" gives 2 payload bytes and a 4-byte
		// result with result[0] = 4.
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(configItem.ordinal());
		System.arraycopy(parameter, 0, result, 2, parameter.length);
		return result;
	}

	public void loadFromByteArray(byte[] bytes) {
		// The length is read unsigned, so sizes up to 255 are kept.
		int size = ByteUtils.unsignedByteToInt(bytes[0]);
		configType = ConfigType.intToEnum(bytes[2]);
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
		
		// On the wire the length also covers the type byte, so a size of 6 leaves a 3-byte payload
		// at indexes 3 to 5.
		byte[] payload = new byte[size - 3];
		System.arraycopy(bytes, 3, payload, 0, payload.length);
		parameterValue = HexStringUtils.toHex(payload);
	}
	
	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueHexString();
		param.loadFromByteArray(configbytes);
		return param;
	}

	@Override
	public int getLength() {
		return this.toByteArray().length;
	}
	public String getValue() {
		return parameterValue;
	}

}
