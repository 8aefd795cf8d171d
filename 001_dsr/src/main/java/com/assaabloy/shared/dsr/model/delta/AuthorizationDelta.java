/*
 * Gathers the per-access-point deltas caused by one authorization change, keyed by access point
 * id. Adding a delta for an id that is already present merges it into the stored one instead of
 * replacing it.
 */
package com.assaabloy.shared.dsr.model.delta;

import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AuthorizationDelta implements CalculatedDelta {

	public enum COMMAND {
		ADD, MODIFY, REMOVE
	};

	/**
	 * Key is getAccessPoint().getId(); each value is the merged delta for that id.
	 */
	private Map<String, AccessPointDelta> accessPointMap;
	private AuthorizationDto authorization;

	public AuthorizationDelta(AuthorizationDto authorization) {
		this.authorization = authorization;
		accessPointMap = new HashMap<String, AccessPointDelta>();
	}
	public AuthorizationDto getAuthorizationDto() {
		return authorization;
	}

	/**
	 * Returns a new list on each call, in HashMap order, so callers must not rely on any ordering.
	 */
	@Override
	public List<String> getAccessPointList() {
		return new LinkedList<>(accessPointMap.keySet());
	}

	@Override
	public List<AccessPointDelta> getAccessPointDeltas() {
		return new LinkedList<>(accessPointMap.values());
	}

	public void addAccessPointDelta(AccessPointDelta accessPointDelta) {
		addWithCheckForAlreadyExisting(accessPointDelta);
	}
	/**
	 * For example, a delta for "ap1" with added user A, then another for "ap1" with user B, leaves
	 * one entry whose added users are [A, B]. The merge produces a new object, so the stored delta
	 * is replaced by a fresh instance.
	 */
	private void addWithCheckForAlreadyExisting(
			AccessPointDelta accessPointDelta) {
		if (!accessPointMap.keySet().contains(
				accessPointDelta.getAccessPoint().getId())) {
			accessPointMap.put(accessPointDelta.getAccessPoint().getId(),
					accessPointDelta);
		} else {
			AccessPointDelta oldAPD = accessPointMap.get(accessPointDelta
					.getAccessPoint().getId());
			AccessPointDelta newAPD = AccessPointDelta.mergeAccessPointDelta(
					oldAPD, accessPointDelta);
			accessPointMap.put(newAPD.getAccessPoint().getId(), newAPD);
		}
	}

	public void addAccessPointDeltas(List<AccessPointDelta> accessPointDeltas) {
		for (AccessPointDelta apd : accessPointDeltas) {
			addWithCheckForAlreadyExisting(apd);
		}
	}
}
