/*
 * Non-instantiable class whose only member is its private constructor.
 */
package com.assaabloy.stg.dsr.support.services.util;

/**
 * Names the log category under which radio firmware image generation reports.
 */
public final class RadioFirmwareGeneratorUtility {

	private RadioFirmwareGeneratorUtility() {
	}
}
