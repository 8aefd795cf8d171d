package com.assaabloy.shared.dsr.model.external;

import com.assaabloy.shared.dsr.model.internal.radioconfig.WirelessSecurityDisplayType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A wireless network profile (SSID, security and credentials) for access point radios.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "networkProfile", propOrder = {"caCertFile", "clientCertFile", "connSpeed", "eapAnonIdentity", "eapPassword", "eapPhase1", "eapPhase2", "eapUsername", "hostName", "id", "ipAddr", "leapPassword", "leapUsername", "passKey", "port", "privateKeyFile", "privateKeyPassword", "profileName", "securityType", "ssid", "useAnonIdentity", "useFreeRadius", "validateServerCert", "wepAuthMode"})
public class NetworkProfile {

    protected String caCertFile;
    protected String clientCertFile;
    protected String connSpeed;
    protected String eapAnonIdentity;
    protected String eapPassword;
    protected String eapPhase1;
    protected String eapPhase2;
    protected String eapUsername;
    protected String hostName;
    protected String id;
    protected String ipAddr;
    protected String leapPassword;
    protected String leapUsername;
    protected String passKey;
    protected Integer port;
    protected String privateKeyFile;
    protected String privateKeyPassword;
    protected String profileName;
    protected WirelessSecurityDisplayType securityType;
    protected String ssid;
    protected boolean useAnonIdentity;
    protected boolean useFreeRadius;
    protected boolean validateServerCert;
    protected int wepAuthMode;

    public String getCaCertFile() {
        return caCertFile;
    }

    public void setCaCertFile(String value) {
        this.caCertFile = value;
    }

    public String getClientCertFile() {
        return clientCertFile;
    }

    public void setClientCertFile(String value) {
        this.clientCertFile = value;
    }

    public String getConnSpeed() {
        return connSpeed;
    }

    public void setConnSpeed(String value) {
        this.connSpeed = value;
    }

    public String getEapAnonIdentity() {
        return eapAnonIdentity;
    }

    public void setEapAnonIdentity(String value) {
        this.eapAnonIdentity = value;
    }

    public String getEapPassword() {
        return eapPassword;
    }

    public void setEapPassword(String value) {
        this.eapPassword = value;
    }

    public String getEapPhase1() {
        return eapPhase1;
    }

    public void setEapPhase1(String value) {
        this.eapPhase1 = value;
    }

    public String getEapPhase2() {
        return eapPhase2;
    }

    public void setEapPhase2(String value) {
        this.eapPhase2 = value;
    }

    public String getEapUsername() {
        return eapUsername;
    }

    public void setEapUsername(String value) {
        this.eapUsername = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String value) {
        this.ipAddr = value;
    }

    public String getLeapPassword() {
        return leapPassword;
    }

    public void setLeapPassword(String value) {
        this.leapPassword = value;
    }

    public String getLeapUsername() {
        return leapUsername;
    }

    public void setLeapUsername(String value) {
        this.leapUsername = value;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String value) {
        this.passKey = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public String getPrivateKeyFile() {
        return privateKeyFile;
    }

    public void setPrivateKeyFile(String value) {
        this.privateKeyFile = value;
    }

    public String getPrivateKeyPassword() {
        return privateKeyPassword;
    }

    public void setPrivateKeyPassword(String value) {
        this.privateKeyPassword = value;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String value) {
        this.profileName = value;
    }

    public WirelessSecurityDisplayType getSecurityType() {
        return securityType;
    }

    public void setSecurityType(WirelessSecurityDisplayType value) {
        this.securityType = value;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String value) {
        this.ssid = value;
    }

    public boolean isUseAnonIdentity() {
        return useAnonIdentity;
    }

    public void setUseAnonIdentity(boolean value) {
        this.useAnonIdentity = value;
    }

    public boolean isUseFreeRadius() {
        return useFreeRadius;
    }

    public void setUseFreeRadius(boolean value) {
        this.useFreeRadius = value;
    }

    public boolean isValidateServerCert() {
        return validateServerCert;
    }

    public void setValidateServerCert(boolean value) {
        this.validateServerCert = value;
    }

    public int getWepAuthMode() {
        return wepAuthMode;
    }

    public void setWepAuthMode(int value) {
        this.wepAuthMode = value;
    }
}
