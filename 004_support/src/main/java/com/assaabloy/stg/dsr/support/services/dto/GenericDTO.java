/*
 * Serializable base that lets report lists expose differently typed rows through one interface.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.io.Serializable;

/**
 * Base of the rows a report lists.
 */
public abstract class GenericDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
