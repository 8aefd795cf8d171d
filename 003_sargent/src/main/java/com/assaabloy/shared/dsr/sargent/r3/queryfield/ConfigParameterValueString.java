/*
 * ASCII text config value. Encoding writes the length byte, the ID, the text and a zero
 * terminator. Lock-description text of 32 or more characters is the exception: it is cut to 32
 * with no terminator. Decoding takes the payload after the three header bytes, cuts it at the
 * first zero and strips characters not allowed in XML.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.XmlStringUtils;

import java.nio.charset.Charset;

public class ConfigParameterValueString extends ConfigParameterValue {

	String parameterValue;

	public ConfigParameterValueString(ConfigItem configItem, String parameterValue) {
		this.parameterValue = parameterValue;
		this.configItem = configItem;
		this.configType = ConfigType.STRING;
	}

	private ConfigParameterValueString(){
	}

	public byte[] toByteArray() {
		int nullTerminatorLen = 1;
		//Check maximum length
		if (this.configItem.isLockDescription()) {
			if (this.parameterValue.length() >= 32) {
				nullTerminatorLen = 0;
			}
		}
		
		//Cut off string at max length when no null terminator is added
		if (nullTerminatorLen == 0) {
			// This replaces the stored text, so getValue, and getLength through toByteArray, see
			// the cut value afterwards. Example: 40 characters become 32, giving a 34-byte
			// encoding.
			this.parameterValue = this.parameterValue.substring(0, 32);
		}
		
		byte[] parameter = parameterValue.getBytes();	
		
		// When reserved, the last byte is the terminator; it is never written, and it stays 0
		// because a new array is zero-filled.
		byte[] result = new byte[parameter.length + 2 + nullTerminatorLen];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(configItem.ordinal());
		System.arraycopy(parameter, 0, result, 2, parameter.length);
		return result;
	}

	public void loadFromByteArray(byte[] bytes) {
		int size = (int) bytes[0];
		configType = ConfigType.intToEnum(bytes[2]);

		byte firstByte = bytes[1];
		int realByte = ByteUtils.unsignedByteToInt(firstByte);

		configItem = ConfigItem.intToEnum(realByte);

		// size counts the three header bytes: a size of 8 leaves 5 payload bytes, terminator
		// included.
		byte[] payload = new byte[size - 3];
		System.arraycopy(bytes, 3, payload, 0, payload.length);
		parameterValue = new String(payload, Charset.forName("US-ASCII"));

		//Cut the string at the first 0
		int nullpos = parameterValue.indexOf((char)0);
		// A zero at index 0 is not cut here, so that payload goes whole to
		// removeInvalidXMLCharacters.
		if (nullpos > 0) {
			parameterValue = parameterValue.substring(0, nullpos);
		}
		parameterValue = XmlStringUtils.removeInvalidXMLCharacters(parameterValue);
	}

	public static ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		ConfigParameterValue param = new ConfigParameterValueString();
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
