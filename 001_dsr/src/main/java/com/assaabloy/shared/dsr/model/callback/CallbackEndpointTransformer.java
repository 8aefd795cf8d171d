/*
 * Converts an internal callback endpoint to the external model by copying its URL, failure count
 * and last failure date. The internal id is not passed to the external object.
 */
package com.assaabloy.shared.dsr.model.callback;

import com.assaabloy.stg.commons.collections.Transformer;

public class CallbackEndpointTransformer implements
		Transformer<CallbackEndpoint, com.assaabloy.shared.dsr.model.external.callback.CallbackEndpoint> {

	@Override
	public com.assaabloy.shared.dsr.model.external.callback.CallbackEndpoint transform(
			CallbackEndpoint callbackEndpoint) {
		
		com.assaabloy.shared.dsr.model.external.callback.CallbackEndpoint external = 
				new com.assaabloy.shared.dsr.model.external.callback.CallbackEndpoint(
						callbackEndpoint.getUrl(),
						callbackEndpoint.getFailedCallbacks(),
						callbackEndpoint.getLastFailedCallbackDate());
		return external;
	}
}
