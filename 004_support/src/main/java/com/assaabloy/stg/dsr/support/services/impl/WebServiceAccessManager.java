/*
 * Spring service that lazily builds three JAX-WS clients, one per DSR web service, and translates
 * the support tool's request beans into the support service's generated types and the answers back
 * into the tool's row beans. Each getter builds its client on first call inside a synchronized
 * method and caches it in a field, so later calls reuse the same client. The report methods go
 * through getSupportInterface, convert the search bean, call the service and map the result,
 * turning transport failures into WebServiceAccessException. An empty answer yields an empty list
 * rather than null.
 */
package com.assaabloy.stg.dsr.support.services.impl;

import com.assaabloy.shared.dsr.client.generated.AccessControlInterface;
import com.assaabloy.shared.dsr.client.generated.AccessControlInterfaceService;
import com.assaabloy.shared.dsr.client.generated.ManagementInterface;
import com.assaabloy.shared.dsr.client.generated.ManagementInterfaceService;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import com.assaabloy.shared.dsr.support.client.generated.ActivityDto;
import com.assaabloy.shared.dsr.support.client.generated.AuditEventList;
import com.assaabloy.shared.dsr.support.client.generated.BatteryDto;
import com.assaabloy.shared.dsr.support.client.generated.CardholderDTO;
import com.assaabloy.shared.dsr.support.client.generated.DoorServiceRouterException_Exception;
import com.assaabloy.shared.dsr.support.client.generated.DsrActivitySearchBean;
import com.assaabloy.shared.dsr.support.client.generated.DsrBatterySearchBean;
import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterface;
import com.assaabloy.shared.dsr.support.client.generated.DsrSupportInterfaceService;
import com.assaabloy.shared.dsr.support.client.generated.LogCode;
import com.assaabloy.shared.dsr.support.client.generated.SearchList;
import com.assaabloy.shared.dsr.support.client.generated.SupportAccessPoint;
import com.assaabloy.stg.dsr.support.services.WebServiceAccessService;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTO;
import com.assaabloy.stg.dsr.support.services.dto.ActivityDTOList;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTO;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTOList;
import com.assaabloy.stg.dsr.support.services.dto.STActivitySearchBean;
import com.assaabloy.stg.dsr.support.services.dto.STBatterySearchBean;
import com.assaabloy.stg.dsr.support.services.exception.WebServiceAccessException;
import com.assaabloy.stg.dsr.support.services.util.DSRDateTimeUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.function.Function;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Builds the DSR web service clients from the endpoint addresses in the settings
 * dsr.ws.support.url, dsr.ws.management.url and dsr.ws.accesscontrol.url (each service's WSDL is
 * read from its address with "?wsdl"). A client is built on first use and then kept.
 */
@Service
public class WebServiceAccessManager implements WebServiceAccessService {

	/**
	 * Endpoint address of the support service. createPort appends "?wsdl" to it to read the
	 * service description and also sets it as the address requests go to.
	 */
	@Value("${dsr.ws.support.url}")
	private String supportUrl;

	@Value("${dsr.ws.management.url}")
	private String managementUrl;

	@Value("${dsr.ws.accesscontrol.url}")
	private String accessControlUrl;

	/**
	 * Cached client, null until getSupportInterface first succeeds. A failed build throws before
	 * the assignment and leaves it null, so the next call tries again.
	 */
	private DsrSupportInterface supportInterface;

	private ManagementInterface managementInterface;

	private AccessControlInterface accessControlInterface;

	/**
	 * Synchronized so that two threads calling at once cannot both build a client. The check and
	 * the assignment run under this bean's instance lock, the same lock the other two getters use.
	 */
	@Override
	public synchronized DsrSupportInterface getSupportInterface() throws WebServiceAccessException {
		if (supportInterface == null) {
			supportInterface = createPort(supportUrl, wsdl -> new DsrSupportInterfaceService(wsdl).getDsrSupportInterfacePort());
		}
		return supportInterface;
	}

	@Override
	public synchronized ManagementInterface getManagementInterface() throws WebServiceAccessException {
		// Built from dsr.ws.management.url on first call and kept, in the same way as the support
		// client.
		if (managementInterface == null) {
			managementInterface = createPort(managementUrl, wsdl -> new ManagementInterfaceService(wsdl).getManagementInterfacePort());
		}
		return managementInterface;
	}

