/*
 * Maps one access point read from the database onto the web service DTO in a single pass. Plain
 * fields are copied as they are, and the door type becomes a nested type object only when one is
 * present. The sync status string and the last-seen date are converted. The internal attribute map
 * feeds both the named DTO properties and a generic list of name/value pairs. The translator keeps
 * no state between calls, so one instance can serve any number of calls.
 */
package com.assaabloy.stg.dsr.support.services.util;

import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributeValue;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointAttributes;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointDTO;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointSynchronizationStatus;
import com.assaabloy.shared.dsr.support.client.generated.AccessPointType;
import com.assaabloy.shared.dsr.translator.Externalizer;
import com.assaabloy.stg.dsr.support.dao.model.AccessPoint;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.EnumUtils;

/**
 * Turns an access point read from the database into the access point form of the support web
 * service. Attributes that form has no name for are left out.
 */
public class AccessPointDTOTranslator implements Externalizer<AccessPoint, AccessPointDTO> {

	@Override
	public AccessPointDTO externalize(AccessPoint accessPoint) {
		AccessPointDTO dto = new AccessPointDTO();
		dto.setId(accessPoint.getId());
		dto.setSerialNumber(accessPoint.getSerialNumber());
		dto.setActualSerialNumber(accessPoint.getActualSerialNumber());
		// The type object is built only when a door type is linked. Otherwise the DTO's access
		// point type stays unset, so readers of the DTO must allow for null.
		if (accessPoint.getAssaabloyCoreDoortype() != null) {
			AccessPointType type = new AccessPointType();
			type.setId(accessPoint.getAssaabloyCoreDoortype().getDoorTypeId());
			type.setDisplayName(accessPoint.getAssaabloyCoreDoortype().getDisplayName());
			dto.setAccessPointType(type);
		}
		dto.setOnline(accessPoint.getConnected());
		dto.setConfirmed(accessPoint.getConfirmed());
		// EnumUtils.getEnum returns null for a null status or for one that matches no constant
		// name, so an unknown stored value leaves the sync status null instead of throwing. For
		// example, "SYNCHRONIZED" maps only if the generated enum declares that exact name.
		dto.setSyncStatus(EnumUtils.getEnum(AccessPointSynchronizationStatus.class, accessPoint.getSynchStatus()));
		dto.setLastSeen(toCalendar(accessPoint.getLastSeen()));
		dto.setIpAddress(accessPoint.getIpAddress());
		// Upgrade statuses are passed on as their toString text. A null status leaves the DTO
		// field unset instead of failing.
		if (accessPoint.getFirmwareUpgradeStatus() != null) {
			dto.setControllerFirmwareUpdateStatus(accessPoint.getFirmwareUpgradeStatus().toString());
		}
		if (accessPoint.getRadioFirmwareUpgradeStatus() != null) {
			dto.setRadioFirmwareUpdateStatus(accessPoint.getRadioFirmwareUpgradeStatus().toString());
		}
		// Each lookup below returns null for an attribute the access point lacks, so the matching
		// DTO property is simply left empty.
		Map<AccessPointAttribute, String> attributes = accessPoint.getAccessPointAttributes();
		dto.setDescription(attributes.get(AccessPointAttribute.DESCRIPTION));
		dto.setFirmwareVersion(attributes.get(AccessPointAttribute.FIRMWARE_VERSION));
		dto.setFirmwareVersionInProg(attributes.get(AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS));
		dto.setFirmwareUploadPercentage(attributes.get(AccessPointAttribute.FIRMWARE_UPLOAD_PERCENTAGE));
		dto.setRadioFirmwareVersion(attributes.get(AccessPointAttribute.RADIO_FIRMWARE_VERSION));
		dto.setBatteryVoltage(attributes.get(AccessPointAttribute.BATTERY_LEVEL));
		dto.setAuxiliaryVoltage(attributes.get(AccessPointAttribute.DC_VOLTAGE));
		dto.setCoinCellVoltage(attributes.get(AccessPointAttribute.COIN_CELL_VOLTAGE));
		dto.setExceptedBatteryReplacementDate(attributes.get(AccessPointAttribute.EXPECTED_BATTERY_DRAIN_DATE));
		dto.setRssi(attributes.get(AccessPointAttribute.NETWORK_RSSI));
		dto.setSsid(attributes.get(AccessPointAttribute.NETWORK_SSID));
		dto.setSecurityType(attributes.get(AccessPointAttribute.NETWORK_SECURITY_TYPE));
		dto.setLockInternalSerialNumber(attributes.get(AccessPointAttribute.SERIAL_NUMBER_INTERNAL));
		// The same map is copied again into a generic list, so an attribute can appear both as a
		// named property above and as a name/value entry here.
		AccessPointAttributes attributeValues = new AccessPointAttributes();
		for (Map.Entry<AccessPointAttribute, String> attribute : attributes.entrySet()) {
			// Matching is by constant name: the internal key's name() is looked up in the
			// generated enum. For example, DESCRIPTION is kept when both enums declare it, while a
			// key that only the internal enum has gives null.
			com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute name = EnumUtils.getEnum(
					com.assaabloy.shared.dsr.support.client.generated.AccessPointAttribute.class, attribute.getKey().name());
			if (name != null) {
				AccessPointAttributeValue value = new AccessPointAttributeValue();
				value.setName(name);
				value.setValue(attribute.getValue());
				// Entries are appended in the order in which the attribute map iterates.
				attributeValues.getAttribute().add(value);
			}
		}
		dto.setAccessPointAttributes(attributeValues);
		return dto;
	}

	/**
	 * Wraps a date in a Calendar using the JVM's default time zone and locale. A null date yields
	 * null, so an access point with no recorded last-seen date gets no value.
	 */
	private static Calendar toCalendar(Date date) {
		if (date == null) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}
}
