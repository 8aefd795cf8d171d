/*
 * Unsigned 32-bit config value, held in a long so that every such value fits without going
 * negative. It encodes as <6><ID><value bytes> through ByteUtils' inverse-order helper. It decodes
 * the four bytes after the type byte.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ConfigParameterValueInt extends ConfigParameterValue {

	long parameterValue;

	public ConfigParameterValueInt(ConfigItem configItem, long parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.U32;
	}
	
	private ConfigParameterValueInt(){
	}

	public byte[] toByteArray() {
		byte[] parameter = ByteUtils.longToByteArrayInverseByteOrder(parameterValue);
		byte[] result = new byte[parameter.length + 2];
		// The fixed 6 matches the array size only when the helper returns four bytes.
		result[0] = ByteUtils.intToByte(6);
		result[1] = ByteUtils.intToByte(configItem.ordinal());
		System.arraycopy(parameter, 0, result, 2, parameter.length);
		return result;
	}

	public void loadFromByteArray(byte[] bytes) {
		configType = ConfigType.intToEnum(bytes[2]);
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
		
		byte[] param = new byte[4];
		// Wire bytes 3 to 6 are stored reversed: wire 01 02 03 04 becomes 04 03 02 01 before
		// unsignedIntToLong reads it.
		param[3] = bytes[3];
		param[2] = bytes[4];
		param[1] = bytes[5];
		param[0] = bytes[6];
		parameterValue = ByteUtils.unsignedIntToLong(param);
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueInt();
		param.loadFromByteArray(configbytes);
		return param;
	}

	@Override
	public int getLength() {
		return this.toByteArray().length;
	}

	public long getValue() {
		return parameterValue;
	}

}
