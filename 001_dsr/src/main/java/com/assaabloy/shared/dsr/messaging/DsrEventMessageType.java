/*
 * Event categories that DsrEventMessage derives from its payload's type.
 */
package com.assaabloy.shared.dsr.messaging;

public enum DsrEventMessageType {
	PSIA,
	ALARM,
	LOG,
	EVENT,
	ACCESSPOINT
}
