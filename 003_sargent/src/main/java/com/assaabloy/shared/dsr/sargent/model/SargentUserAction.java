package com.assaabloy.shared.dsr.sargent.model;

/**
 * Action on a user
 */

public enum SargentUserAction {
	/**
	 * Order fixes the ordinals: ADD is 0 and MODIFY is 1.
	 */
	ADD, MODIFY;
}
