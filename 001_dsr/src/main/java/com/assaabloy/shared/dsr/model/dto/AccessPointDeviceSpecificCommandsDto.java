/*
 * Holds four separate sets of access point configuration (config items, filters, alarms and system
 * config) under one id. Callers fill them through the setters after construction.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.config.AccessPointAlarm;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointConfigItem;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointFilters;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;

import java.util.Set;
import java.util.UUID;

public class AccessPointDeviceSpecificCommandsDto extends BaseDto {

    private static final long                       serialVersionUID        = 5926304163292541542L;
    /**
     * No constructor assigns any of the four sets, so each getter returns null until its matching
     * setter has been called.
     */
    private Set<AccessPointConfigItem>              accessPointConfigItems;
    private Set<AccessPointFilters>                 accessPointFilterConfig;
    private Set<AccessPointAlarm>                   accessPointAlarmConfig;
    private Set<AccessPointSystemConfig>            accessPointSystemConfig;

    /**
     * Uses a random UUID string as the id; the String constructor takes the caller's id instead.
     */
    public AccessPointDeviceSpecificCommandsDto() {
        super(UUID.randomUUID().toString());
    }

    public AccessPointDeviceSpecificCommandsDto(String id) {
        super(id);
    }

    /**
     * @return the accessPointConfigItems
     */
    public Set<AccessPointConfigItem> getAccessPointConfigItems() {
        // Returns the stored set itself, not a copy, so changes the caller makes show up in this
        // object.
        return accessPointConfigItems;
    }

    /**
     * @param accessPointConfigItems the accessPointConfigItems to set
     */
    public void setAccessPointConfigItems(Set<AccessPointConfigItem> accessPointConfigItems) {
        // Stores the reference as given; null is accepted and is later returned by the getter.
        this.accessPointConfigItems = accessPointConfigItems;
    }

    /**
     * @return the accessPointFilterConfig
     */
    public Set<AccessPointFilters> getAccessPointFilterConfig() {
        return accessPointFilterConfig;
    }

    /**
     * @param accessPointFilterConfig the accessPointFilterConfig to set
     */
    public void setAccessPointFilterConfig(Set<AccessPointFilters> accessPointFilterConfig) {
        this.accessPointFilterConfig = accessPointFilterConfig;
    }

    /**
     * @return the accessPointAlarmConfig
     */
    public Set<AccessPointAlarm> getAccessPointAlarmConfig() {
        // Like the other getters, a null result means no alarm config was ever set, which differs
        // from an empty set.
        return accessPointAlarmConfig;
    }

    /**
     * @param accessPointAlarmConfig the accessPointAlarmConfig to set
     */
    public void setAccessPointAlarmConfig(Set<AccessPointAlarm> accessPointAlarmConfig) {
        this.accessPointAlarmConfig = accessPointAlarmConfig;
    }

    /**
     * @return the accessPointSystemConfig
     */
    public Set<AccessPointSystemConfig> getAccessPointSystemConfig() {
        return accessPointSystemConfig;
    }

    /**
     * @param accessPointSystemConfig the accessPointSystemConfig to set
     */
    public void setAccessPointSystemConfig(Set<AccessPointSystemConfig> accessPointSystemConfig) {
        this.accessPointSystemConfig = accessPointSystemConfig;
    }

}
