package com.assaabloy.shared.dsr.sargent.config;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;

import java.util.Map;
import java.util.Set;

/**
 * One link of a DoorConfigFilterChain: drops the configuration a door cannot take, then passes on
 * to the rest of the chain.
 */
public interface ConfigFilter<T extends PersistenceBase> {

	/**
	 * Filters configuration items; true when the chain removed any.
	 */
	boolean doFilter(Set<T> configItems, Map<DoorConfigFilterChain.FilterParamters, Object> map, DoorConfigFilterChain<T> filterChain);

	/**
	 * Filters the nodes of a device specific command's payload; true when something is left to
	 * send.
	 */
	boolean doFilter(DeviceSpecificCommand deviceSpecificCommand, Map<DoorConfigFilterChain.FilterParamters, Object> map,
			DoorConfigFilterChain<T> filterChain);
}
