/*
 * Lists the user flags; value() and fromValue() convert through the constant name.
 */
package com.assaabloy.shared.dsr.model.internal;

import java.io.Serializable;

public enum UserFlag implements Serializable {
	EXTENDED, SUSPENDED;

	public String value() {
		return name();
	}

	public static UserFlag fromValue(String v) {
		return valueOf(v);
	}
	
	public void clear(){
		
	}

}
