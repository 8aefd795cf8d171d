/*
 * Turns a DeviceSpecificCommand, whose payload is a DOM Element, into a list of Sargent R3 command
 * objects. parseDeviceSpecificCommand picks a branch by command name, hands the matching
 * descendant elements to a private parser and collects the commands it builds. Any other name
 * gives an empty list. SYSTEMCONFIG commands are first gated on the door's firmware version, which
 * is looked up through the SargentDoorAgent passed to the constructor. When debug logging is on,
 * each handled payload is written back out as text and logged.
 */
package com.assaabloy.shared.dsr.sargent.xml;

import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.config.ConfigType;
import com.assaabloy.shared.dsr.sargent.SargentDoorAgent;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandAlarmConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandFilters;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetSystemConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.AlarmID;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.FilterSelect;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.SystemConfigItemLimit;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueHexString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueInt;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueString;

import java.io.StringWriter;
import java.util.LinkedList;
import java.util.List;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DeviceSpecificCommandUnmarshallerImpl {
    private static final Log LOGGER = LogFactory.getLog(DeviceSpecificCommandUnmarshallerImpl.class);
    /**
     * Only the firmware check reads this. When it is null, SYSTEMCONFIG payloads produce no
     * commands.
     */
    private SargentDoorAgent sargentDoorAgent;

    public DeviceSpecificCommandUnmarshallerImpl(SargentDoorAgent sargentDoorAgent) {
        this.sargentDoorAgent = sargentDoorAgent;
    }

    /**
     * Names are compared by exact, case-sensitive equals, and each name can match at most one
     * branch. A null name throws NullPointerException. A payload that is not an Element fails the
     * cast with ClassCastException.
     */
    public List<Command> parseDeviceSpecificCommand(DeviceSpecificCommand deviceSpecificCommand) {
        List<Command> commandList = new LinkedList<Command>();

        if (deviceSpecificCommand.getCommandName().equals("SETCONFIGPARAM")) {
            Element element = (Element) deviceSpecificCommand.getCommandPayload().getAny();
            // getElementsByTagName searches all descendants in document order, not only direct
            // children.
            NodeList nodeLst = element.getElementsByTagName("configitem");

            commandList.addAll(parseConfigParamListFromXML(nodeLst));
            // A serialization failure is wrapped in a RuntimeException, so with debug logging on a
            // call can throw after its commands are already built.
            if (LOGGER.isDebugEnabled()) {
                try {
                    String debugString = convertToString(element);
                    LOGGER.debug(debugString);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        if (deviceSpecificCommand.getCommandName().equals("FILTERS")) {
            Element element = (Element) deviceSpecificCommand.getCommandPayload().getAny();
            NodeList targetLst = element.getElementsByTagName("target");
            // Only the first target element is read. Text exactly "1" selects reporting, and any
            // other text, such as "0" or " 1", selects recording. A missing target element causes
            // a NullPointerException.
            FilterSelect target = targetLst.item(0).getTextContent().equals("1") ? FilterSelect.FILTERSELECT_REPORTING : FilterSelect.FILTERSELECT_RECORDING;
            // Only filter elements inside the first filters element count, and their text is
            // joined into one value for a single CommandFilters.
            Element filters = (Element) (element.getElementsByTagName("filters")).item(0);
            NodeList filterLst = filters.getElementsByTagName("filter");
            String value = parseAlarmsToFilter(filterLst);
            commandList.add(new CommandFilters(target, value));
            if (LOGGER.isDebugEnabled()) {
                try {
                    String debugString = convertToString(element);
                    LOGGER.debug(debugString);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        if (deviceSpecificCommand.getCommandName().equals("ALARMCONFIG")) {
            Element element = (Element) deviceSpecificCommand.getCommandPayload().getAny();
            NodeList nodeLst = element.getElementsByTagName("alarm");

            List<CommandAlarmConfig> alarmList = parseAlarmListFromXML(nodeLst);
            // An ALARMCONFIG payload with no alarm elements adds nothing and logs nothing.
            if (!alarmList.isEmpty()) {
                commandList.addAll(alarmList);
                if (LOGGER.isDebugEnabled()) {
                    try {
                        String debugString = convertToString(element);
                        LOGGER.debug(debugString);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        if (deviceSpecificCommand.getCommandName().equals("SYSTEMCONFIG")) {
            // The check runs before the payload is touched, so for a non-current firmware the
            // SYSTEMCONFIG request is dropped, with no exception and no entries added.
            if (isValidFirmwareForSystemCommands()) {
                Element element = (Element) deviceSpecificCommand.getCommandPayload().getAny();
                NodeList nodeLst = element.getElementsByTagName("config");

                commandList.addAll(parseSystemConfigListFromXML(nodeLst));
                if (LOGGER.isDebugEnabled()) {
                    try {
                        String debugString = convertToString(element);
                        LOGGER.debug(debugString);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return commandList;
    }

    /**
     * Joins each filter's text into one hex string. "$$" becomes "FF", and values of odd length
     * get a leading zero so each one adds whole byte pairs. For example, filters "A", "$$" and
     * "1C" give "0AFF1C". Empty input gives "".
     */
    private String parseAlarmsToFilter(NodeList filterLst) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < filterLst.getLength(); i++) {
            Node filterNode = filterLst.item(i);

            if (filterNode.getNodeType() == Node.ELEMENT_NODE) {
                Element filterElement = (Element) filterNode;
                String paramValue = filterElement.getTextContent();
                if ("$$".equals(paramValue)) {
                    paramValue = "FF";
                }
                if (paramValue.length() % 2 != 0) {
                    paramValue = "0" + paramValue;
                }
                result.append(paramValue);
            }
        }
        return result.toString();
    }

    /**
     * Fetches the door by the agent's middleware door ID and reads its FIRMWARE_VERSION attribute.
     * FIRMWARE then sorts that version into a type, and only the CURRENT type passes.
     */
    private boolean isValidFirmwareForSystemCommands() {
        if (sargentDoorAgent == null) {
            LOGGER.warn("Sargent Object null");
            return false;
        }
        Door door = sargentDoorAgent.getDoorEventInterface().getAccessPoint(sargentDoorAgent.getMiddlewareDoorId());
        String lockFirmwareVersion = door.getAttribute(AccessPointAttribute.FIRMWARE_VERSION);
        SerialNumber.FirmwareVersionType firmwareVersionType = FIRMWARE.findFirmwareVersionType(lockFirmwareVersion);
        return SerialNumber.FirmwareVersionType.CURRENT == firmwareVersionType;
    }

    /**
     * Each configitem needs a paramname holding a decimal ConfigItem number, and a paramvalue
     * whose paramtype attribute names a ConfigType constant. For example,
     * <paramname>12</paramname><paramvalue paramtype="U8">3</paramvalue> gives a byte value of 3
     * for ConfigItem.intToEnum(12). A missing element or attribute throws NullPointerException,
     * and a non-numeric name throws NumberFormatException.
     */
    private List<CommandSetConfig> parseConfigParamListFromXML(NodeList nodeLst) {
        List<CommandSetConfig> paramList = new LinkedList<CommandSetConfig>();
        for (int s = 0; s < nodeLst.getLength(); s++) {

            Node fstNode = nodeLst.item(s);

            if (fstNode.getNodeType() == Node.ELEMENT_NODE) {

                Element fstElmnt = (Element) fstNode;
                NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("paramname");
                Element fstNmElmnt = (Element) fstNmElmntLst.item(0);
                NodeList fstNm = fstNmElmnt.getChildNodes();
                // configItem
                String paramName = fstNm.item(0).getNodeValue();

                NodeList lstNmElmntLst = fstElmnt.getElementsByTagName("paramvalue");
                Element lstNmElmnt = (Element) lstNmElmntLst.item(0);
                NodeList lstNm = lstNmElmnt.getChildNodes();
                //dataType (BOOL, STRING, U8, U16, U32)
                String paramTypeString = lstNmElmntLst.item(0).getAttributes().getNamedItem("paramtype").getNodeValue();
                // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                // type name such as "u8".
                ConfigType paramType = ConfigType.valueOf(paramTypeString);
                String paramValue = lstNm.item(0).getNodeValue();

                ConfigItem configItem = ConfigItem.intToEnum(Integer.parseInt(paramName));
                // configValue
                ConfigParameterValue parameterValue = createParameterValue(configItem, paramType, paramValue);
                paramList.add(new CommandSetConfig(parameterValue));
                LOGGER.debug("Config: " + configItem + " Value: " + parameterValue);
            }
        }
        return paramList;
    }

    /**
     * BOOL treats "1" as true and otherwise uses Boolean.parseBoolean. That makes "TRUE" true,
     * while "0", "yes" and anything else are false. STRING wraps the scheduler HOD item as a hex
     * string and every other item as a plain string. U8 and U16 parse through Integer, while U32
     * parses through Long so that values such as 4294967295 fit. Any other ConfigType constant
     * throws UnsupportedOperationException.
     */
    private ConfigParameterValue createParameterValue(ConfigItem configItem, ConfigType configType, String configValue) {
        ConfigParameterValue configParameterValue;
        switch (configType) {
            case BOOL:
                if (configValue.equals("1")) {
                    configParameterValue = new ConfigParameterValueBoolean(configItem, true);
                } else {
                    configParameterValue = new ConfigParameterValueBoolean(configItem, Boolean.parseBoolean(configValue));
                }
                break;
            case STRING:
                if (configItem == ConfigItem.CONFIGITEM_SCHEDULER_HOD) {
                    configParameterValue = new ConfigParameterValueHexString(configItem, configValue);
                } else {
                    configParameterValue = new ConfigParameterValueString(configItem, configValue);
                }
                break;
            case U16:
                configParameterValue = new ConfigParameterValueShort(configItem, Integer.valueOf(configValue));
                break;
            case U32:
                configParameterValue = new ConfigParameterValueInt(configItem, Long.valueOf(configValue));
                break;
            case U8:
                configParameterValue = new ConfigParameterValueByte(configItem, Integer.valueOf(configValue));
                break;
            default:
                throw new UnsupportedOperationException("Unknown configuration data type");
        }
        return configParameterValue;
    }

    /**
     * A transformer built without a stylesheet copies the element unchanged into the writer, using
     * the default output properties. A new factory is created on every call.
     */
    private String convertToString(Element element) throws Exception {
        TransformerFactory tfactory = TransformerFactory.newInstance();
        Transformer xform = tfactory.newTransformer();

        Source src = new DOMSource(element);
        StringWriter writer = new StringWriter();
        Result result = new StreamResult(writer);
        xform.transform(src, result);
        return writer.toString();
    }

    /**
     * Each alarm element becomes its own CommandAlarmConfig holding a one-entry list, so three
     * alarms give three commands. The alarmid text is mapped through AlarmID.intToEnum, while the
     * alarmmode text is parsed and stored as a plain integer. Non-numeric text throws
     * NumberFormatException.
     */
    private List<CommandAlarmConfig> parseAlarmListFromXML(NodeList nodeLst) {
        List<CommandAlarmConfig> paramList = new LinkedList<CommandAlarmConfig>();
        for (int s = 0; s < nodeLst.getLength(); s++) {

            Node fstNode = nodeLst.item(s);

            if (fstNode.getNodeType() == Node.ELEMENT_NODE) {

                Element fstElmnt = (Element) fstNode;
                NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("alarmid");
                Element fstNmElmnt = (Element) fstNmElmntLst.item(0);
                NodeList fstNm = fstNmElmnt.getChildNodes();
                // alarmId
                String alarmIdString = fstNm.item(0).getNodeValue();

                NodeList lstNmElmntLst = fstElmnt.getElementsByTagName("alarmmode");
                Element lstNmElmnt = (Element) lstNmElmntLst.item(0);
                NodeList lstNm = lstNmElmnt.getChildNodes();
                // alarmMode
                String alarmMode = lstNm.item(0).getNodeValue();
                AlarmID alarmId = AlarmID.intToEnum(Integer.valueOf(alarmIdString));
                List<Alarm> alarmList = new LinkedList<Alarm>();

                Alarm alarm = new Alarm(alarmId, Integer.valueOf(alarmMode));
                alarmList.add(alarm);
                paramList.add(new CommandAlarmConfig(alarmList));
                LOGGER.debug("Alarm: " + alarm.getAlarmId() + " Alarm mode: " + alarm.getAlarmMode());

            }
        }
        return paramList;
    }

    /**
     * Each config element needs a systemconfigid holding a decimal SystemConfigItemLimit number,
     * and a systemConfigValue element whose mixed-case tag must match exactly. Its text is passed
     * on unparsed. Every command built here uses SYSTEMCONFIGITEM_LIMITS as its item.
     */
    private List<CommandSetSystemConfig> parseSystemConfigListFromXML(NodeList nodeLst) {
        List<CommandSetSystemConfig> paramList = new LinkedList<CommandSetSystemConfig>();
        for (int s = 0; s < nodeLst.getLength(); s++) {

            Node fstNode = nodeLst.item(s);

            if (fstNode.getNodeType() == Node.ELEMENT_NODE) {

                Element fstElmnt = (Element) fstNode;
                NodeList fstNmElmntLst = fstElmnt.getElementsByTagName("systemconfigid");
                Element fstNmElmnt = (Element) fstNmElmntLst.item(0);
                NodeList fstNm = fstNmElmnt.getChildNodes();
                // systemConfigId
                String configString = fstNm.item(0).getNodeValue();

                NodeList lstNmElmntLst = fstElmnt.getElementsByTagName("systemConfigValue");
                Element lstNmElmnt = (Element) lstNmElmntLst.item(0);
                NodeList lstNm = lstNmElmnt.getChildNodes();
                String configValue = lstNm.item(0).getNodeValue();
                // A non-numeric systemconfigid throws NumberFormatException and stops the whole
                // list from being built.
                paramList.add(new CommandSetSystemConfig(SystemConfigItem.SYSTEMCONFIGITEM_LIMITS, SystemConfigItemLimit.intToEnum(Integer.parseInt(configString)), configValue));
            }
        }
        return paramList;
    }

}
