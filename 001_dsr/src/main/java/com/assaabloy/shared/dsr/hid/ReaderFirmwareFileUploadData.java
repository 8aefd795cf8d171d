/*
 * Carries the file names, transfer settings and mode flags for uploading reader firmware to one
 * access point, plus a ReaderFirmwareInfo. The access point id goes to BaseDto, and instances are
 * made through createNew because the constructor is private. Settings beyond the factory arguments
 * are filled in afterwards through setters, and the baud rate and tunnel mode getters fall back to
 * defaults when nothing was set, so callers never see null for those two.
 */
package com.assaabloy.shared.dsr.hid;

import com.assaabloy.shared.dsr.model.dto.BaseDto;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo;

public class ReaderFirmwareFileUploadData extends BaseDto {

    private String firmwareFileName;
    private String loaderFileName;
    private String headerString;
    private boolean isDotNetArch;
    private Baudrate baudRate;
    private ProxTunnelModeSettings tunnelModeSettings;
    /**
     * Both mode flags start false and change only through their setters.
     */
    private boolean isNormalSnmp = false;
    private boolean isBootLoaderMode = false;
    private String destinationHeader;
    private ReaderFirmwareInfo firmwareInfo = new ReaderFirmwareInfo();

    public boolean isBootLoaderMode() {
        return isBootLoaderMode;
    }

    public void setBootLoaderMode(boolean isBootLoaderMode) {
        this.isBootLoaderMode = isBootLoaderMode;
    }

    public boolean isNormalSnmp() {
        return isNormalSnmp;
    }

    public void setNormalSnmp(boolean isNormalSnmp) {
        this.isNormalSnmp = isNormalSnmp;
    }

    public Baudrate getBaudRate() {
        // An unset or null-assigned rate reads as BAUDRATE_115200, so callers always get a usable
        // value.
        if (baudRate == null) {
            return Baudrate.BAUDRATE_115200;
        }
        return baudRate;
    }

    public void setBaudRate(Baudrate baudRate) {
        this.baudRate = baudRate;
    }

    private ReaderFirmwareFileUploadData(String accessPointId, String firmwareFileName, String loaderFileName,
            boolean isDotNetArch, ReaderFirmwareInfo info) {
        super(accessPointId);
        // The passed info replaces the default empty ReaderFirmwareInfo, so a null argument leaves
        // the field null.
        this.firmwareInfo = info;
        this.firmwareFileName = firmwareFileName;
        this.loaderFileName = loaderFileName;
        this.isDotNetArch = isDotNetArch;
        this.destinationHeader = destinationHeader;
    }

    public static ReaderFirmwareFileUploadData createNew(String accessPointId, String firmwareFileName,
            String loaderFileName, boolean isDotNet, ReaderFirmwareInfo info) {
        // Header string, baud rate, tunnel mode, mode flags and destination header are not taken
        // here and must be set afterwards.
        return new ReaderFirmwareFileUploadData(accessPointId, firmwareFileName, loaderFileName, isDotNet, info);
    }

    public String getFirmwareFileName() {
        return firmwareFileName;
    }

    public String getDestinationHeader() {
        return destinationHeader;
    }

    public void setDestinationHeader(String destinationHeader) {
        this.destinationHeader = destinationHeader;
    }

    public void setFirmwareFileName(String firmwareFileName) {
        this.firmwareFileName = firmwareFileName;
    }

    public String getLoaderFileName() {
        return loaderFileName;
    }

    public void setLoaderFileName(String loaderFileName) {
        this.loaderFileName = loaderFileName;
    }

    public String getHeaderString() {
        return headerString;
    }

    public void setHeaderString(String headerString) {
        this.headerString = headerString;
    }

    public boolean isDotNetArch() {
        return isDotNetArch;
    }

    public void setDotNetArch(boolean isDotNetArch) {
        this.isDotNetArch = isDotNetArch;
    }

    public ProxTunnelModeSettings getTunnelModeSettings() {
        // Like the baud rate, an unset mode reads as EXCLA, the same value
        // ProxTunnelModeSettings.getMode returns and assembly uploads start with.
        if (tunnelModeSettings == null) {
            return ProxTunnelModeSettings.EXCLA;
        } else {
            return tunnelModeSettings;
        }
    }

    public void setTunnelModeSettings(ProxTunnelModeSettings tunnelModeSettings) {
        this.tunnelModeSettings = tunnelModeSettings;
    }

}
