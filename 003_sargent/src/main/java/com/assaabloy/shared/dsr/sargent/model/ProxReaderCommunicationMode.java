/*
 * Modes a prox reader may use to communicate, plus an invalid value.
 */
package com.assaabloy.shared.dsr.sargent.model;

public enum ProxReaderCommunicationMode {
	PROXREADERCOMMUNICATION_PLAIN,
	PROXREADERCOMMUNICATION_MAC,
	PROXREADERCOMMUNICATION_INVALID,
	PROXREADERCOMMUNICATION_ENCRYPT

}
