/*
 * Exposes per-access-point deltas and the ids of those access points.
 */
package com.assaabloy.shared.dsr.model.delta;

import java.util.List;

public interface CalculatedDelta {
	public List<AccessPointDelta> getAccessPointDeltas();
	public List<String> getAccessPointList();
}
