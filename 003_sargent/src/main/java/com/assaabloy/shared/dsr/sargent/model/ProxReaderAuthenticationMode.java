/*
 * Authentication modes a prox reader can use: native or ISO.
 */
package com.assaabloy.shared.dsr.sargent.model;

public enum ProxReaderAuthenticationMode {
	PROXREADERAUTHENTICATION_NATIVE,
	PROXREADERAUTHENTICATION_ISO

}
