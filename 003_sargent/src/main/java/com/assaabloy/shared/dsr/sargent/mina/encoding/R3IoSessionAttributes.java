/*
 * Holds the string keys of the IoSession attributes through which the decoder, the handler and the
 * keep-alive factory share per-session state.
 */
package com.assaabloy.shared.dsr.sargent.mina.encoding;

public class R3IoSessionAttributes {

	public static final String ATTRIBUTE_CRYPTOGRAPHER_SEND = "r3.cryptographer.send";

	public static final String ATTRIBUTE_CRYPTOGRAPHER_RECEIVE = "r3.cryptographer.receive";

	public static final String ATTRIBUTE_MANUFACTURER = "r3.manufacturer";

	public static final String ATTRIBUTE_CLOSE_SILENTLY = "r3.close.silently";

	/**
	 * Set by the keep-alive factory when it sends a probe, and removed when the matching reply
	 * arrives.
	 */
	public static final String ATTRIBUTE_SESSION_IDLE = "r3.session.idle";

	/**
	 * Set after a no-session error to a probe, and removed when getRequest next sends a handshake.
	 */
	public static final String ATTRIBUTE_SESSION_INACTIVE = "r3.session.inactive";

	public static final String ATTRIBUTE_COUNTABLE_SESSION = "r3.session.countable";

	public static final String ATTRIBUTE_POWER = "r3.power";

	public static final String ATTRIBUTE_ACCESS_POINT_ID = "access.point.id";

	public static final String ATTRIBUTE_HANDSHAKE_ALREADY_SENT = "session.handshake.required";

	/**
	 * The keep-alive and idle checks need the string "true", but sessionClosed reacts to any
	 * value.
	 */
	public static final String ATTRIBUTE_SESSION_EXCEEDS = "r3.session.exceeds";

	public static final String ATTRIBUTE_LOCKTYPE_POE_OR_HARDPOWERED = "r3.session.poe.or.hardpowered";

	public static final String ATTRIBUTE_WAITING_FOR_RESPONSE = "r3.session.waiting.for.response";

	/**
	 * When this key or the next one is present, the decoder reads incoming bytes as ASN data
	 * instead of R3 packets.
	 */
	public static final String ATTRIBUTE_HID_READER_TUNNEL_OPEN = "asn.session.hid.tunnel.open";
	
	public static final String ATTRIBUTE_OPEN_TUNNEL_COMMAND = "r3.session.hid.tunnel.open";
	
	public static final String ATTRIBUTE_CLOSE_TUNNEL_VERIFICATION = "r3.session.hid.tunnel.close.verification";
}
