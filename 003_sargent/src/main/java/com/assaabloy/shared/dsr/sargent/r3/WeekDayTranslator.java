/*
 * Converts week days between the internal schedule enum and the lock model enum by constant name,
 * either one at a time or as whole sets.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import com.assaabloy.shared.dsr.sargent.model.WeekDay;

import java.util.HashSet;
import java.util.Set;

public class WeekDayTranslator {
	
	private WeekDayTranslator() {}
	
	public static WeekDay translateFromInternal(com.assaabloy.shared.dsr.model.internal.schedule.WeekDay weekDay) {
		// valueOf throws IllegalArgumentException when a name has no match in the target enum, and
		// a null day fails on name().
		return WeekDay.valueOf(weekDay.name());
	}
	
	public static Set<WeekDay> translateListFromInternal(Set<com.assaabloy.shared.dsr.model.internal.schedule.WeekDay> weekDayList) {
		// Builds a new HashSet, so an empty input gives an empty set and the input set is left
		// unchanged.
		Set<WeekDay> result = new HashSet<>();
		for (com.assaabloy.shared.dsr.model.internal.schedule.WeekDay weekDay : weekDayList) {
			result.add(translateFromInternal(weekDay));
		}
		return result;
	}
	
	public static com.assaabloy.shared.dsr.model.internal.schedule.WeekDay translateFromSargent(WeekDay weekDay) {
		return com.assaabloy.shared.dsr.model.internal.schedule.WeekDay.valueOf(weekDay.name());
	}
	
	public static Set<com.assaabloy.shared.dsr.model.internal.schedule.WeekDay> translateListFromSargent(Set<WeekDay> weekDayList) {
		Set<com.assaabloy.shared.dsr.model.internal.schedule.WeekDay> result = new HashSet<>();
		for (WeekDay weekDay: weekDayList) {
			result.add(translateFromSargent(weekDay));
		}
		return result;
	}
	
}
