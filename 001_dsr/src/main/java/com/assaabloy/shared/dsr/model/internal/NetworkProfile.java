/*
 * Persistent wireless network profile. It holds the SSID, the security type, the credential fields
 * for each security method, and a host name, IP address and port. Each field is set on its own,
 * and nothing here ties the credential fields to the chosen securityType or checks their format.
 */
package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.radioconfig.WirelessSecurityDisplayType;

import java.util.UUID;

/**
 * A wireless network profile (SSID, security and credentials) used to configure access point
 * radios.
 */
public class NetworkProfile extends PersistenceBase {

    private static final long serialVersionUID = -2418950260563921470L;

    /**
     * The EAP, LEAP and pass key strings are stored and returned exactly as set.
     */
    private String eapPassword;
    private String eapPhase2;
    private String eapUsername;
    /**
     * hostName and ipAddr are independent, so either, both or neither may be set.
     */
    private String hostName;
    /**
     * Held as plain text; nothing here parses or validates it.
     */
    private String ipAddr;
    private String leapPassword;
    private String leapUsername;
    private String passKey;
    /**
     * A wrapper Integer, so an unset port is null and not 0.
     */
    private Integer port;
    /**
     * Null until set.
     */
    private WirelessSecurityDisplayType securityType;
    private String ssid;
    /**
     * A primitive int, so it is 0 until set.
     */
    private int wepAuthMode;

    public NetworkProfile() {
        // A profile created without an id gets a random UUID string.
        this(UUID.randomUUID().toString());
    }

    public NetworkProfile(String id) {
        super(id);
    }

    public String getEapPassword() {
        return eapPassword;
    }

    public void setEapPassword(String eapPassword) {
        this.eapPassword = eapPassword;
    }

    public String getEapPhase2() {
        return eapPhase2;
    }

    public void setEapPhase2(String eapPhase2) {
        this.eapPhase2 = eapPhase2;
    }

    public String getEapUsername() {
        return eapUsername;
    }

    public void setEapUsername(String eapUsername) {
        this.eapUsername = eapUsername;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getLeapPassword() {
        return leapPassword;
    }

    public void setLeapPassword(String leapPassword) {
        this.leapPassword = leapPassword;
    }

    public String getLeapUsername() {
        return leapUsername;
    }

    public void setLeapUsername(String leapUsername) {
        this.leapUsername = leapUsername;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public WirelessSecurityDisplayType getSecurityType() {
        return securityType;
    }

    public void setSecurityType(WirelessSecurityDisplayType securityType) {
        this.securityType = securityType;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getWepAuthMode() {
        return wepAuthMode;
    }

    public void setWepAuthMode(int wepAuthMode) {
        this.wepAuthMode = wepAuthMode;
    }
}
