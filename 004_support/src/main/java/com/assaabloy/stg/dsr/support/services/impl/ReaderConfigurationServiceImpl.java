/*
 * Passes an activity indicator change for a list of access points to the support web service
 * client obtained from WebServiceAccessService. Both client setup failures and transport failures
 * are turned into ReaderConfigurationException.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.stg.dsr.support.services.ReaderConfigurationService;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;

import java.util.List;

import javax.xml.ws.WebServiceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Sends reader setting changes to the locks through the support web service.
 */
@Service
public class ReaderConfigurationServiceImpl implements ReaderConfigurationService {

	@Autowired
	private WebServiceAccessService webServiceAccessService;

	@Override
	public void changeActivityIndicatorForLocks(List<String> accessPointIds, String indicatorValue)
			throws ReaderConfigurationException {
		try {
			webServiceAccessService.getSupportInterface().turnOnOffActivityIndicator(accessPointIds, indicatorValue);
		} catch (WebServiceAccessException | WebServiceException e) {
			// The client lookup and the remote call sit in one try, so a client that cannot be
			// built and a call that fails reach the caller the same way, with the indicator value
			// and the ids in the message.
			throw new ReaderConfigurationException("Unable to turn the activity indicator " + indicatorValue + " for " + accessPointIds, e);
		}
	}
}
