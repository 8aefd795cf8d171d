/*
 * Describes one radio certificate update as three optional string elements: the certificate file,
 * its alias in the radio and an update status. JAXB binds them from the fields in that order, with
 * no namespace.
 */
package com.assaabloy.shared.dsr.model.external;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RadioCertificateUpdateDto", propOrder = {"certificateFile", "certificateAliasInRadio" ,"certificateUpdateStatus"})
public class RadioCertificateUpdateDto {

    @XmlElement(name = "CertificateFile")
    protected String certificateFile;
    @XmlElement(name = "CertificateAliasInRadio")
    protected String certificateAliasInRadio;


    // The status is plain text rather than an enum, so any value passes through unmarshalling
    // unchecked. Its element name starts in lowercase, unlike the two elements above.
    @XmlElement(name = "certificateUpdateStatus")
    protected String certificateUpdateStatus;

    public String getCertificateFile() {
        return certificateFile;
    }

    public void setCertificateFile(String certificateFile) {
        this.certificateFile = certificateFile;
    }

    public String getCertificateAliasInRadio() {
        return certificateAliasInRadio;
    }

    public void setCertificateAliasInRadio(String certificateAliasInRadio) {
        this.certificateAliasInRadio = certificateAliasInRadio;
    }

    public String getCertificateUpdateStatus() {
        return certificateUpdateStatus;
    }

    public void setCertificateUpdateStatus(String certificateUpdateStatus) {
        this.certificateUpdateStatus = certificateUpdateStatus;
    }
}
