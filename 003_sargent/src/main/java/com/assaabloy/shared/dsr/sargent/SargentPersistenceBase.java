/*
 * Gives each new instance a random UUID string as the identifier passed to the base class.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.model.internal.PersistenceBase;

import java.util.UUID;

public class SargentPersistenceBase extends  PersistenceBase{

	  protected SargentPersistenceBase() {
	        super(UUID.randomUUID().toString());
	    }
}
