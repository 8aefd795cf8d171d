/*
 * Kinds of card data a prox reader reads, including none.
 */
package com.assaabloy.shared.dsr.sargent.model;

public enum ProxReaderCardDataType {
	PROXREADERCARDDATATYPE_NONE,
	PROXREADERCARDDATATYPE_APPLICATION,
	PROXREADERCARDDATATYPE_CSN,
	PROXREADERCARDDATATYPE_PACS

}
