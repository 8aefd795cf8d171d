package com.assaabloy.shared.dsr.model.internal;

import com.assaabloy.shared.dsr.model.internal.radioconfig.WirelessSecurityDisplayType;

import java.util.UUID;

/**
 * A wireless network profile (SSID, security and credentials) used to configure access point
 * radios.
 */
public class NetworkProfile extends PersistenceBase {

    private static final long serialVersionUID = -2418950260563921470L;

    private String caCertFile;
    private String clientCertFile;
    private String connSpeed;
    private String eapAnonIdentity;
    private String eapPassword;
    private String eapPhase1;
    private String eapPhase2;
    private String eapUsername;
    private String hostName;
    private String ipAddr;
    private String leapPassword;
    private String leapUsername;
    private String passKey;
    private Integer port;
    private String privateKeyFile;
    private String privateKeyPassword;
    private String profileName;
    private WirelessSecurityDisplayType securityType;
    private String ssid;
    private boolean useAnonIdentity;
    private boolean useFreeRadius;
    private boolean validateServerCert;
    private int wepAuthMode;

    public NetworkProfile() {
        this(UUID.randomUUID().toString());
    }

    public NetworkProfile(String id) {
        super(id);
    }

    public String getCaCertFile() {
        return caCertFile;
    }

    public void setCaCertFile(String caCertFile) {
        this.caCertFile = caCertFile;
    }

    public String getClientCertFile() {
        return clientCertFile;
    }

    public void setClientCertFile(String clientCertFile) {
        this.clientCertFile = clientCertFile;
    }

    public String getConnSpeed() {
        return connSpeed;
    }

    public void setConnSpeed(String connSpeed) {
        this.connSpeed = connSpeed;
    }

    public String getEapAnonIdentity() {
        return eapAnonIdentity;
    }

    public void setEapAnonIdentity(String eapAnonIdentity) {
        this.eapAnonIdentity = eapAnonIdentity;
    }

    public String getEapPassword() {
        return eapPassword;
    }

    public void setEapPassword(String eapPassword) {
        this.eapPassword = eapPassword;
    }

    public String getEapPhase1() {
        return eapPhase1;
    }

    public void setEapPhase1(String eapPhase1) {
        this.eapPhase1 = eapPhase1;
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

    public String getPrivateKeyFile() {
        return privateKeyFile;
    }

    public void setPrivateKeyFile(String privateKeyFile) {
        this.privateKeyFile = privateKeyFile;
    }

    public String getPrivateKeyPassword() {
        return privateKeyPassword;
    }

    public void setPrivateKeyPassword(String privateKeyPassword) {
        this.privateKeyPassword = privateKeyPassword;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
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

    public boolean isUseAnonIdentity() {
        return useAnonIdentity;
    }

    public void setUseAnonIdentity(boolean useAnonIdentity) {
        this.useAnonIdentity = useAnonIdentity;
    }

    public boolean isUseFreeRadius() {
        return useFreeRadius;
    }

    public void setUseFreeRadius(boolean useFreeRadius) {
        this.useFreeRadius = useFreeRadius;
    }

    public boolean isValidateServerCert() {
        return validateServerCert;
    }

    public void setValidateServerCert(boolean validateServerCert) {
        this.validateServerCert = validateServerCert;
    }

    public int getWepAuthMode() {
        return wepAuthMode;
    }

    public void setWepAuthMode(int wepAuthMode) {
        this.wepAuthMode = wepAuthMode;
    }
}
