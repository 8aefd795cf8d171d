/*
 * Value-less config item used to list item IDs in queries. It encodes as the lone ID byte with no
 * length prefix. It never sets configType, so that stays null. Decoding reads the ID from index 1.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class ConfigParameterValueEmpty extends ConfigParameterValue {

	public ConfigParameterValueEmpty(ConfigItem configItem) {
		this.configItem = configItem;
	}

	private ConfigParameterValueEmpty() {
	}

	public byte[] toByteArray() {
		return new byte[]{ByteUtils.intToByte(configItem.ordinal())};
	}

	public void loadFromByteArray(byte[] bytes) {
		configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(bytes[1]));
	}

	@Override
	public int getLength() {
		return this.toByteArray().length;
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueEmpty();
		param.loadFromByteArray(configbytes);
		return param;
	}

}
