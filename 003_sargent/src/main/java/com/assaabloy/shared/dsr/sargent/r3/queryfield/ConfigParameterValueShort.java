/*
 * Unsigned 16-bit config value. It is encoded as <4><ID><two value bytes> and decoded from the two
 * bytes after the type byte, both through ByteUtils' inverse-byte-order helpers. Its no-arg
 * constructor is public and leaves configItem unset, and toByteArray needs configItem to be set.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ConfigParameterValueShort extends ConfigParameterValue {

	int parameterValue;

	public ConfigParameterValueShort(ConfigItem configItem, int parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.U16;
	}
	
	public ConfigParameterValueShort(){
	}

	public byte[] toByteArray() {
		byte[] parameter = ByteUtils.intToByteArrayInverseByteOrder(parameterValue);
		byte[] result = new byte[parameter.length + 2];
		// The fixed 4 matches the array size only when the helper returns two bytes.
		result[0] = ByteUtils.intToByte(4);
		result[1] = ByteUtils.intToByte(configItem.ordinal());
		System.arraycopy(parameter, 0, result, 2, parameter.length);
		return result;
	}

	public void loadFromByteArray(byte[] bytes) {
		configType = ConfigType.intToEnum(bytes[2]);
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
		
		byte[] param = new byte[2];
		// The two bytes are copied in wire order, unlike the 32-bit value, which reverses them
		// itself; byte order is left to the helper.
		param[0] = bytes[3];
		param[1] = bytes[4];
		parameterValue = ByteUtils.unsignedShortToIntInverseByteOrder(param);
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueShort();
		param.loadFromByteArray(configbytes);
		return param;
	}

	@Override
	public int getLength() {
		return this.toByteArray().length;
	}

	public int getValue() {
		return parameterValue;
	}

}
