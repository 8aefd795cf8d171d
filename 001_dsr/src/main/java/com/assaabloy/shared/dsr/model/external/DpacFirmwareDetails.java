/*
 * Plain holder for firmware details of two components named zonda and enzo. For each component it
 * keeps a current version with its file name and a minimum version with its file name. All eight
 * values are stored as strings. The full constructor takes the two current versions as Integer and
 * converts them, while the minimum versions arrive as strings already. No JAXB annotations are
 * present.
 */
package com.assaabloy.shared.dsr.model.external;

public class DpacFirmwareDetails {

    private String zondaFwVersion;
    private String enzoFwVersion;
    private String zondaFileName;
    private String enzoFileName;
    private String zondaMinVersion;
    private String zondaMinFileName;
    private String enzoMinVersion;
    private String enzoMinFileName;

    /**
     * The no-arg constructor leaves every field null, so callers fill the object through the
     * setters.
     */
    public DpacFirmwareDetails() {
    }

    public DpacFirmwareDetails(Integer zondaFwVersion, Integer enzoFwVersion, String zondaFileName, String enzoFileName,
            String zondaMinVersion, String zondaMinFileName, String enzoMinVersion, String enzoMinFileName) {

        // String.valueOf on a null Integer gives the text "null" rather than a null field, so a
        // missing version becomes that string. Passing 12 stores "12".
        this.zondaFwVersion = String.valueOf(zondaFwVersion);
        this.enzoFwVersion = String.valueOf(enzoFwVersion);
        this.zondaFileName = zondaFileName;
        this.enzoFileName = enzoFileName;
        this.zondaMinVersion = zondaMinVersion;
        this.zondaMinFileName = zondaMinFileName;
        this.enzoMinVersion = enzoMinVersion;
        this.enzoMinFileName = enzoMinFileName;
    }

    public String getZondaFwVersion() {
        return zondaFwVersion;
    }

    public void setZondaFwVersion(String zondaFwVersion) {
        this.zondaFwVersion = zondaFwVersion;
    }

    public String getEnzoFwVersion() {
        return enzoFwVersion;
    }

    public void setEnzoFwVersion(String enzoFwVersion) {
        this.enzoFwVersion = enzoFwVersion;
    }

    public String getZondaFileName() {
        return zondaFileName;
    }

    public void setZondaFileName(String zondaFileName) {
        this.zondaFileName = zondaFileName;
    }

    public String getEnzoFileName() {
        return enzoFileName;
    }

    public void setEnzoFileName(String enzoFileName) {
        this.enzoFileName = enzoFileName;
    }

    public String getZondaMinVersion() {
        return zondaMinVersion;
    }

    public void setZondaMinVersion(String zondaMinVersion) {
        this.zondaMinVersion = zondaMinVersion;
    }

    public String getZondaMinFileName() {
        return zondaMinFileName;
    }

    public void setZondaMinFileName(String zondaMinFileName) {
        this.zondaMinFileName = zondaMinFileName;
    }

    public String getEnzoMinVersion() {
        return enzoMinVersion;
    }

    public void setEnzoMinVersion(String enzoMinVersion) {
        this.enzoMinVersion = enzoMinVersion;
    }

    public String getEnzoMinFileName() {
        return enzoMinFileName;
    }

    public void setEnzoMinFileName(String enzoMinFileName) {
        this.enzoMinFileName = enzoMinFileName;
    }
}
