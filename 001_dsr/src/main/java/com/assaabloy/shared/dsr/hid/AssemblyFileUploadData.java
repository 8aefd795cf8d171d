/*
 * Holds what an assembly file upload needs: the file name, a tunnel mode and a manual-upload flag.
 * The constructor is private, so instances come only from the static factory, and afterwards only
 * the manual flag can change.
 */
package com.assaabloy.shared.dsr.hid;

public class AssemblyFileUploadData {

    private String assemblyFileName;
    private ProxTunnelModeSettings tunnelModeSettings;
    private Boolean manualAssemblyUpload;

    private AssemblyFileUploadData(String assemblyFileName, ProxTunnelModeSettings tunnelModeSettings,
            Boolean manualAssemblyUpload) {
        this.assemblyFileName = assemblyFileName;
        this.tunnelModeSettings = tunnelModeSettings;
        this.manualAssemblyUpload = manualAssemblyUpload;
    }

    public static AssemblyFileUploadData createAssemblyFileUplaodData(String assemblyFileName) {
        // New data always starts in EXCLA tunnel mode with manual upload off; callers switch the
        // flag through setManualAssemblyUpload.
        return new AssemblyFileUploadData(assemblyFileName, ProxTunnelModeSettings.EXCLA, false);
    }

    public String getAssemblyFileName() {
        return assemblyFileName;
    }


    public Boolean getManualAssemblyUpload() {
        return manualAssemblyUpload;
    }

    public void setManualAssemblyUpload(Boolean manualAssemblyUpload) {
        this.manualAssemblyUpload = manualAssemblyUpload;
    }

    public ProxTunnelModeSettings getTunnelModeSettings() {
        return tunnelModeSettings;
    }

}
