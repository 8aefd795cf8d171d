package com.assaabloy.shared.dsr.sargent;

/**
 * T is the value type; byte observers use byte[].
 */
public interface ResponseAsnDataObserver<T> extends ResponseObserverAns {

	/**
	 * This method provides the T values. For bytes it would be byte[]
	 *
	 */
	public T getValue();
}
