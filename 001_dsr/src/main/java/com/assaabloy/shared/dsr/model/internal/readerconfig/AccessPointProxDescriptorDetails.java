/*
 * Mutable holder for a list of byte arrays and two boolean flags. The setters store the references
 * they are given and check nothing.
 */
package com.assaabloy.shared.dsr.model.internal.readerconfig;

import java.util.List;

public class AccessPointProxDescriptorDetails {
	/**
	 * Stays null until setPdtTable is called.
	 */
	private List<byte[]> pdtTable;
	private boolean bleCardType;
	private boolean showIndicator;

	public List<byte[]> getPdtTable() {
		return pdtTable;
	}

	public void setPdtTable(List<byte[]> pdtTable) {
		this.pdtTable = pdtTable;
	}

	public boolean isBleCardType() {
		return bleCardType;
	}

	public void setBleCardType(boolean bleCardType) {
		this.bleCardType = bleCardType;
	}

	public boolean isShowIndicator() {
		return showIndicator;
	}

	public void setShowIndicator(boolean showIndicator) {
		this.showIndicator = showIndicator;
	}
}
