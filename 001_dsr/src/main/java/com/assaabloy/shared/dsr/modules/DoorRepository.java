/*
 * Looks up a door, and its user and time zone limits, by door id; the limits come back as text.
 */
package com.assaabloy.shared.dsr.modules;

import com.assaabloy.shared.dsr.model.internal.Door;

/**
 * Host side door look-up. A null limit means the door sets none.
 */
public interface DoorRepository {

	Door getDoorById(String doorId);

	String getUserLimit(String doorId);

	String getTimeZoneLimit(String doorId);
}
