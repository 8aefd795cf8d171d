package com.assaabloy.shared.dsr.model.callback;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.UUID;

public class CallbackEndpoint extends PersistenceBase {

	// Start CB wait time in milliseconds = 5 seconds
	private static final Long waitTime = 5000L;

	// Max wait time for any CBEP in milliseconds. This is the upper limit of the wait time regardless of
	// the failCount
	private static final Long maxWaitTime = 1000 * 60 * 15L;

	private static final long serialVersionUID = 2760843500980758565L;

	private String url;
	private Integer failedCallbacks = 0;
	private Date lastFailedCallbackDate = null;

	/**
	 * Generates a random UUID as id and leaves url null, since setUrl is not called.
	 */
	protected CallbackEndpoint() {
		super(UUID.randomUUID().toString());
	}

	public CallbackEndpoint(String id, String url) {
		super(id);
		setUrl(url);
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Ensure that the callback URL is valid
	 * 
	 * @param url
	 */
	public void setUrl(String url) {
		try {
			// The URL is built only to validate the string. A MalformedURLException becomes an
			// IllegalArgumentException, and the field keeps its previous value.
			new URL(url);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("Malformed URL " + url);
		}
		this.url = url;
	}

	public Integer getFailedCallbacks() {
		return failedCallbacks;
	}

	public void setFailedCallbacks(Integer failedCallbacks) {
		this.failedCallbacks = failedCallbacks;
	}

	public Date getLastFailedCallbackDate() {
		return lastFailedCallbackDate;
	}

	public void setLastFailedCallbackDate(Date lastFailedCallbackDate) {
		this.lastFailedCallbackDate = lastFailedCallbackDate;
	}

	/**
	 * Check to see if this callback should be ignored due to recent failed
	 * attempts to call this callback point. The algorithm is that the callback
	 * will be delayed for 5 seconds times 2 ^ failCount from the time of the
	 * last fail, at most maxWaitTime
	 * 
	 * @param nowDate
	 *            the date and time used to calculate the delay
	 * @return true if the call should be ignored now otherwise false and the
	 *         call should be done now
	 */
	public boolean isOnHold(Date nowDate) {
		boolean result = false;
		// Check to see if there is at least one fail
		if (getFailedCallbacks() >= 1 && getLastFailedCallbackDate() != null) {
			if (getLastFailedCallbackDate() != null) {
				// Example: 1 failure gives 5000 * 2 = 10 s, and 3 failures give 40 s. 7 failures
				// give 640000 ms. From 8 failures on, 1280000 ms exceeds the limit, so the delay
				// is capped at 900000 ms (15 minutes).
				Long delay = waitTime * Math.round(Math.pow(2, Math.min(getFailedCallbacks(), 30)));
				if (delay > maxWaitTime) {
					delay = maxWaitTime;
				}
				Long waitUntil = getLastFailedCallbackDate().getTime() + delay;
				// The hold ends exactly at waitUntil. A call at that instant goes ahead.
				if (nowDate.getTime() < waitUntil) {
					// Ignore this callback as we still have not passed waittime in the future yet.
					result = true;
				}
			}
		}
		return result;

	}

	public void registerFailure() {
		setFailedCallbacks(getFailedCallbacks() + 1);
		// The current system time is stamped here, while isOnHold compares against the
		// caller-supplied nowDate.
		setLastFailedCallbackDate(new Date());
	}

	public void registerSuccess() {
		// Clearing both fields takes the endpoint off hold immediately.
		setFailedCallbacks(0);
		setLastFailedCallbackDate(null);

	}
}
