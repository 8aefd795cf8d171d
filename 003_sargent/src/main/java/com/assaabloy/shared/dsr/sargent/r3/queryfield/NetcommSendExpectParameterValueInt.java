/*
 * Encodes a netcomm send-expect parameter holding an integer as a byte frame: a three-byte header
 * followed by the value converted with ByteUtils.longToByteArrayInverseByteOrder, with config type
 * U32. Decoding is a no-op, so instances only serialize.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommSendExpectParameterValueInt extends NetcommSendExpectParameterValue {

	private long parameterValue;

	public NetcommSendExpectParameterValueInt(NetcommSexOp netcommSexOp, int parameterValue){
		this.parameterValue = parameterValue;
		this.netcommSexOp = netcommSexOp;
		this.configType = ConfigType.U32;
	}

	@Override
	public byte[] toByteArray() {
		byte[] parameter = ByteUtils.longToByteArrayInverseByteOrder(parameterValue);
		byte[] result = new byte[parameter.length + 3];
		
		// Header bytes 0 and 1 are the constants 7 and 0 rather than values taken from
		// result.length; byte 2 is the operation's ordinal and the value starts at offset 3.
		result[0] = ByteUtils.intToByte(7);
		result[1] = ByteUtils.intToByte(0);
		result[2] = ByteUtils.intToByte(netcommSexOp.ordinal());
		System.arraycopy(parameter, 0, result, 3, parameter.length);
		
		return result;
	}

	@Override
	public void loadFromByteArray(byte[] data) {
		// not used
	}
	
	public long getParameterValue() {
		return parameterValue;
	}
}
