package com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect;

/**
 * Marker interface for an FTL record in a SendExpect log record.
 */
public interface SendExpectLogRecordFtl {

}
