package com.assaabloy.shared.dsr.model.internal;

/**
 * There are only two states, with no value between LOW and HIGH.
 */
@SuppressWarnings("all")
public enum BatteryStatus {

	/**
	 * Low battery level.
	 */
	LOW,
	/**
	 * High battery level.
	 */
	HIGH;
}
