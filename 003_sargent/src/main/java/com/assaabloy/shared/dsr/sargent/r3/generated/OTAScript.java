/*
 * Holds a fixed sequence of seventeen command steps as enum constants. Each row carries a
 * pre-action, an optional send string, a wait value, a timeout action, and two expected reply
 * strings, each paired with an action. Rows are read through plain getters, and intToEnum turns a
 * step index back into its row, so a caller can walk the sequence by ordinal. The send string is
 * the only field that can change after class initialisation, through setSEND_STRING. Each constant
 * exists once, so such a change is seen by every reader of that row.
 */
package com.assaabloy.shared.dsr.sargent.r3.generated;

public enum OTAScript {
	/**
	 * Columns follow the constructor order: pre-action, send string, wait value, timeout action,
	 * first expected string and action, second expected string and action. Send strings are null
	 * in exactly the rows whose pre-action is not NETCOMMSEXACTION_NONE.
	 */
	SCRIPT_ZER0(NetcommSexAction.NETCOMMSEXACTION_INTERFACE_DOWN, null,              5000,    NetcommSexAction.NETCOMMSEXACTION_NEXT,    null,                                    NetcommSexAction.NETCOMMSEXACTION_NONE,   null,    NetcommSexAction.NETCOMMSEXACTION_NONE),
	SCRIPT_ONE(  NetcommSexAction.NETCOMMSEXACTION_INTERFACE_UP,   null,              5000,    NetcommSexAction.NETCOMMSEXACTION_ABORT,   "Serial2WiFi",                   NetcommSexAction.NETCOMMSEXACTION_NEXT,   null,    NetcommSexAction.NETCOMMSEXACTION_NONE),
	/**
	 * A typical command row: getSEND_STRING gives at+ndhcp=1 and the wait value is 100. OK maps to
	 * NETCOMMSEXACTION_NEXT, while both ERROR and a timeout map to NETCOMMSEXACTION_ABORT.
	 */
	SCRIPT_TWO(  NetcommSexAction.NETCOMMSEXACTION_NONE,           "at+ndhcp=1",      100,     NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_THREE(NetcommSexAction.NETCOMMSEXACTION_DELAY_ONLY,     null,              2000,    NetcommSexAction.NETCOMMSEXACTION_NONE,    null,                                    NetcommSexAction.NETCOMMSEXACTION_NONE,   null,    NetcommSexAction.NETCOMMSEXACTION_NONE),
	SCRIPT_FOUR( NetcommSexAction.NETCOMMSEXACTION_NONE,           "at+wa=AAbloyWiFi",10000,   NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_FIVE( NetcommSexAction.NETCOMMSEXACTION_NONE, "at+httpconf=20,Mozilla/4.0", 100,    NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_SIX(  NetcommSexAction.NETCOMMSEXACTION_NONE, "at+httpconf=11,10.244.232.6",100,NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_SEVEN(NetcommSexAction.NETCOMMSEXACTION_NONE, "at+httpconf=7,application/x-www-form-urlencoded",100, NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",            NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_EIGHT(NetcommSexAction.NETCOMMSEXACTION_NONE, "at+httpconf=3,Keep-Alive",  100,     NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_NINE( NetcommSexAction.NETCOMMSEXACTION_NONE, "at+sotafwupconf=0,10.244.232.6",100,NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_TEN(  NetcommSexAction.NETCOMMSEXACTION_NONE,           "at+sotafwupconf=1,80",100, NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_ELEVEN( NetcommSexAction.NETCOMMSEXACTION_NONE, "at+sotafwupconf=7,http://10.244.232.6/gs2011m/gs2011_s2w_5.1.5.bin",100,
																					NetcommSexAction.NETCOMMSEXACTION_ABORT, "OK",               NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	/**
	 * Unlike the other command rows, both expected replies here map to NETCOMMSEXACTION_NEXT. Its
	 * wait of 20000 is also the largest in the table.
	 */
	SCRIPT_TWELVE( NetcommSexAction.NETCOMMSEXACTION_NONE,        "at+sotafwupstart",20000, NetcommSexAction.NETCOMMSEXACTION_ABORT,   "FW-UP-SUCCESS",       NetcommSexAction.NETCOMMSEXACTION_NEXT,   "HW Crypto Boot", NetcommSexAction.NETCOMMSEXACTION_NEXT),
	SCRIPT_THIRTEEN( NetcommSexAction.NETCOMMSEXACTION_NONE,        "AT+VER=??",  500,      NetcommSexAction.NETCOMMSEXACTION_ABORT,   "OK",                    NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",    NetcommSexAction.NETCOMMSEXACTION_ABORT),
	SCRIPT_FOURTEEN(NetcommSexAction.NETCOMMSEXACTION_INTERFACE_DOWN,null,              2000,    NetcommSexAction.NETCOMMSEXACTION_NEXT,    null,                                     NetcommSexAction.NETCOMMSEXACTION_NONE,   null,      NetcommSexAction.NETCOMMSEXACTION_NONE),
	SCRIPT_FIFTEEN(NetcommSexAction.NETCOMMSEXACTION_COMM_SESSION,  null,              0,       NetcommSexAction.NETCOMMSEXACTION_NONE,    null,                                     NetcommSexAction.NETCOMMSEXACTION_NONE,   null,      NetcommSexAction.NETCOMMSEXACTION_NONE),
	/**
	 * Unlike every other row, this last one pairs a null first expected string with
	 * NETCOMMSEXACTION_NEXT and gives ERROR the action NETCOMMSEXACTION_NONE.
	 */
	SCRIPT_SIXTEEN(NetcommSexAction.NETCOMMSEXACTION_DONE,          null,              0,       NetcommSexAction.NETCOMMSEXACTION_NONE,    null,                                     NetcommSexAction.NETCOMMSEXACTION_NEXT,   "ERROR",   NetcommSexAction.NETCOMMSEXACTION_NONE);

	private final NetcommSexAction PRE_ACTION;
	/**
	 * Not final, unlike the other fields, so setSEND_STRING can replace it at run time. The change
	 * lasts as long as the enum class is loaded and affects every later reader of that constant.
	 */
	private String SEND_STRING;
	private final int WAIT_TIME;
	private final NetcommSexAction TIMEOUT_ACTION;
	private final String EXPECT1_STRING;
	private final NetcommSexAction EXPECT1_ACTION;
	private final String EXPECT2_STRING;
	private final NetcommSexAction EXPECT2_ACTION;

	/**
	 * Runs once per constant during class initialisation, in declaration order. The argument order
	 * must match the row columns, because three Strings and five actions share types, so a swapped
	 * pair would still compile.
	 */
	OTAScript(NetcommSexAction preAction, String sendString, int waitTime, NetcommSexAction timeoutAction, String expect1String, NetcommSexAction expect1Action, String expect2String, NetcommSexAction expect2Action) {
		this.PRE_ACTION = preAction;
		this.SEND_STRING = sendString;
		this.WAIT_TIME = waitTime;
		this.TIMEOUT_ACTION = timeoutAction;
		this.EXPECT1_STRING = expect1String;
		this.EXPECT1_ACTION = expect1Action;
		this.EXPECT2_STRING = expect2String;
		this.EXPECT2_ACTION = expect2Action;
	}

	/**
	 * Accepts any value, null included. Nothing restores the declared string, so it is lost once
	 * overwritten.
	 */
	public void setSEND_STRING(String SEND_STRING) {
		this.SEND_STRING = SEND_STRING;
	}

	public NetcommSexAction getPRE_ACTION() {
		return PRE_ACTION;
	}

	public String getSEND_STRING() {
		return SEND_STRING;
	}

	public int getWAIT_TIME() {
		return WAIT_TIME;
	}

	public NetcommSexAction getTIMEOUT_ACTION() {
		return TIMEOUT_ACTION;
	}

	public String getEXPECT1_STRING() {
		return EXPECT1_STRING;
	}

	public NetcommSexAction getEXPECT1_ACTION() {
		return EXPECT1_ACTION;
	}

	public String getEXPECT2_STRING() {
		return EXPECT2_STRING;
	}

	public NetcommSexAction getEXPECT2_ACTION() {
		return EXPECT2_ACTION;
	}

	/**
	 * Searches values(), which returns a fresh array on each call, for the constant whose position
	 * equals the argument. intToEnum(2) gives SCRIPT_TWO, while a negative value or anything from
	 * 17 up returns null. Reordering rows changes which step each index selects.
	 */
	public static OTAScript intToEnum(int ordinal) {
		OTAScript response = null;
		for(OTAScript x: OTAScript.values()) {
			if(x.ordinal() == ordinal) {
				response = x;
				break;
			}
		}
		return response;
	}
}
