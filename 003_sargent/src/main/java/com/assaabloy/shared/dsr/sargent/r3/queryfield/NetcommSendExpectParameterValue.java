/*
 * Base type for one send-expect parameter. It holds an operation constant and a value type, and
 * subclasses supply the byte encoding and decoding.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;

public abstract class NetcommSendExpectParameterValue {
    protected NetcommSexOp netcommSexOp;
    protected ConfigType configType;

    public abstract byte[] toByteArray();

    public abstract void loadFromByteArray(byte[] data);
}
