/*
 * Mutable pair of an access point id and the message saying why its encryption settings were not
 * applied.
 */
package com.assaabloy.stg.dsr.support.dao.dto;

/**
 * Why the encryption settings of one access point could not be set.
 */
public class AccessPointEncryptionReponse {

	private String accessPointId;
	/**
	 * Free text, set by whoever builds the response.
	 */
	private String responseMessage;

	public String getAccessPointId() {
		return accessPointId;
	}

	public void setAccessPointId(String accessPointId) {
		this.accessPointId = accessPointId;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}
}
