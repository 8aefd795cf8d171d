package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import java.util.Date;

public interface LogRecord {

    Integer getRecordNumber();

    Date getDate();

    Integer getUserNumber();
}
