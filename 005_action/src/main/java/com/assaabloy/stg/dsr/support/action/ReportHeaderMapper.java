/*
 * Builds the column headings and string rows for three report kinds, chosen by a case-insensitive
 * activity type: ACCESSPOINT, CARDHOLDER or BATTERY. Callers first store the DTO list for the
 * current thread with setData. They then ask getColumnList or getAccessPointColumnListForXML for
 * headings and getAccessPointAllRows for rows. For each type, the cells in a row line up index by
 * index with that type's headings. Any other type gives empty lists, and a null type throws
 * NullPointerException because equalsIgnoreCase is called on it.
 */
package com.assaabloy.stg.dsr.support.action;

import com.assaabloy.stg.dsr.support.services.dto.ActivityDTO;
import com.assaabloy.stg.dsr.support.services.dto.BatteryDTO;
import com.assaabloy.stg.dsr.support.services.dto.GenericDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is a data mapper where an Object is mapped to List of single
 * entities.
 * 
 * 
 */
public class ReportHeaderMapper {
	/**
	 * Held per thread. getAccessPointAllRows reads the calling thread's list, so setData must be
	 * called on the same thread with the current report's list before rows are built.
	 */
	private static final ThreadLocal<List<? extends GenericDTO>> threadValueList = new ThreadLocal<List<? extends GenericDTO>>();
	/**
	 * Replaces the calling thread's list by reference, so later changes to that list are seen by
	 * the next getAccessPointAllRows call on this thread.
	 */
	public static void setData(List<? extends GenericDTO> valueList){
		threadValueList.set(valueList);
	}
	
	/**
	 * Gives display headings with spaces, in a new list on every call, so callers may change it
	 * freely. ACCESSPOINT and CARDHOLDER give the same eight names in different orders, and
	 * BATTERY gives four.
	 */
	public static List<String> getColumnList(String activityType) {

		List<String> listOfAccessPointColumnName = new ArrayList<String>();
		if (activityType.equalsIgnoreCase("ACCESSPOINT")) {
			listOfAccessPointColumnName.add("Access Point");
			listOfAccessPointColumnName.add("Serial Number");
			listOfAccessPointColumnName.add("Device Type");
			listOfAccessPointColumnName.add("Credential Holder");
			listOfAccessPointColumnName.add("Credential");
			listOfAccessPointColumnName.add("Credential Type");
			listOfAccessPointColumnName.add("Event");
			listOfAccessPointColumnName.add("TimeStamp");

		} else if (activityType.equalsIgnoreCase("CARDHOLDER")) {
			listOfAccessPointColumnName.add("Credential Holder");
			listOfAccessPointColumnName.add("Credential");
			listOfAccessPointColumnName.add("Credential Type");
			listOfAccessPointColumnName.add("Event");
			listOfAccessPointColumnName.add("Access Point");
			listOfAccessPointColumnName.add("Serial Number");
			listOfAccessPointColumnName.add("Device Type");
			listOfAccessPointColumnName.add("TimeStamp");

		} else if (activityType.equalsIgnoreCase("BATTERY")) {
			listOfAccessPointColumnName.add("Access Point");
			listOfAccessPointColumnName.add("Serial Number");
			listOfAccessPointColumnName.add("BATTERY");
			listOfAccessPointColumnName.add("TimeStamp");
		}

		return listOfAccessPointColumnName;
	}

	/**
	 * Gives the same columns in the same order as getColumnList, but without spaces so that each
	 * name is a valid XML element name. For example, "Serial Number" becomes "SerialNumber". Index
	 * i here names the same column as index i in getColumnList and in each row.
	 */
	public static List<String> getAccessPointColumnListForXML(String activityType) {
		List<String> listOfAccessPointColumnName = new ArrayList<String>();
		if (activityType.equalsIgnoreCase("ACCESSPOINT")) {
			listOfAccessPointColumnName.add("AccessPoint");
			listOfAccessPointColumnName.add("SerialNumber");
			listOfAccessPointColumnName.add("DeviceType");
			listOfAccessPointColumnName.add("CredentialHolder");
			listOfAccessPointColumnName.add("Credential");
			listOfAccessPointColumnName.add("CredentialType");
			listOfAccessPointColumnName.add("Event");
			listOfAccessPointColumnName.add("TimeStamp");

		} else if (activityType.equalsIgnoreCase("CARDHOLDER")) {
			listOfAccessPointColumnName.add("CredentialHolder");
			listOfAccessPointColumnName.add("Credential");
			listOfAccessPointColumnName.add("CredentialType");
			listOfAccessPointColumnName.add("Event");
			listOfAccessPointColumnName.add("AccessPoint");
			listOfAccessPointColumnName.add("SerialNumber");
			listOfAccessPointColumnName.add("DeviceType");
			listOfAccessPointColumnName.add("TimeStamp");

		} else if (activityType.equalsIgnoreCase("BATTERY")) {
			listOfAccessPointColumnName.add("AccessPoint");
			listOfAccessPointColumnName.add("SerialNumber");
			listOfAccessPointColumnName.add("BATTERY");
			listOfAccessPointColumnName.add("TimeStamp");
		}

		return listOfAccessPointColumnName;
	}

