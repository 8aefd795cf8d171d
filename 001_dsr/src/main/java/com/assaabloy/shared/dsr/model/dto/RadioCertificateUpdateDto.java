/*
 * Carries a list of RadioCertificateUpdateDetail entries under an id. The list is held and
 * returned by reference, and it stays null after the id-only constructor until
 * setRadioCertificateUpdateList is called.
 */
package com.assaabloy.shared.dsr.model.dto;

import java.util.List;

public class RadioCertificateUpdateDto extends BaseDto {

    private static final long                   serialVersionUID            = 6711924533676824790L;
    private List<RadioCertificateUpdateDetail> radioCertificateUpdateList;

    public RadioCertificateUpdateDto(String id) {
        super(id);
    }

    public RadioCertificateUpdateDto(String id, List<RadioCertificateUpdateDetail> radioCertificateUpdateList) {
        super(id);
        this.radioCertificateUpdateList = radioCertificateUpdateList;
    }

    public List<RadioCertificateUpdateDetail> getRadioCertificateUpdateList() {
        return radioCertificateUpdateList;
    }

    public void setRadioCertificateUpdateList(List<RadioCertificateUpdateDetail> radioCertificateUpdateList) {
        this.radioCertificateUpdateList = radioCertificateUpdateList;
    }

}
