/*
 * Pairs a network profile with the network configuration to change. JAXB binds both through the
 * fields as the elements NetworkProfile and NetworkConfiguration. Unlike the other types in this
 * package, its XmlType sets no namespace.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfigurationDetailDto", propOrder = {"networkProfile", "networkConfiguration"})
public class NetworkConfigurationDetailDto {

    @XmlElement(name = "NetworkProfile")
    private NetworkProfile networkProfile;

    // Each object holds a single enum choice, which JAXB writes as the constant's name.
    @XmlElement(name = "NetworkConfiguration")
    private NetworkConfigurationsToBeChanged networkConfiguration;

    public NetworkProfile getNetworkProfile() {
        return networkProfile;
    }

    public void setNetworkProfile(com.assaabloy.shared.dsr.model.external.NetworkProfile networkProfile) {
        this.networkProfile = networkProfile;
    }

    public NetworkConfigurationsToBeChanged getNetworkConfiguration() {
        return networkConfiguration;
    }

    public void setNetworkConfiguration(NetworkConfigurationsToBeChanged networkConfiguration) {
        this.networkConfiguration = networkConfiguration;
    }
}
