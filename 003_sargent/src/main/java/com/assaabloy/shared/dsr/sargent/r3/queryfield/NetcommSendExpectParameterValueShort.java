/*
 * Encodes a netcomm send-expect parameter as a fixed five-byte frame, with config type U8: the
 * frame length 5, then the operation's ordinal, then two bytes of the value. Decoding is a no-op.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import org.apache.commons.lang3.ArrayUtils;

public class NetcommSendExpectParameterValueShort extends NetcommSendExpectParameterValue{

	private int parameterValue;

	public NetcommSendExpectParameterValueShort(NetcommSexOp netcommSexOp, int parameterValue){
		this.parameterValue = parameterValue;
		this.netcommSexOp = netcommSexOp;
		this.configType = ConfigType.U8;
	}

	@Override
	public byte[] toByteArray() {
		byte[] result = new byte[5];
		
		// Order matters: if the reversed length array is longer than two bytes, its copy spills
		// into offset 2 onward, and the later writes overwrite those bytes.
		byte[] temp = ByteUtils.intToByteArray(result.length);
		ArrayUtils.reverse(temp);
		System.arraycopy(temp, 0, result, 0, temp.length);
		
		result[2] = ByteUtils.intToByte(netcommSexOp.ordinal());

		byte[] val = ByteUtils.intToByteArray(parameterValue);
		// Bytes 1 and 0 of the converted value land at offsets 3 and 4, swapping their order.
		result[3] = val[1];
		result[4] = val[0];
		return result;
	}

	@Override
	public void loadFromByteArray(byte[] data) {
		// not used
	}
	
	public int getParameterValue() {
		return parameterValue;
	}
}
