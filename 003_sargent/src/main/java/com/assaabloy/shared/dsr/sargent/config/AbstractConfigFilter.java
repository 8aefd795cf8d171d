/*
 * Base for one link in a DoorConfigFilterChain: a subclass only decides which config items or XML
 * nodes to drop, and this class applies that decision and passes control on. There are two entry
 * points, one for a set of persisted config items and one for the XML payload of a device-specific
 * command.
 */
package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

public abstract class AbstractConfigFilter<T extends PersistenceBase> implements ConfigFilter<T> {



	@Override
	public boolean doFilter(Set<T> configItems, Map<DoorConfigFilterChain.FilterParamters, Object> map,DoorConfigFilterChain<T> filterChain) {
	final List<String> toBeRemoved = doFilter(configItems, map);
	// Items are matched by getConfigName, so a subclass must return names in the same form that
	// getConfigName produces.
	configItems.removeIf(item -> toBeRemoved.contains(getConfigName(item)));
	filterChain.addFilteredConfigItems(toBeRemoved);
		// If this filter removed anything it returns true without calling the rest of the chain;
		// the next filter runs only when nothing was removed here.
		return !toBeRemoved.isEmpty()||filterChain.doFilter(configItems, map);
	}

	@Override
	public boolean doFilter(DeviceSpecificCommand deviceSpecificCommand,Map<DoorConfigFilterChain.FilterParamters, Object> map,DoorConfigFilterChain<T> filterChain) {
		boolean result=true;
		// With no command or no payload, the chain is not called and the result stays true.
		if(deviceSpecificCommand!=null&&deviceSpecificCommand.getCommandPayload()!=null){
		final Element element = (Element) deviceSpecificCommand.getCommandPayload().getAny();
		List<String> toBeremoved = doFilter(element, deviceSpecificCommand.getCommandName(), map);
		filterChain.addFilteredNodes(toBeremoved);
		// The subclass edits the element in place; while it still has children this returns true,
		// and only an emptied element is handed on to the chain.
		result = (element.getChildNodes().getLength() != 0)||filterChain.doFilter(deviceSpecificCommand, map);
		}
		return result;
	}

	public abstract List<String> doFilter(Set<T> configItems, Map<DoorConfigFilterChain.FilterParamters, Object> newMap);

	public abstract List<String> doFilter(Element element,String commandName, Map<DoorConfigFilterChain.FilterParamters, Object> map);

	/**
	 * The name an item goes by in the list that doFilter returns.
	 */
	protected abstract String getConfigName(T configItem);

}
