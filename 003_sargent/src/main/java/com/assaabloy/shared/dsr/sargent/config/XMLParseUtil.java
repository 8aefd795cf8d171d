/*
 * Converts R3 XML command fragments to and from in-memory form. parseConfigCommand reads a
 * configitem element's numeric paramname and typed paramvalue. It passes them to
 * createParameterValue, which picks the ConfigParameterValue subtype from the paramtype attribute,
 * and wraps the result in a single-parameter CommandSetConfig. parseSystemConfigCommand reads a
 * systemconfigid and systemConfigValue pair, and createSystemConfigCommandParameter builds an
 * element of that same shape, so its output can be read back by that parser. No state is kept
 * between calls.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueHexString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueInt;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueString;
import com.assaabloy.stg.commons.collections.Pair;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility functions for parsing R3 xml commands
 */
public class XMLParseUtil {

    public static CommandSetConfig parseConfigCommand(Node fstNode) {
        CommandSetConfig config = null;
        // Anything that is not an element, such as a text node, yields null, which callers must
        // handle.
        if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
            Element fstElmnt = (Element) fstNode;
            // getElementsByTagName searches all descendants and only the first match is used; a
            // missing child or an element with no text ends in a NullPointerException.
            NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("paramname");
            Element fstNmElmnt = (Element) fstNmElmntLst.item(0);
            NodeList fstNm = fstNmElmnt.getChildNodes();
            String paramName = fstNm.item(0).getNodeValue();
            NodeList lstNmElmntLst = fstElmnt.getElementsByTagName("paramvalue");
            Element lstNmElmnt = (Element) lstNmElmntLst.item(0);
            NodeList lstNm = lstNmElmnt.getChildNodes();

            String paramTypeString = lstNmElmntLst.item(0).getAttributes().getNamedItem("paramtype").getNodeValue();
            // The paramtype attribute must spell a ConfigType constant exactly, for example U16.
            ConfigType paramType = ConfigType.valueOf(paramTypeString);

            String paramValue = lstNm.item(0).getNodeValue();
            // paramname holds the decimal item number, not the constant name; intToEnum maps that
            // number to the ConfigItem.
            ConfigItem configItem = ConfigItem.intToEnum(Integer.parseInt(paramName));
            ConfigParameterValue parameterValue = createParameterValue(configItem, paramType, paramValue);
            config = new CommandSetConfig(parameterValue);
        }
        return config;
    }

    private static ConfigParameterValue createParameterValue(ConfigItem configItem, ConfigType configType,
            String configValue) {
        ConfigParameterValue configParameterValue;
        switch (configType) {
        case BOOL:
            // BOOL accepts "1" as true; anything else goes through Boolean.parseBoolean, so "true"
            // in any letter case is true, while "0" or "yes" is false.
            if (configValue.equals("1")) {
                configParameterValue = new ConfigParameterValueBoolean(configItem, true);
            } else {
                configParameterValue = new ConfigParameterValueBoolean(configItem,
                        Boolean.parseBoolean(configValue));
            }
            break;
        case STRING:
            // The scheduler HOD item is the only string item wrapped as a hex string value.
            if (configItem == ConfigItem.CONFIGITEM_SCHEDULER_HOD) {
                configParameterValue = new ConfigParameterValueHexString(configItem, configValue);
            } else {
                configParameterValue = new ConfigParameterValueString(configItem, configValue);
            }
            break;
        case U16:
            // Numeric values are decimal text; for example, paramtype U16 with value 300 gives a
            // short-typed value of 300, and non-numeric text throws NumberFormatException.
            configParameterValue = new ConfigParameterValueShort(configItem, (Integer.valueOf(configValue)).intValue());
            break;
        case U32:
            // U32 is parsed as a long, so values above the int range, such as 4000000000, still
            // parse.
            configParameterValue = new ConfigParameterValueInt(configItem, Long.valueOf(configValue));
            break;
        case U8:
            configParameterValue = new ConfigParameterValueByte(configItem, Integer.valueOf(configValue));
            break;
        default:
            // Reached for any ConfigType constant other than the five handled above.
            throw new UnsupportedOperationException("Unknown configuration data type");
        }
        return configParameterValue;
    }

    public static Pair<String, String> parseSystemConfigCommand(Node fstNode) {
        if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
            Element fstElmnt = (Element) fstNode;
            // Tag names are case-sensitive: the id uses lowercase systemconfigid while the value
            // uses camel case systemConfigValue, matching the builder below.
            NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("systemconfigid");
            Element fstNmElmnt = (Element) fstNmElmntLst.item(0);
            NodeList fstNm = fstNmElmnt.getChildNodes();
            String configString = fstNm.item(0).getNodeValue();
            NodeList lstNmElmntLst = fstElmnt.getElementsByTagName("systemConfigValue");
            Element lstNmElmnt = (Element) lstNmElmntLst.item(0);
            NodeList lstNm = lstNmElmnt.getChildNodes();
            String configValue = lstNm.item(0).getNodeValue();
            return new Pair<String, String>(configString, configValue);
        }
        return null;
    }

    public static Element createSystemConfigCommandParameter(Document document, String systemConfigIdString,
            String systemConfigModeString) {
        // The returned config element is created by the document but not attached to it; the
        // caller must append it where it belongs.
        Element alarmsElement = document.createElement("config");

        Element systemConfigId = document.createElement("systemconfigid");
        Element systemConfigMode = document.createElement("systemConfigValue");

        systemConfigId.appendChild(document.createTextNode(systemConfigIdString));
        systemConfigMode.appendChild(document.createTextNode(systemConfigModeString));

        alarmsElement.appendChild(systemConfigId);
        alarmsElement.appendChild(systemConfigMode);

        return alarmsElement;
    }
}
