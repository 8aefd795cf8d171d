/*
 * Finds the stored number of an exception on the same door that equals the given one apart from
 * its number, using the injected data access object; null when none matches.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.model.Exception;
import com.assaabloy.shared.dsr.sargent.model.ExceptionDAO;

public class ExceptionOptimizer {
	 
	private ExceptionDAO exceptionDAO;
	
	public ExceptionOptimizer(ExceptionDAO exceptionDAO){
		this.exceptionDAO =  exceptionDAO;
	}

	public Integer getExceptionNumber(Exception exception) {
		for(Exception ex : exceptionDAO.getExceptionForDoor(exception.getDoorId())) {
			if(exception.equalsWithoutExceptioNumber(ex)) {
				return ex.getExceptionNumber();
			}
		}
		return null;
	}
}
