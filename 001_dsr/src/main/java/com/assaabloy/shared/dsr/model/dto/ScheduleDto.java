package com.assaabloy.shared.dsr.model.dto;

import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;

/**
 * Carries a schedule to the door agents.
 */
public class ScheduleDto extends BaseDto {

    private static final long serialVersionUID = -5785390148410400929L;

    private Schedule schedule;

    public ScheduleDto(Schedule schedule) {
        // schedule must be non-null; the DTO id is taken from it once, at construction.
        super(schedule.getId());
        // The schedule is held by reference and not copied.
        this.schedule = schedule;
    }

    public Schedule getSchedule() {
        return schedule;
    }
}
