package com.assaabloy.shared.dsr.model.internal.readerconfig;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

/**
 * Eight raw descriptor slots plus three reader flags. All arrays are held by reference, and every
 * slot and flag starts as null or false.
 */
public class ReaderProxDescriptor extends PersistenceBase {
	/**
	 * Changing this value stops instances serialized under the current value from deserializing.
	 */
	private static final long serialVersionUID = -5739788289735703202L;

	private byte[] descriptor0;

	private byte[] descriptor1;

	private byte[] descriptor2;

	private byte[] descriptor3;

	private byte[] descriptor4;

	private byte[] descriptor5;

	private byte[] descriptor6;

	private byte[] descriptor7;

	/**
	 * this is the BLE Supported .
	 */
	private boolean blesupported;

	/**
	 * this is the Activity Indicator .
	 */
	private boolean activityindicator;

	/**
	 * this is the Twist and Go .
	 */
	private boolean twistandgo;

	/**
	 * Default public constructor Generates an UUID for this entity.
	 */
	public ReaderProxDescriptor() {
		// Every constructed instance gets a fresh random UUID as id. No constructor accepts an
		// existing id.
		super(UUID.randomUUID().toString());
	}

	/**
	 * @return the descriptor0
	 */
	public byte[] getDescriptor0() {
		// Returns the internal array itself, so writes to it change this entity. The same holds
		// for the other descriptor getters.
		return descriptor0;
	}

	/**
	 * @param descriptor0
	 *            the descriptor0 to set
	 */
	public void setDescriptor0(byte[] descriptor0) {
		// Keeps the caller's array, not a copy, and accepts null. The same holds for the other
		// descriptor setters.
		this.descriptor0 = descriptor0;
	}

	/**
	 * @return the descriptor1
	 */
	public byte[] getDescriptor1() {
		return descriptor1;
	}

	/**
	 * @param descriptor1
	 *            the descriptor1 to set
	 */
	public void setDescriptor1(byte[] descriptor1) {
		this.descriptor1 = descriptor1;
	}

	/**
	 * @return the descriptor2
	 */
	public byte[] getDescriptor2() {
		return descriptor2;
	}

	/**
	 * @param descriptor2
	 *            the descriptor2 to set
	 */
	public void setDescriptor2(byte[] descriptor2) {
		this.descriptor2 = descriptor2;
	}

	/**
	 * @return the descriptor3
	 */
	public byte[] getDescriptor3() {
		return descriptor3;
	}

	/**
	 * @param descriptor3
	 *            the descriptor3 to set
	 */
	public void setDescriptor3(byte[] descriptor3) {
		this.descriptor3 = descriptor3;
	}

	/**
	 * @return the descriptor4
	 */
	public byte[] getDescriptor4() {
		return descriptor4;
	}

	/**
	 * @param descriptor4
	 *            the descriptor4 to set
	 */
	public void setDescriptor4(byte[] descriptor4) {
		this.descriptor4 = descriptor4;
	}

	/**
	 * @return the descriptor5
	 */
	public byte[] getDescriptor5() {
		return descriptor5;
	}

	/**
	 * @param descriptor5
	 *            the descriptor5 to set
	 */
	public void setDescriptor5(byte[] descriptor5) {
		this.descriptor5 = descriptor5;
	}

	/**
	 * @return the descriptor6
	 */
	public byte[] getDescriptor6() {
		return descriptor6;
	}

	/**
	 * @param descriptor6
	 *            the descriptor6 to set
	 */
	public void setDescriptor6(byte[] descriptor6) {
		this.descriptor6 = descriptor6;
	}

	/**
	 * @return the descriptor7
	 */
	public byte[] getDescriptor7() {
		return descriptor7;
	}

	/**
	 * @param descriptor7
	 *            the descriptor7 to set
	 */
	public void setDescriptor7(byte[] descriptor7) {
		this.descriptor7 = descriptor7;
	}

	/**
	 * @return the blesupported
	 */
	public boolean isBlesupported() {
		return blesupported;
	}

	/**
	 * @param blesupported
	 *            the blesupported to set
	 */
	public void setBlesupported(boolean blesupported) {
		this.blesupported = blesupported;
	}

	/**
	 * @return the activity indicator
	 */
	public boolean isActivityindicator() {
		return activityindicator;
	}

	/**
	 * @param activityindicator
	 *            the activity indicator to set
	 */
	public void setActivityindicator(boolean activityindicator) {
		this.activityindicator = activityindicator;
	}

	/**
	 * @return the twist and go flag
	 */
	public boolean isTwistandgo() {
		return twistandgo;
	}

	/**
	 * @param twistandgo
	 *            the twist and go flag to set
	 */
	public void setTwistandgo(boolean twistandgo) {
		this.twistandgo = twistandgo;
	}

}
