/*
 * Runs a set of configuration items, or a device specific command, through an ordered list of
 * filters. The caller starts with doFilter; each filter does its own removal and then calls the
 * chain's doFilter to hand on to the next filter. Filters report what they removed through the add
 * methods, and the caller reads the lists afterwards. The cursor is never reset and both doFilter
 * forms share it, so a chain serves one run only.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Runs configuration through its filters in order, each filter calling the chain to go on, and
 * collects the names of what they removed. One chain serves one filtering run.
 */
public class DoorConfigFilterChain<T extends PersistenceBase> {

	/**
	 * Facts about the door the filters decide on.
	 */
	public enum FilterParamters {
		DEVICE_FIRMWARE_VERSION, DOOR, DEVICE_SERIAL_NUMBER
	}

	private final List<ConfigFilter<T>> filters;
	private final List<String> filteredConfigItems = new ArrayList<>();
	private final List<String> filteredNodes = new ArrayList<>();
	/**
	 * Index of the next filter to call. It is shared by both doFilter forms.
	 */
	private int next;

	public DoorConfigFilterChain(List<ConfigFilter<T>> filters) {
		this.filters = filters;
	}

	/**
	 * Passes the items to the next filter; past the last one nothing more is removed.
	 */
	public boolean doFilter(Set<T> configItems, Map<FilterParamters, Object> map) {
		if (next < filters.size()) {
			// The index is advanced before the call, so a filter that calls back into the chain
			// reaches the following filter and not itself.
			return filters.get(next++).doFilter(configItems, map, this);
		}
		return false;
	}

	/**
	 * Passes the command to the next filter; past the last one the answer is whether its payload
	 * still has nodes.
	 */
	public boolean doFilter(DeviceSpecificCommand deviceSpecificCommand, Map<FilterParamters, Object> map) {
		if (next < filters.size()) {
			return filters.get(next++).doFilter(deviceSpecificCommand, map, this);
		}
		// After the last filter the result is true only when the command, its payload and at least
		// one child node of the payload element all exist. The payload is cast to Element, so any
		// other payload object throws ClassCastException.
		return deviceSpecificCommand != null && deviceSpecificCommand.getCommandPayload() != null
				&& ((Element) deviceSpecificCommand.getCommandPayload().getAny()).getChildNodes().getLength() != 0;
	}

	public void addFilteredConfigItems(List<String> configItems) {
		filteredConfigItems.addAll(configItems);
	}

	public void addFilteredNodes(List<String> nodes) {
		filteredNodes.addAll(nodes);
	}

	/**
	 * Returns the live list, so later adds show up in it.
	 */
	public List<String> getFilteredConfigItems() {
		return filteredConfigItems;
	}

	public List<String> getFilteredNodes() {
		return filteredNodes;
	}
}
