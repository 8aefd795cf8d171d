/*
 * Describes one certificate to update on a radio: its alias there, its file, and two transient
 * fields, size and controller slot, that are set after construction.
 */
package com.assaabloy.shared.dsr.model.dto;

public class RadioCertificateUpdateDetail extends BaseDto {

    private static final long serialVersionUID = 6822856549820338039L;
    private String            aliasInRadio;
    private String            certificateFile;
    /**
     * Java serialization skips transient fields, so after deserializing both read 0 and must be
     * set again.
     */
    private transient int     size;
    private transient int     controllerSlot;

    /**
     * Leaves the alias and the file null.
     */
    public RadioCertificateUpdateDetail(String id) {
        super(id);
    }

    public RadioCertificateUpdateDetail(String id, String certificateAliasInRadio, String certificateFile) {
        super(id);
        this.aliasInRadio = certificateAliasInRadio;
        this.certificateFile = certificateFile;
    }

    public String getAliasInRadio() {
        return aliasInRadio;
    }

    public String getCertificateFile() {
        return certificateFile;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int certificateSize) {
        this.size = certificateSize;
    }

    public int getControllerSlot() {
        return controllerSlot;
    }

    public void setControllerSlot(int slotNumber) {
        this.controllerSlot = slotNumber;
    }

    @Override
    public String toString() {
        // Output holds the alias and the file but not the id, size or slot, for example
        // "RadioCert: [ aliasInRadio: a\tcertificateFile: f ]".
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("RadioCert: [ ");
        toStringBuilder.append("aliasInRadio: " + aliasInRadio);
        toStringBuilder.append("\tcertificateFile: " + certificateFile);
        toStringBuilder.append(" ]");
        return toStringBuilder.toString();
    }

}
