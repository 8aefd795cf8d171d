/*
 * Builds the SetConfig command for one model configuration item. The item's name is looked up in
 * the generated R3 ConfigItem enum, and the value's type picks which ConfigParameterValue subclass
 * encodes the value. The class keeps no state.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.config.ConfigValue;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueEmpty;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueHexString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueInt;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueString;

/**
 * Turns a configuration item into the SetConfig command that writes it to the lock.
 */
public class ConfigCommandFactory {

	/**
	 * The item's name is the R3 config item name and its type picks the encoding, as in
	 * XMLParseUtil.parseConfigCommand.
	 */
	public Command createSetConfigCommand(com.assaabloy.shared.dsr.model.internal.config.ConfigItem configItem) {
		// Enum.valueOf needs an exact, case-sensitive match. An unknown name throws
		// IllegalArgumentException, and a null name throws NullPointerException, before any value
		// is read.
		ConfigItem item = ConfigItem.valueOf(configItem.getName());
		ConfigValue value = configItem.getValue();
		ConfigParameterValue parameterValue;
		switch (value.getValueType()) {
		case BOOL:
			parameterValue = new ConfigParameterValueBoolean(item, value.getBoolValue());
			break;
		case U8:
			// U8 and U16 unbox the number with intValue(), so a missing number fails here with
			// NullPointerException. U32 hands the number over as returned.
			parameterValue = new ConfigParameterValueByte(item, value.getIntValue().intValue());
			break;
		case U16:
			parameterValue = new ConfigParameterValueShort(item, value.getIntValue().intValue());
			break;
		case U32:
			parameterValue = new ConfigParameterValueInt(item, value.getIntValue());
			break;
		case STRING:
			// Only the scheduler HOD item is encoded as a hex string. Every other string item goes
			// out as a plain string.
			parameterValue = item == ConfigItem.CONFIGITEM_SCHEDULER_HOD ? new ConfigParameterValueHexString(item, value.getStringValue())
					: new ConfigParameterValueString(item, value.getStringValue());
			break;
		case EMPTY:
			parameterValue = new ConfigParameterValueEmpty(item);
			break;
		default:
			// A value type not listed above stops the conversion with an exception instead of
			// producing a command.
			throw new UnsupportedOperationException("Unknown configuration data type");
		}
		return new CommandSetConfig(parameterValue);
	}
}