	/**
	 * Lays out one ACCESSPOINT row in heading order: the description fills Access Point and the
	 * audit type fills Device Type. Getter results are added as returned, nulls included.
	 */
	public static List<String> convertDTOtoAccessPointList(ActivityDTO dto) {
		List<String> listOfAccessPointRow = new ArrayList<String>();
		listOfAccessPointRow.add(dto.getDescription());
		listOfAccessPointRow.add(dto.getAccessPointSerialNumber());
		listOfAccessPointRow.add(dto.getAuditType());
		listOfAccessPointRow.add(dto.getCredHolderFullName());
		listOfAccessPointRow.add(dto.getCredSerialNumber());
		listOfAccessPointRow.add(dto.getCredentialType());
		listOfAccessPointRow.add(dto.getEvent());
		listOfAccessPointRow.add(dto.getTimestamp());
		return listOfAccessPointRow;
	}

	/**
	 * Takes the same eight values as convertDTOtoAccessPointList, reordered to match the
	 * CARDHOLDER headings, which put the credential fields first.
	 */
	public static List<String> convertDTOtoCardHolderList(ActivityDTO dto) {
		List<String> listOfAccessPointRow = new ArrayList<String>();
		listOfAccessPointRow.add(dto.getCredHolderFullName());
		listOfAccessPointRow.add(dto.getCredSerialNumber());
		listOfAccessPointRow.add(dto.getCredentialType());
		listOfAccessPointRow.add(dto.getEvent());
		listOfAccessPointRow.add(dto.getDescription());
		listOfAccessPointRow.add(dto.getAccessPointSerialNumber());
		listOfAccessPointRow.add(dto.getAuditType());
		listOfAccessPointRow.add(dto.getTimestamp());
		return listOfAccessPointRow;
	}
	/**
	 * Reads the list stored by setData on this thread and casts each element to ActivityDTO, or to
	 * BatteryDTO for BATTERY. A list holding the other DTO kind throws ClassCastException. For a
	 * recognised type with no list set on this thread, the for-each throws NullPointerException.
	 */
	public static List<List<String>> getAccessPointAllRows(
			String activityType) {
		List<List<String>> listOfAccessPointAllRows = new ArrayList<List<String>>();
		List<? extends GenericDTO> valueList = threadValueList.get();
		if (activityType.equalsIgnoreCase("ACCESSPOINT")) {
			for(GenericDTO dto : valueList) {	
				listOfAccessPointAllRows.add(convertDTOtoAccessPointList((ActivityDTO)dto));
			}
		} else if (activityType.equalsIgnoreCase("CARDHOLDER")) {
			for(GenericDTO dto : valueList) {
				listOfAccessPointAllRows.add(convertDTOtoCardHolderList((ActivityDTO)dto));
			}
		} else if (activityType.equalsIgnoreCase("BATTERY")) {
			for(GenericDTO dto : valueList) {
				listOfAccessPointAllRows.add(convertDTOtoBatteryList((BatteryDTO)dto));
			}
		}
		return listOfAccessPointAllRows;
	}
	
	/**
	 * Lays out a BATTERY row: the access point id goes under Serial Number and the voltage under
	 * the BATTERY heading.
	 */
	private static List<String> convertDTOtoBatteryList(BatteryDTO dto) {
		List<String> listOfAccessPointRow = new ArrayList<String>();
		listOfAccessPointRow.add(dto.getDescription());
		listOfAccessPointRow.add(dto.getAccesspointid());
		listOfAccessPointRow.add(dto.getVoltage());
		listOfAccessPointRow.add(dto.getTimeStamp());
		return listOfAccessPointRow;
	}	
}
