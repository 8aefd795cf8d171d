/*
 * Drops the privacy-button config item when the door's lock body has a deadbolt switch, as judged
 * from the device serial number in the filter parameter map. One overload only reports matching
 * item names from a set of access point config items. The other removes matching configitem nodes
 * from an R3 XML command element and reports their item names. Both read the serial through
 * extractSerialNumber, so the map must carry a String serial number or the call fails.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrivacyConfigFilter extends AbstractConfigFilter<AccessPointConfigItem> {

    @Override
    public List<String> doFilter(Set<AccessPointConfigItem> configItems,
            Map<DoorConfigFilterChain.FilterParamters, Object> map) {

        // The serial is parsed once per call; when the lock body has no deadbolt switch, no name
        // is ever listed.
        boolean hasDeadBoltSwitch = SerialNumberParser.parseSerial(extractSerialNumber(map)).getLockBody()
                .hasDeadBoltSwitch();

        List<String> tobeRemoved = new ArrayList<String>();

        for (AccessPointConfigItem config : configItems) {
            // The lookup is by name, so the item's name must match a ConfigItem constant name.
            boolean isPrivacyConfig = ConfigItem.valueOf(config.getConfigItem().getName()).equals(ConfigItem.CONFIGITEM_PRIVACYBUTTON);

            if (isPrivacyConfig && hasDeadBoltSwitch) {
                tobeRemoved.add(config.getConfigItem().getName());
            }
        }
        return tobeRemoved;
    }

    @Override
    public List<String> doFilter(Element element, String commandName,
            Map<DoorConfigFilterChain.FilterParamters, Object> map) {
        List<Node> removedNodes = new ArrayList<Node>();

        // Only SETCONFIGPARAM commands are inspected; for any other command the element is left
        // alone and an empty list comes back.
        if (commandName.equals("SETCONFIGPARAM")) {
            boolean hasDeadBoltSwitch = SerialNumberParser.parseSerial(extractSerialNumber(map)).getLockBody()
                    .hasDeadBoltSwitch();
            if (hasDeadBoltSwitch) {
                NodeList nodeLst = element.getElementsByTagName("configitem");
                for (int s = 0; s < nodeLst.getLength(); s++) {
                    Node fstNode = nodeLst.item(s);
                    CommandSetConfig command = XMLParseUtil.parseConfigCommand(fstNode);
                    for (ConfigParameterValue param : command.getConfigParameterValues()) {
                        if (param.getConfigItem().equals(ConfigItem.CONFIGITEM_PRIVACYBUTTON)) {
                            removedNodes.add(fstNode);
                        }
                    }
                }
                // Removal waits until the scan ends because getElementsByTagName returns a live
                // list that would shift if nodes were removed during the loop.
                for (Node node : removedNodes) {
                    element.removeChild(node);
                }
            }
        }

        List<String> tobeRemoved = new ArrayList<String>();
        for (Node node : removedNodes) {
            // Each removed node is parsed again to recover its item, which is reported by enum
            // constant name, such as CONFIGITEM_PRIVACYBUTTON.
            tobeRemoved.add(XMLParseUtil.parseConfigCommand(node).getConfigParameterValues().get(0).getConfigItem()
                    .name());
        }
        return tobeRemoved;
    }

    @Override
    protected String getConfigName(AccessPointConfigItem configItem) {
        return configItem.getConfigItem().getName();
    }

    private String extractSerialNumber(Map<DoorConfigFilterChain.FilterParamters, Object> map) {
        Object serial = map.get(DoorConfigFilterChain.FilterParamters.DEVICE_SERIAL_NUMBER);
        if (serial != null && serial instanceof String) {
            return String.valueOf(serial);
        }
        // Reached when the entry is missing or is not a String; the instanceof test also rejects
        // null.
        throw new IllegalArgumentException("Mandatory filter data not provided");
    }

}
