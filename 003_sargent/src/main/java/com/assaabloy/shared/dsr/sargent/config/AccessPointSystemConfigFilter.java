/*
 * Fits access-point system config to what the device firmware accepts. When FIRMWARE rejects the
 * version from DEVICE_FIRMWARE_VERSION, or throws FirmwareException, every item is dropped;
 * otherwise any value above its max is lowered to that max. The same rule runs on persisted
 * AccessPointSystemConfig objects and on the children of a SYSTEMCONFIG command's XML. For the
 * XML, the door's own system configs give each code its config name and max value.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.stg.commons.collections.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AccessPointSystemConfigFilter extends AbstractConfigFilter<AccessPointSystemConfig> {

    private static final Log LOGGER = LogFactory.getLog(AccessPointSystemConfigFilter.class);

    @Override
    public List<String> doFilter(Set<AccessPointSystemConfig> configItems, Map<DoorConfigFilterChain.FilterParamters, Object> map) {
        final List<String> toBeRemoved = new ArrayList<>();
        // The map must hold DEVICE_FIRMWARE_VERSION and DOOR; toString on a missing entry throws
        // NullPointerException.
        final String firmWareVersion = map.get(DoorConfigFilterChain.FilterParamters.DEVICE_FIRMWARE_VERSION).toString();
        final Door door = (Door) map.get(DoorConfigFilterChain.FilterParamters.DOOR);
        for (AccessPointSystemConfig config : configItems) {
            // The firmware check does not depend on the item, so either every item's name is
            // returned or none is.
            if (!isFirmwareSupported(firmWareVersion)) {
                LOGGER.debug("Filtering commands systemconfig for accesspoint:" + door.getId());
                toBeRemoved.add(config.getSystemConfig().getConfigName());
            } else if ((Integer.parseInt(config.getSystemConfigValue()) > Integer
                    .parseInt(config.getSysConfigMaxValue()))) {
                LOGGER.debug("updating mas commands systemconfig for accesspoint:" + door.getId()
                        + "Max value:" + config.getSysConfigMaxValue() + "actual Value:"
                        + config.getSystemConfigValue());
                // A capped item is changed in place and kept, so it is not in the returned list.
                config.setSystemConfigValue(config.getSysConfigMaxValue());
            }
        }
        return toBeRemoved;
    }

    @Override
    protected String getConfigName(AccessPointSystemConfig configItem) {
        return configItem.getSystemConfig().getConfigName();
    }

    private boolean isFirmwareSupported(String firmware) {
        boolean result = false;
        try {
            result = FIRMWARE.isValidFirmwareForSystemConfig(firmware);
        } catch (FirmwareException e) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(e.getMessage());
            }
        }
        return result;
    }

    @Override
    public List<String> doFilter(Element element, String commandName, Map<DoorConfigFilterChain.FilterParamters, Object> map) {
        final List<String> tobeRemoved = new ArrayList<>();
        // Any other command leaves the element untouched and gets an empty list.
        if ("SYSTEMCONFIG".equals(commandName)) {
            final Door door = (Door) map.get(DoorConfigFilterChain.FilterParamters.DOOR);
            final List<Node> removednodes = new ArrayList<>();
            final Map<String, Pair<String, String>> systemConfigs = new HashMap<>();
            // Keyed by code as text; the pair holds the config name and the max value, and XML
            // nodes are later matched by their code.
            for (AccessPointSystemConfig c : door.getDoorSystemConfig()) {
                systemConfigs.put(c.getCode().toString(),
                        new Pair(c.getSystemConfig().getConfigName(), c.getSysConfigMaxValue()));
            }
            final String firmWareVersion = map.get(DoorConfigFilterChain.FilterParamters.DEVICE_FIRMWARE_VERSION).toString();
            if (!isFirmwareSupported(firmWareVersion)) {
                LOGGER.debug("Filtering commands systemconfig for accesspoint xml:" + door.getId());
                final NodeList children = element.getChildNodes();
                // The live NodeList is copied first, because removing children while indexing it
                // would shift later nodes and skip some.
                for (int s = 0; s < children.getLength(); s++) {
                    Node node = children.item(s);
                    removednodes.add(node);
                }
                for (Node node : removednodes) {
                    element.removeChild(node);
                }
            } else {
                final List<Node> nodes = new ArrayList<>();
                final NodeList children = element.getChildNodes();
                // The nodes are copied again because replaceChild changes the live NodeList.
                for (int s = 0; s < children.getLength(); s++) {
                    nodes.add(children.item(s));
                }
                for (Node n : nodes) {
                    // The left side is the code and the right side is the value; for code "5" with
                    // value "30" and max "20", the node is replaced by one carrying "20".
                    Pair<String, String> command = XMLParseUtil.parseSystemConfigCommand(n);
                    String maxValue = systemConfigs.get(command.getLeft()).getRight();
                    String value = command.getRight();
                    if (Integer.parseInt(value) > Integer.parseInt(maxValue)) {
                        LOGGER.debug("updating mas commands systemconfig for accesspoint xml:" + door.getId()
                                + "Max value:" + maxValue + "actual Value:"
                                + value);
                        // The replacement is built from n's own document, so it can be inserted in
                        // n's position.
                        element.replaceChild(XMLParseUtil.createSystemConfigCommandParameter(n.getOwnerDocument(),
                                command.getLeft(), maxValue), n);
                    }
                }

            }
            // Only the unsupported branch fills removednodes; each removed node's code is turned
            // into its config name so the chain records the same names as the set-based path.
            for (Node node : removednodes) {
                tobeRemoved.add(systemConfigs.get(XMLParseUtil.parseSystemConfigCommand(node).getLeft()).getLeft());

            }
        }
        return tobeRemoved;
    }
}
