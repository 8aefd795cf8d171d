/*
 * Mutable bean holding the parts of one send/expect step as set by its caller: a pre-action, a
 * send string, a wait time with a timeout action, and two expect strings, each paired with its own
 * action. Nothing here validates or links the fields. Object fields stay null and waitTime stays 0
 * until their setters are called.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect;

import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;

/**
 * Holds individual records as extracted from log parsing
 */
public class SendExpectRecord {
	private NetcommSexAction preAction;
	private String sendString;
	/**
	 * Stored exactly as given, with no unit or range check, so zero or negative values pass
	 * through unchanged.
	 */
	private long waitTime;
	private NetcommSexAction timeoutAction;
	/**
	 * Each expect string and its action live in separate fields, so setting one pair never alters
	 * the other.
	 */
	private String expectOneString;
	private NetcommSexAction expectOneAction;
	private String expectTwoString;
	private NetcommSexAction expectTwoAction;

	public NetcommSexAction getPreAction() {
		return preAction;
	}

	public void setPreAction(NetcommSexAction preAction) {
		this.preAction = preAction;
	}

	public String getSendString() {
		return sendString;
	}

	public void setSendString(String sendString) {
		this.sendString = sendString;
	}

	public long getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(long waitTime) {
		this.waitTime = waitTime;
	}

	public NetcommSexAction getTimeoutAction() {
		return timeoutAction;
	}

	public void setTimeoutAction(NetcommSexAction timeoutAction) {
		this.timeoutAction = timeoutAction;
	}

	public String getExpectOneString() {
		return expectOneString;
	}

	public void setExpectOneString(String expectOneString) {
		this.expectOneString = expectOneString;
	}

	public NetcommSexAction getExpectOneAction() {
		return expectOneAction;
	}

	public void setExpectOneAction(NetcommSexAction expectOneAction) {
		this.expectOneAction = expectOneAction;
	}

	public String getExpectTwoString() {
		return expectTwoString;
	}

	public void setExpectTwoString(String expectTwoString) {
		this.expectTwoString = expectTwoString;
	}

	public NetcommSexAction getExpectTwoAction() {
		return expectTwoAction;
	}

	public void setExpectTwoAction(NetcommSexAction expectTwoAction) {
		this.expectTwoAction = expectTwoAction;
	}
}
