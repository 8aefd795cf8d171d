/*
 * Lists the named timeout categories; the constants hold no values themselves.
 */
package com.assaabloy.shared.dsr.sargent;

public enum TimeOutType {SHORT, NORMAL, EXTENDED, FW_R3_TIMEOUT, FW_LOCK_TIMEOUT,DOUBLE_EXTENDED,CC_FW_LOCK_TIMEOUT}
