/*
 * Stages of a radio certificate update, including a failure outcome.
 */
package com.assaabloy.shared.dsr.model.internal.radiocertupdate;

public enum RadioCertificateUpdateStatus {
	INITIATED,
	CERTIFICATE_SENT,
	COMPLETED,
	FAILED;
}
