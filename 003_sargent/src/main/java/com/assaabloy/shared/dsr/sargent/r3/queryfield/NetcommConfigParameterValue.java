/*
 * Base type for one netcomm configuration entry. It holds the configuration item and its value
 * type. Each subclass encodes its own value into a byte record, decodes one back, and reports the
 * record length.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;

public abstract class NetcommConfigParameterValue {
    protected NetcommConfigItem netcommConfigItem;
    protected ConfigType configType;

    public ConfigType getConfigType() {
        return configType;
    }

    public NetcommConfigItem getNetcommConfigItem() {
        return netcommConfigItem;
    }

    public abstract byte[] toByteArray();

    public abstract void loadFromByteArray(byte[] data);

    public abstract int getLength();
}
