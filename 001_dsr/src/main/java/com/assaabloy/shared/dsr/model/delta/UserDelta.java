/*
 * Builds, for one user, a map from access point id to an AccessPointDelta that records this user
 * as modified. The constructor fills the map once, and the two getters hand out new lists built
 * from the map's keys and values.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.dto.AccessPointDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserDelta implements CalculatedDelta {
    // internal members
    private UserDto              user;
    /**
     * Keyed by access point id, holding one delta per id; it must be created before
     * addAccessPointsToMap runs, which the constructor ensures.
     */
    private Map<String, AccessPointDelta> accessPointMap;

    public UserDelta(UserDto user, Set<String> accessPointIds) {
        this.user = user;
        accessPointMap = new HashMap<String, AccessPointDelta>();
        addAccessPointsToMap(accessPointIds);
    }

    public List<String> getAccessPointList() {
        // A new LinkedList is returned on each call, so callers can change it without touching the
        // map; order follows HashMap iteration and is not fixed.
        return new LinkedList<String>(accessPointMap.keySet());
    }

    public List<AccessPointDelta> getAccessPointDeltas() {
        return new LinkedList<AccessPointDelta>(accessPointMap.values());
    }

    private void addAccessPointsToMap(Set<String> accessPointIds) {

        // A null set throws NullPointerException here. Each id gets a fresh AccessPointDelta,
        // wrapping an AccessPointDto built from the id alone, with this user added.
        for (String apID : accessPointIds) {
            AccessPointDelta accessPointDelta = new AccessPointDelta(new AccessPointDto(apID));
            accessPointDelta.addModifiedUser(user);
            // When an entry already exists, the old and new deltas are combined by
            // mergeAccessPointDelta and the result replaces the old entry.
            if (!accessPointMap.keySet().contains(apID)) {
                accessPointMap.put(apID, accessPointDelta);
            } else {
                AccessPointDelta oldAPD = accessPointMap.get(apID);
                AccessPointDelta newAPD = AccessPointDelta.mergeAccessPointDelta(oldAPD, accessPointDelta);
                accessPointMap.put(apID, newAPD);
            }
        }
    }
}