	@Override
	public synchronized AccessControlInterface getAccessControlInterface() throws WebServiceAccessException {
		if (accessControlInterface == null) {
			accessControlInterface = createPort(accessControlUrl,
					wsdl -> new AccessControlInterfaceService(wsdl).getAccessControlInterfacePort());
		}
		return accessControlInterface;
	}

	/**
	 * Builds one client: the factory receives the WSDL location, which is the endpoint text with
	 * "?wsdl" appended. The resulting port is then pointed at the endpoint itself through the
	 * standard JAX-WS binding property, so calls go to the configured address rather than to
	 * whatever address the WSDL names.
	 */
	private static <T> T createPort(String endpointUrl, Function<URL, T> portFactory) throws WebServiceAccessException {
		try {
			T port = portFactory.apply(new URL(endpointUrl + "?wsdl"));
			((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointUrl);
			return port;
		} catch (MalformedURLException | WebServiceException e) {
			// A malformed setting and a WSDL that cannot be fetched or parsed both end here. Both
			// are reported with the endpoint address, so the failing setting can be found.
			throw new WebServiceAccessException("Unable to reach the DSR web service at " + endpointUrl, e);
		}
	}

	/**
	 * Asks the support service for one access point and unwraps it. A service fault or transport
	 * failure is wrapped with the id, while a WebServiceAccessException from building the client
	 * propagates as thrown.
	 */
	@Override
	public AccessPointDTO fetchAccessPoint(String accessPointId) throws WebServiceAccessException {
		SupportAccessPoint supportAccessPoint;
		try {
			supportAccessPoint = getSupportInterface().getAccessPoint(accessPointId);
		} catch (DoorServiceRouterException_Exception | WebServiceException e) {
			throw new WebServiceAccessException("DSR failed to return access point " + accessPointId, e);
		}
		// The answer wraps the access point, so both levels are checked; either being absent is
		// reported as a missing access point instead of returning null.
		if (supportAccessPoint == null || supportAccessPoint.getAccessPointDTO() == null) {
			throw new WebServiceAccessException("DSR has no access point " + accessPointId);
		}
		return supportAccessPoint.getAccessPointDTO();
	}

	/**
	 * Copies every field of the tool's search bean into the service's search bean, converting the
	 * two string lists into the service's list types. It then calls the service and maps each
	 * returned row into an ActivityDTO, catching only transport failures.
	 */
	@Override
	public ActivityDTOList getActivity(STActivitySearchBean searchBean) throws WebServiceAccessException {
		DsrActivitySearchBean dsrSearchBean = new DsrActivitySearchBean();
		dsrSearchBean.setActivityType(searchBean.getActivityType());
		dsrSearchBean.setStartDate(searchBean.getStartDate());
		dsrSearchBean.setEndDate(searchBean.getEndDate());
		dsrSearchBean.setSearchList(toSearchList(searchBean.getSearchList()));
		// Each event string is turned into the service's LogCode enum. A string fromValue rejects
		// throws an unchecked exception that is not caught here, so the request fails before any
		// call is made.
		AuditEventList auditEventList = new AuditEventList();
		for (String event : searchBean.getAuditEventList()) {
			auditEventList.getEventType().add(LogCode.fromValue(event));
		}
		dsrSearchBean.setAuditEventList(auditEventList);
		dsrSearchBean.setSortBy(searchBean.getSortBy());
		dsrSearchBean.setSortOrder(searchBean.getSortOrder());
		dsrSearchBean.setPageOffSet(searchBean.getPageOffSet());
		dsrSearchBean.setPageMaxResult(searchBean.getPageMaxResult());
		com.assaabloy.shared.dsr.support.client.generated.ActivityDTOList dsrList;
		try {
			dsrList = getSupportInterface().getActivity(dsrSearchBean);
		} catch (WebServiceException e) {
			throw new WebServiceAccessException("DSR failed to return the activity report", e);
		}
		ActivityDTOList activityList = new ActivityDTOList();
		// A null answer leaves an empty list with count zero and no message rather than failing.
		if (dsrList != null) {
			for (ActivityDto dto : dsrList.getActivityDTOs()) {
				ActivityDTO activity = new ActivityDTO();
				activity.setDescription(dto.getDescription());
				activity.setAccessPointSerialNumber(dto.getAccessPointSerialNumber());
				activity.setAuditType(dto.getAuditType());
				activity.setCredHolderFullName(dto.getCredentialHolderFullName());
				activity.setCredSerialNumber(dto.getCredentialSerialNumber());
				activity.setCredentialType(dto.getCredentialType());
				// Event and timestamp are null-checked because a row may lack them. The event
				// becomes its enum's text value, and the timestamp's getTime() result is formatted
				// to display text by DSRDateTimeUtil.formatDate.
				activity.setEvent(dto.getEvent() == null ? null : dto.getEvent().value());
				activity.setTimestamp(dto.getTimeStamp() == null ? null : DSRDateTimeUtil.formatDate(dto.getTimeStamp().getTime()));
				activityList.getActivityDTOs().add(activity);
			}
			// The count comes from the service, so it is the total the service reports, not the
			// number of rows mapped here.
			activityList.setCount(dsrList.getCount());
			activityList.setMessage(dsrList.getMessage());
		}
		return activityList;
	}

	/**
	 * The report and the log share the conversion in both directions and differ only in the
	 * service operation called; their failure messages name which one failed.
	 */
	@Override
	public BatteryDTOList getBatteryActivityReport(STBatterySearchBean searchBean) throws WebServiceAccessException {
		try {
			return toBatteryList(getSupportInterface().getBatteryActivityReport(toDsrBatterySearchBean(searchBean)));
		} catch (WebServiceException e) {
			throw new WebServiceAccessException("DSR failed to return the battery report", e);
		}
	}

	@Override
	public BatteryDTOList getBatteryLogs(STBatterySearchBean searchBean) throws WebServiceAccessException {
		try {
			return toBatteryList(getSupportInterface().getAccessPointBatteryLog(toDsrBatterySearchBean(searchBean)));
		} catch (WebServiceException e) {
			throw new WebServiceAccessException("DSR failed to return the battery log", e);
		}
	}

	/**
	 * Returns the generated holder objects as the service sends them, without mapping them into
	 * the tool's own beans, and wraps only transport failures.
	 */
	@Override
	public List<CardholderDTO> getCardholders() throws WebServiceAccessException {
		try {
			return getSupportInterface().getCardholders().getCardholderDTOs();
		} catch (WebServiceException e) {
			throw new WebServiceAccessException("DSR failed to return the credential holders", e);
		}
	}

	/**
	 * Fills the list returned by getSerialNumber instead of replacing it. The given list must not
	 * be null, and an empty one produces an empty SearchList.
	 */
	private static SearchList toSearchList(List<String> serialNumbers) {
		SearchList searchList = new SearchList();
		searchList.getSerialNumber().addAll(serialNumbers);
		return searchList;
	}

	/**
	 * Field-for-field copy shared by both battery calls; dates, sorting and paging values are
	 * passed on without validation.
	 */
	private static DsrBatterySearchBean toDsrBatterySearchBean(STBatterySearchBean searchBean) {
		DsrBatterySearchBean dsrSearchBean = new DsrBatterySearchBean();
		dsrSearchBean.setStartDate(searchBean.getStartDate());
		dsrSearchBean.setEndDate(searchBean.getEndDate());
		dsrSearchBean.setSearchList(toSearchList(searchBean.getSearchList()));
		dsrSearchBean.setSortBy(searchBean.getSortBy());
		dsrSearchBean.setSortOrder(searchBean.getSortOrder());
		dsrSearchBean.setPageOffSet(searchBean.getPageOffSet());
		dsrSearchBean.setPageMaxResult(searchBean.getPageMaxResult());
		return dsrSearchBean;
	}

	/**
	 * Maps each returned row into a BatteryDTO, copying the timestamp unchanged, unlike activity
	 * rows. A null answer yields an empty list with count zero.
	 */
	private static BatteryDTOList toBatteryList(com.assaabloy.shared.dsr.support.client.generated.BatteryDTOList dsrList) {
		BatteryDTOList batteryList = new BatteryDTOList();
		if (dsrList != null) {
			for (BatteryDto dto : dsrList.getBatteryDTOs()) {
				BatteryDTO battery = new BatteryDTO();
				battery.setDescription(dto.getDescription());
				battery.setAccesspointid(dto.getAccesspointid());
				battery.setVoltage(dto.getVoltage());
				battery.setTimeStamp(dto.getTimeStamp());
				batteryList.getBatteryDTOs().add(battery);
			}
			// Count and message come from the service answer, so the count can exceed the number
			// of rows on this page.
			batteryList.setCount(dsrList.getCount());
			batteryList.setMessage(dsrList.getMessage());
		}
		return batteryList;
	}
}
