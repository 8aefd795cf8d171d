/*
 * Contract a pluggable door module fulfils toward the host. It names and versions itself, exposes
 * lists of door and controller agent factories, reports capabilities per door type, and has a
 * start and stop lifecycle.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.exception.DoorModuleInitializationException;
import com.assaabloy.shared.dsr.model.internal.DoorType;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.List;

/**
 * A door module plugged into the host. The host hands it its callbacks (set*Interface,
 * setProperties), then calls init() and start(), and drives doors through the agents made by the
 * module's factories.
 */
public interface DoorModule {

	List<DoorAgentFactory> getDoorAgentFactories();

	List<ControllerAgentFactory> getControllerAgentFactories();

	String getModuleName();

	String getModuleDescription();

	/**
	 * Reports success as a boolean but can also fail by throwing
	 * DoorModuleInitializationException, so callers must check both.
	 */
	boolean init() throws DoorModuleInitializationException;

	void start();

	void stop();

	void setDoorEventInterface(DoorEventInterface doorEventInterface);

	DoorCapabilities getDoorCapabilities(DoorType doorType);

	void setAccessControlInterface(AccessRequestInterface accessRequestInterface);

	void setCommunicationEndpointInterface(CommunicationEndpointInterface communicationEndpointInterface);

	void setProperties(DsrProperties properties);

	String getModuleVersion();

	String getModuleBuildNumber();
}
