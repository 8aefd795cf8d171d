package com.assaabloy.shared.dsr.model.internal.psia;

import com.assaabloy.shared.dsr.model.util.ValueObject;

/**
 * Pairs a PSIA meta header with its event; both fields start null until set and are not validated.
 */
public class PSIAEvent extends ValueObject {

	private MetaHeader metaHeader;
	private Event event;
	private static final long serialVersionUID = 2138690488108127582L;

	public MetaHeader getMetaHeader() {
		return metaHeader;
	}

	public void setMetaHeader(MetaHeader metaHeader) {
		this.metaHeader = metaHeader;
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

}
