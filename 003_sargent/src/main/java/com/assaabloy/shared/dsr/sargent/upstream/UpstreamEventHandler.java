/*
 * Contract for handlers that accept upstream lock responses and need a door event interface to
 * report them.
 */
package com.assaabloy.shared.dsr.sargent.upstream;

import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;

public interface UpstreamEventHandler {
	void parseUpstreamEvent(ResponseCommand responseCommand);
	void setDoorEventInterface(DoorEventInterface doorEventInterface);
}
