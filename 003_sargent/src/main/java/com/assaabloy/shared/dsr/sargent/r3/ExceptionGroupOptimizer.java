/*
 * Finds the stored number of an exception group on the same door that equals the given group apart
 * from its number. It reads the door's groups through the injected data access object and returns
 * the first match's number, or null when none matches.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.model.ExceptionGroup;
import com.assaabloy.shared.dsr.sargent.model.ExceptionGroupDAO;

public class ExceptionGroupOptimizer {
	 
	private ExceptionGroupDAO exceptionGroupDAO;
	
	public ExceptionGroupOptimizer(ExceptionGroupDAO exceptionGroupDAO){
		this.exceptionGroupDAO =  exceptionGroupDAO;
	}

	public Integer getExceptionGroupNumber(ExceptionGroup exceptionGroup) {
		for(ExceptionGroup exGrp : exceptionGroupDAO.getExceptionGroupForDoor(exceptionGroup.getDoorId())) {
			if(exceptionGroup.equalsWithoutExceptionGroupNumber(exGrp)) {
				return exGrp.getExceptionGroupNumber();
			}
		}
		return null;
	}
}
