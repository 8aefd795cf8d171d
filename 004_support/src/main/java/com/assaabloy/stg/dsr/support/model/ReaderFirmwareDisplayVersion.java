/*
 * Wraps a reader firmware version for display, with toString returning the display name.
 */
package com.assaabloy.stg.dsr.support.model;

import java.util.ArrayList;
import java.util.List;

public class ReaderFirmwareDisplayVersion extends ReaderFirmwareVersion {

    @Override
    public String toString() {
        // Anything that renders this object through toString shows the display name.
        return super .getReaderFirmwareDisplayName();
    }

    public ReaderFirmwareDisplayVersion() {

    }

    /**
     * Only the type, id and display name are copied from the source, and supportsBle is left
     * unset.
     */
    public ReaderFirmwareDisplayVersion(ReaderFirmwareVersion version) {
        setReaderFirmwareType(version.getReaderFirmwareType());
        setId( version.getId());
        setReaderFirmwareDisplayName(version.getReaderFirmwareDisplayName());

    }

    /**
     * Keeps the input order and builds a new list. An empty input gives an empty list.
     */
    public static List<ReaderFirmwareDisplayVersion> convertToUIDisplayVersions(List<ReaderFirmwareVersion> readerVersions) {
        List<ReaderFirmwareDisplayVersion> displayList = new ArrayList<>();
        for (ReaderFirmwareVersion version : readerVersions) {
            ReaderFirmwareDisplayVersion newObj = new ReaderFirmwareDisplayVersion(version);
            displayList.add(newObj);
        }
        return displayList;
    }

}
