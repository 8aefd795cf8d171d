/*
 * Handles the reader configuration screens for the activity indicator and twist-and-go settings.
 * Both load methods read the "indicator" and "twistandgo" request flags and store the matching
 * confirmed comm units in accessPointDetailsList. The save method parses a JSON request parameter
 * into the selected lock IDs and the indicator choice, then hands both to the configuration
 * service.
 */
package com.assaabloy.stg.dsr.support.action;

import com.assaabloy.stg.dsr.support.services.AccessPointService;
import com.assaabloy.stg.dsr.support.services.ReaderConfigurationService;
import com.assaabloy.stg.dsr.support.services.dto.AccessPointDetails;
import com.assaabloy.stg.dsr.support.services.dto.Response;
import com.assaabloy.stg.dsr.support.services.exception.ReaderConfigurationException;
import com.opensymphony.xwork2.ActionSupport;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.interceptor.ServletRequestAware;
import org.springframework.beans.factory.annotation.Autowired;

public class ReaderConfigurationAction extends ActionSupport implements
		ServletRequestAware {

	private static final long serialVersionUID = -1419506245960906183L;

	private static final Log LOGGER = LogFactory.getLog(ReaderConfigurationAction.class);

	private HttpServletRequest request;

	private List<AccessPointDetails> accessPointDetailsList;

	private List<String> selectedAccessPointIdList;

	@Autowired
	private AccessPointService accessPointService;

	@Autowired
	private ReaderConfigurationService readerConfigurationService;

	private Response response;

	private String enableIndicator;

	public void setServletRequest(HttpServletRequest request) {
        this.request = request;
    }

    public String loadCommUnitsActivityIndicator()
	{
    	String indicatorEnable = request.getParameter("indicator");
    	String twistAndGoEnable = request.getParameter("twistandgo");
		// Boolean.parseBoolean gives true only for "true" in any case; a missing parameter gives
		// false.
		boolean isIndicatorEnabled = Boolean.parseBoolean(indicatorEnable);
		boolean isTwistAndGoEnable = Boolean.parseBoolean(twistAndGoEnable);
		setAccessPointDetailsList(accessPointService.loadConfirmedCommUnitsWithActivityIndicator(isIndicatorEnabled,isTwistAndGoEnable));
		return SUCCESS;    
	}

	public String loadCommUnitsTwistAndGo()
	{
		String twistAndGoEnable = request.getParameter("twistandgo");
		String indicatorEnable = request.getParameter("indicator");
		boolean isTwistAndGoEnable = Boolean.parseBoolean(twistAndGoEnable);
		boolean isIndicatorEnabled = Boolean.parseBoolean(indicatorEnable);
		// The service takes the twist-and-go flag first here, which is the reverse of the order in
		// loadCommUnitsActivityIndicator.
		setAccessPointDetailsList(accessPointService.loadConfirmedCommUnitsWithTwistAndGo(isTwistAndGoEnable,isIndicatorEnabled));
		return SUCCESS;    
	}

	public String saveSelectedAccessPointsActivityIndicator()
	{
		// The parameter must be a JSON array whose first element is an object holding
		// "selectedLockList" and "selectedIndicator".
		JSONArray jsonArray = (JSONArray) JSONSerializer.toJSON(request
				.getParameter("selectedIndicatorAndLockList"));
		selectedAccessPointIdList = new ArrayList<String>();
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("Upgrading firmware for the for the selected locks..");
		try {
			Object object = jsonArray.get(0);
			JSONObject jsonObject = (JSONObject) object;
			JSONArray jsonLockID = (JSONArray) jsonObject.get("selectedLockList");
			// Each lock ID is read as a string, whatever its JSON type.
			for(int i = 0; i< jsonLockID.size(); i++)
			{
				selectedAccessPointIdList.add(jsonLockID.getString(i));
			}
			System.out.println("List of access points selected : ");
			for(String selectedAccessPoint : selectedAccessPointIdList)
			{
				System.out.println(selectedAccessPoint + " selected");
			}

			// Passed on as raw text; this method does not parse or check the value.
			enableIndicator = jsonObject.getString("selectedIndicator");
			System.out.println(enableIndicator + ": what to do with indicator ");

			readerConfigurationService.changeActivityIndicatorForLocks(selectedAccessPointIdList, enableIndicator);

		} catch (ReaderConfigurationException readerConfigurationException) {
			LOGGER.error("Exception occurred while applying firmware to the selected locks",
					readerConfigurationException);
			return ERROR;

		}
		return SUCCESS;

	}

	public void setAccessPointDetailsList(
			List<AccessPointDetails> accessPointDetailsList) {
		this.accessPointDetailsList = accessPointDetailsList;
	}

	public List<AccessPointDetails> getAccessPointDetailsList() {
		return accessPointDetailsList;
	}
}
