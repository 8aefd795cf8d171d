/*
 * Converts lists of configuration parameters to and from bytes. A response is a run of blocks laid
 * out as <Length><ID><Type><Data>, and each block's type byte decides which typed
 * ConfigParameterValue subclass handles it. A query is a bare run of item ID bytes, and each byte
 * becomes an empty value. Every load appends to the held list, which is the caller's own list when
 * one is passed to the constructor. toByteArray joins each value's own encoding, while
 * toUpstreamByteArray inserts a type byte after each ID to rebuild the response layout.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.LinkedList;
import java.util.List;

public class ConfigItemFieldParser implements FieldParser<List<ConfigParameterValue>>{
	private List<ConfigParameterValue> configParameters;

	public ConfigItemFieldParser(){
		this.configParameters = new LinkedList<ConfigParameterValue>();
	}

	public ConfigItemFieldParser(List<ConfigParameterValue> currentValue) {
		this.configParameters = currentValue;
	}

	/*
	 * Format <Length><ID><Type><Data>
	 */
	@Override
	public void loadFromByteArray(byte[] response) {
		int length = response.length;
		byte[] configBlock;

		int configblockLength=0;
		// The step uses the length just read, which counts the length byte itself: for 04 07 02 01
		// 08 ..., the first block is bytes 0 to 3 and the next starts at 4.
		for (int configStart=0; configStart<length;configStart+=configblockLength){
			configblockLength = ByteUtils.unsignedByteToInt(response[configStart]);
			// A length below 3 could not hold the length, ID and type bytes, and a length of 0
			// would keep the loop from advancing. A length past the end would run off the array.
			if (configblockLength < 3 || configblockLength > length - configStart) {
				throw new IllegalArgumentException("Invalid config block length " + configblockLength + " at offset " + configStart);
			}

			configBlock = new byte[configblockLength];
			System.arraycopy(response, configStart, configBlock, 0, configblockLength);
			ConfigParameterValue configParameterValue = parseConfigParameter(configBlock);
			// A block whose type matches no case yields null, and that null is still added.
			configParameters.add(configParameterValue);
		}
	}

	public void loadFromByteArrayDownStream(byte[] response) {

		for (int i=0; i<response.length; i++){
			configParameters.add(new ConfigParameterValueEmpty(ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(response[i]))));
		}
	}

	public static ConfigItemFieldParser parseGetConfigItemsResponse(byte[] bytes) {
		ConfigItemFieldParser configItemFieldParser = new ConfigItemFieldParser();
		configItemFieldParser.loadFromByteArray(bytes);
		return configItemFieldParser;
	}

	public static ConfigItemFieldParser parseGetConfigItemsQuery(byte[] bytes) {
		ConfigItemFieldParser configItemFieldParser = new ConfigItemFieldParser();
		configItemFieldParser.loadFromByteArrayDownStream(bytes);
		return configItemFieldParser;
	}

	private ConfigParameterValue parseConfigParameter(byte[] configbytes) {
		byte configTypeByte = configbytes[2];
		ConfigItem configItem = ConfigItem.intToEnum(ByteUtils.unsignedByteToInt(configbytes[1]));

		ConfigType configType = ConfigType.intToEnum(configTypeByte);
		ConfigParameterValue configParameterValue = null;

		switch (configType) {
		case BOOL:
			configParameterValue = ConfigParameterValueBoolean.parseConfigParameter(configbytes);
			break;
		case STRING:
			// Among strings, only the scheduler HOD item is kept as hex text of its raw bytes.
			if (configItem==ConfigItem.CONFIGITEM_SCHEDULER_HOD) {
				configParameterValue = ConfigParameterValueHexString.parseConfigParameter(configbytes);
			}else{
				configParameterValue = ConfigParameterValueString.parseConfigParameter(configbytes);
			}
			break;
		case U8:
			configParameterValue = ConfigParameterValueByte.parseConfigParameter(configbytes);
			break;
		case U16:
			configParameterValue = ConfigParameterValueShort.parseConfigParameter(configbytes);
			break;
		case U32:
			configParameterValue = ConfigParameterValueInt.parseConfigParameter(configbytes);
			break;
		default:
			break;
		}

		return configParameterValue;
	}

	public byte[] toUpstreamByteArray() {
		int totLength=0;
		for (ConfigParameterValue configParameter : configParameters) {
			//Add 1 byte for the length of the datatype field in the conf result block (the rest of the length will be the same as input parameters)
			totLength += configParameter.getLength() + 1;
		}

		// Each value gains one type byte here: a U16 value encoded as 4 bytes takes 5.
		byte[] result = new byte[totLength];
		
		byte[] conf;
		int index = 0;
		for (ConfigParameterValue configParameter : configParameters) {
			// Each subclass builds a new array on every toByteArray call, so raising conf[0] and
			// splicing the type ordinal in at offset 2 leave the stored value unchanged.
			conf = configParameter.toByteArray();
			
			//Increase length by the 1 byte added for the type information
			conf[0]++;
			
			//Copy the first two bytes (length and config item)
			System.arraycopy(conf, 0, result, index, 2);
			
			//Copy a byte with the datatype
			result[index+2] = ((byte)configParameter.getConfigType().ordinal());
			
			//Copy the rest
			System.arraycopy(conf, 2, result, index+3, conf.length-2);
			
			//Update index with full config parameter length
			index += conf.length+1;
		}

		return result;
	}

	@Override
	public byte[] toByteArray() {
		int totLength=0;
		for (ConfigParameterValue configParameter : configParameters) {
			// getLength itself encodes each value, so every value is encoded once to size the
			// result and again to fill it.
			totLength += configParameter.getLength();
		}

		byte[] result = new byte[totLength];

		int index = 0;
		for (ConfigParameterValue configParameter : configParameters) {
			byte[] conf = configParameter.toByteArray();

			System.arraycopy(conf, 0, result, index, conf.length);
			index += conf.length;
		}

		return result;
	}

	@Override
	public List<ConfigParameterValue> getValue() {
		// Returns the held list itself, so changes made by the caller show up in later encodings.
		return configParameters;
	}

}
