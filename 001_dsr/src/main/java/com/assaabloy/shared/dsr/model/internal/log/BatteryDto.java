/*
 * Carries one battery reading: a lock id, a log timestamp and a voltage. The accessors name these
 * an access point id, a timestamp and a voltage.
 */
package com.assaabloy.shared.dsr.model.internal.log;

import java.sql.Timestamp;

public class BatteryDto {
    private static final long serialVersionUID = 1L;
    protected String dsr_lock_id;
    protected Timestamp dsr_log_timestamp;
    /**
     * The voltage is kept as text, and nothing here parses or checks it.
     */
    protected String dsr_voltage;


    public String getAccessPointId() {
        return dsr_lock_id;
    }

    public void setAccessPointId(String dsr_lock_id) {
        this.dsr_lock_id = dsr_lock_id;
    }

    public Timestamp getTimestamp() {
        return dsr_log_timestamp;
    }

    public void setTimestamp(Timestamp dsr_log_timestamp) {
        this.dsr_log_timestamp = dsr_log_timestamp;
    }

    public String getVoltage(){
        return dsr_voltage;
    }

    public void setVoltage(String dsr_voltage) {
        this.dsr_voltage = dsr_voltage;
    }
}
