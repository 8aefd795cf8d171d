package com.assaabloy.shared.dsr.sargent;

import java.util.List;

/**
 * A {@link ResponseObserver} interface that is used to handle responses with
 * data as List.
 * 
 * @param <T> The value type of the data.
 */
public interface ResponseDataListObserver<T> extends ResponseObserver {

	/**
	 * This method provides the list of data
	 * @return List of data value as T value.
	 */
	public List<T> getValues();
}
