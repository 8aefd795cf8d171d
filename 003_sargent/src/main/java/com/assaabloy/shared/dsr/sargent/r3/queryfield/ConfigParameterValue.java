/*
 * Base for typed configuration values. Each subclass encodes and decodes one config block and
 * reports its encoded length, while the item ID and data type live in these shared fields.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.model.util.EqualsSupport;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;

public abstract class ConfigParameterValue extends EqualsSupport {
	public abstract byte[] toByteArray();
	public abstract void loadFromByteArray(byte[] configbytes);
	public abstract int getLength();

	protected ConfigType configType;
	protected ConfigItem configItem;

	public ConfigType getConfigType() {
		return configType;
	}

	public ConfigItem getConfigItem() {
		return configItem;
	}

}
