/*
 * Declares two lookups that each return the reply's items as JSON text, or null.
 */
package com.renretor.service;

import com.renretor.model.teacher.QueryStudent;
import com.renretor.model.teacher.SelectDataSend;

public interface SelectDataService {
	
	String getSelectData(SelectDataSend sendData);
	String getUserInfo(QueryStudent qs);
}
