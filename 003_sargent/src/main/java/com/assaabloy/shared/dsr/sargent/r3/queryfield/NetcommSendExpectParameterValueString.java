/*
 * Encodes a netcomm send-expect parameter carrying a string as a length-prefixed, zero-terminated
 * byte frame, with config type U8; decoding is a no-op.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class NetcommSendExpectParameterValueString extends NetcommSendExpectParameterValue{

	private String parameterValue;
	
	public NetcommSendExpectParameterValueString(NetcommSexOp netcommSexOp, String parameterValue) {
		this.parameterValue = parameterValue;
		this.netcommSexOp = netcommSexOp;
		this.configType = ConfigType.U8;
	}
	
	@Override
	public byte[] toByteArray() {
		int nullTerminatorLen = 1;
		// getBytes() uses the platform default charset, so non-ASCII text can encode to different
		// bytes on different systems.
		byte[] parameter = parameterValue.getBytes();
		// Size is the payload plus three header bytes plus the terminator; for example, "ab" gives
		// 6 bytes: length, length >> 8, ordinal, 'a', 'b', 0.
		byte[] result = new byte[parameter.length + 3 + nullTerminatorLen];
		
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(result.length >> 8);
		result[2] = ByteUtils.intToByte(netcommSexOp.ordinal());
		System.arraycopy(parameter, 0, result, 3, parameter.length);
		result[result.length - 1] = ByteUtils.intToByte(0);
		return result;
	}

	@Override
	public void loadFromByteArray(byte[] data) {
		// not used		
	}
	
	public String getParameterValue(){
		return parameterValue;
	}
}
