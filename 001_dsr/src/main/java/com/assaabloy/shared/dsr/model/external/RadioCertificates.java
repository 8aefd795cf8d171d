/*
 * Holds a list of radio certificate updates, bound as repeated radioCertificateList elements.
 */
package com.assaabloy.shared.dsr.model.external;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://xml.assaabloy.com/dsr/2.0", name = "RadioCertificates", propOrder = {"radioCertificateList"})
public class RadioCertificates {

    @XmlElement(name = "radioCertificateList")
    protected List<RadioCertificateUpdateDto> radioCertificateList;


    public List<RadioCertificateUpdateDto> getRadioCertificateList() {
        // Creates the list lazily on first read, so callers never get null and can add to the
        // returned live list directly. The class has no setter, so this is how entries get added.
        if (radioCertificateList == null) {
            radioCertificateList = new ArrayList<>();
        }
        return radioCertificateList;
    }



}
