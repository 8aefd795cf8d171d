package com.assaabloy.shared.dsr.sargent.r3.response;

import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;

/**
 * Interface to which all upstream data fields are compliant.
 */
public interface UpstreamDataField {

	/**
	 * @return the byte array representation
	 */
	byte[] toByteArray();

	/**
	 * @return the length of the upstream data field.
	 */
	int getLength();

	/**
	 * @return the filtered upstream data
	 */
	byte[] getUpstreamData();

	/**
	 * @return the {@link UpstreamField} which this upstream data represents
	 */
	UpstreamField getUpstreamField();

}
