package com.assaabloy.shared.dsr.model.internal.psia;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Payload of a PSIA event, carried by PSIAEvent beside its MetaHeader.
 */
public class Event extends ValueObject {

	private static final long serialVersionUID = -4538710135384010718L;

}
