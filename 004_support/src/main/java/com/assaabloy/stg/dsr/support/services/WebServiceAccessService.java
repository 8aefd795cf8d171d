/*
 * The support tool reaches the DSR web services through this contract: it hands out the support,
 * management and access control interfaces, and wraps the calls whose answers become display-form
 * lists. Every method declares WebServiceAccessException, so failing to get or call a service
 * surfaces as that one checked exception.
 */
package com.assaabloy.stg.dsr.support.services;

import com.assaabloy.shared.dsr.client.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.client.generated.ManagementInterface;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import com.assaabloy.shared.dsr.support.client.generated.CardholderDTO;
import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTOList;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTOList;
import com.assaabloy.stg.dsr.support.services.dto.STActivitySearchBean;
import com.assaabloy.stg.dsr.support.services.dto.STBatterySearchBean;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;

import java.util.List;

/**
 * The support tool's way to the DSR web services: the three service interfaces, and the calls whose
 * answers are turned into what the support screens show.
 */
public interface WebServiceAccessService {

	/**
	 * The three getters return the generated client interfaces themselves, for callers that need
	 * calls this contract does not wrap.
	 */
	DsrSupportInterface getSupportInterface() throws WebServiceAccessException;

	ManagementInterface getManagementInterface() throws WebServiceAccessException;

	AccessControlInterface getAccessControlInterface() throws WebServiceAccessException;

	/**
	 * Returns the generated AccessPointDTO as the service delivers it.
	 */
	AccessPointDTO fetchAccessPoint(String accessPointId) throws WebServiceAccessException;

	/**
	 * @return the activity rows of the report page in display form
	 */
	ActivityDTOList getActivity(STActivitySearchBean searchBean) throws WebServiceAccessException;

	/**
	 * @return the battery report rows of the report page in display form
	 */
	BatteryDTOList getBatteryActivityReport(STBatterySearchBean searchBean) throws WebServiceAccessException;

	/**
	 * @return the battery log of the searched access points in display form
	 */
	BatteryDTOList getBatteryLogs(STBatterySearchBean searchBean) throws WebServiceAccessException;

	/**
	 * Unlike the report methods, returns the generated CardholderDTO list rather than a
	 * display-form wrapper.
	 */
	List<CardholderDTO> getCardholders() throws WebServiceAccessException;
}
