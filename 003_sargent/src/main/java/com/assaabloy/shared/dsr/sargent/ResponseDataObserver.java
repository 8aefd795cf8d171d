package com.assaabloy.shared.dsr.sargent;

/**
 * A {@link ResponseObserver} interface that is used to handle responses with
 * data.
 * 
 * @param <T> The value type of the data.
 */
public interface ResponseDataObserver<T> extends ResponseObserver {

	/**
	 * This method provides the data value as T value. For bytes it would be
	 * byte[]
	 */
	public T getValue();
}
