/*
 * Offers a static lookup by door id that, as written, returns null for every input.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.model.ExceptionGroup;

public class ExceptionGroupFactory {
	
	public static ExceptionGroup getExceptionGroupForSargentDoor(String doorId) throws NoPlaceLeftInLockException {
		return null;
	}
}
