package com.assaabloy.shared.dsr.support.model.parameter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetDsrStatusResponse is used as a return type for the web service 'getDsrStatus' method.
 * It indicates at what time the DSR was running continuously since.
 */
 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "OnlineSince", propOrder = {
		"lastTimeDsrGotOnline",
		"callbackRegistered",
		"callbackServerRunning"
})
public class GetDsrStatusResponse {

	// Written as xs:dateTime; a null date leaves the element out.
	@XmlElement(name = "lastTimeDsrGotOnline", required = false)
	private Date lastTimeDsrGotOnline ;

	// The primitive booleans are always written, false when unset, so required false only marks
	// them optional in the schema.
	@XmlElement(name = "callbackRegistered", required = false)
	private boolean callbackRegistered ;
	
	@XmlElement(name = "callbackServerRunning", required = false)
	private boolean callbackServerRunning;
	
	
	
	/**
	 * @return the callbackRegistered
	 */
	public boolean isCallbackRegistered() {
		return callbackRegistered;
	}


	/**
	 * @param callbackRegistered the callbackRegistered to set
	 */
	public void setCallbackRegistered(boolean callbackRegistered) {
		// Set separately from callbackServerRunning; nothing here keeps the two flags consistent.
		this.callbackRegistered = callbackRegistered;
	}


	/**
	 * Instantiates a new dsr status response.
	 */
	public GetDsrStatusResponse() {
		super();
	}


	/**
	 * Instantiates a new get dsr status response object.
	 *
	 * @param dsrRunningSince the dsr running since
	 */
	public GetDsrStatusResponse(Date dsrRunningSince) {
		super();
		// Only the online time is set; both callback flags stay false until their setters are
		// called.
		this.lastTimeDsrGotOnline = dsrRunningSince;
	}


	/**
	 * Gets the lastTimeDsrGotOnline.
	 *
	 * @return the lastTimeDsrGotOnline
	 */
	public Date getLastTimeDsrGotOnline() {
		return this.lastTimeDsrGotOnline;
	}


	/**
	 * Sets the lastTimeDsrGotOnline.
	 *
	 * @param lastTimeDsrGotOnline the new lastTimeDsrGotOnline
	 */
	public void setLastTimeDsrGotOnline(final Date lastTimeDsrGotOnline) {
		// Keeps the caller's Date, not a copy, so changing it later changes what is sent.
		this.lastTimeDsrGotOnline = lastTimeDsrGotOnline;
	}


	/**
	 * Checks if is callback server running.
	 *
	 * @return true, if is callback server running
	 */
	public boolean isCallbackServerRunning() {
		return this.callbackServerRunning;
	}


	/**
	 * Sets the callback running status.
	 *
	 * @param isCallbackUp the new callback running status online
	 */
	public void setCallbackServerRunning(final boolean isCallbackUp) {
		this.callbackServerRunning = isCallbackUp;
	}
}
