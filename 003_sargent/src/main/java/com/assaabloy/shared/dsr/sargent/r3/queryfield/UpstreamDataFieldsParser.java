package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;

import java.util.List;

/**
 * Upstream data fields interface.
 * 
 * @param <T>
 * Return type of the parser
 */
public interface UpstreamDataFieldsParser<T> extends FieldParser<T> {

	/**
	 * Builds the value from already separated upstream fields instead of raw bytes.
	 */
	void loadFromByteArray(List<? extends UpstreamDataField> upstreamDataFieldsList);
	
	public T getValue();
	
	public byte[] toByteArray();
}
