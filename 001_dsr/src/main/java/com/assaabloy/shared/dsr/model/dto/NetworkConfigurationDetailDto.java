/*
 * Pairs a NetworkProfile with a NetworkConfigurationsToBeChanged under an id. Both are set once in
 * the constructor and only read back, since there are no setters.
 */
package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.NetworkConfigurationsToBeChanged;
import com.assaabloy.shared.dsr.model.internal.NetworkProfile;

public class NetworkConfigurationDetailDto extends BaseDto {

    private static final long    serialVersionUID        = -9136823855250567586L;
    private NetworkProfile networkProfile;
    private NetworkConfigurationsToBeChanged networkConfiguration;

    /**
     * Both references are stored as given, so the caller and this DTO share the same objects; null
     * is accepted.
     */
    public NetworkConfigurationDetailDto(String id, NetworkProfile networkProfile,
            NetworkConfigurationsToBeChanged networkConfiguration) {
        super(id);
        this.networkProfile = networkProfile;
        this.networkConfiguration = networkConfiguration;
    }

    public NetworkProfile getNetworkProfile() {
        return networkProfile;
    }



    public NetworkConfigurationsToBeChanged getNetworkConfiguration() {
        return networkConfiguration;
    }

}
