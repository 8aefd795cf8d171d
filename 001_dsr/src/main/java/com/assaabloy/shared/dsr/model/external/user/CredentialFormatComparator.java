/*
 * Orders credential formats alphabetically by constant name, not by declaration order.
 */
package com.assaabloy.shared.dsr.model.external.user;

import java.util.Comparator;

public class CredentialFormatComparator implements Comparator<CredentialFormat> {

	@Override
	public int compare(CredentialFormat o1, CredentialFormat o2) {
		return o1.value().compareTo(o2.value());
	}
}
