/*
 * Parses a calendar block into the model Calendar: one calendar-number byte followed by twelve
 * 4-byte day masks. The target is either the calendar given to the constructor or a new one. Each
 * mask becomes a 32-bit BitSet for one month. Encoding is left to the model's
 * getMonthsAsByteArray.
 */
package com.assaabloy.shared.dsr.sargent.r3.queryfield;

import com.assaabloy.shared.dsr.sargent.model.Calendar;
import com.assaabloy.shared.dsr.sargent.model.Month;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.BitSet;

public class CalendarFieldParser implements FieldParser<Calendar> {
	private Calendar calendar;

	public CalendarFieldParser(Calendar calendar) {
		this.calendar = calendar;
	}

	public CalendarFieldParser() {
		calendar = new Calendar();
	}

	@Override
	public void loadFromByteArray(byte[] response) {
		int calendarNumber = ByteUtils.unsignedByteToInt(response[0]);
		calendar.setCalendarNumber(calendarNumber);


		Month[] months = new Month[12];

		// Month n starts at 1 + 4n, so the twelfth month spans bytes 45 to 48. The response must
		// hold at least 49 bytes or arraycopy throws.
		int position = 1;
		byte[] monthBytes = new byte[4];
		for (int monthNumber = 0; monthNumber < 12; monthNumber++) {
			System.arraycopy(response, position, monthBytes, 0, monthBytes.length);
			months[monthNumber] = getMonthFromBytes(monthBytes);
			position += 4;
		}

		calendar.setMonths(months);
	}

	@Override
	public byte[] toByteArray() {
		return calendar.getMonthsAsByteArray();
	}

	@Override
	public Calendar getValue() {
		return this.calendar;
	}

	private Month getMonthFromBytes(byte[] bytes) {
		Month month = new Month();

		BitSet days = new BitSet(32);
		/* Each month is 32 bits; day n is bit (n % 8) of byte (n / 8),
		 * counting from the least significant bit
		 */
		int bytePosition;
		for ( int day = 0; day < 32; day++) {
			bytePosition = (day / 8); //Right byte to check
			// Example: day 10 checks byte 1, bit 2 (mask 0x04).
			if ( (bytes[bytePosition] & (1 << (day % 8))) != 0) {
				days.set(day);
			}
		}

		month.setDays(days);
		return month;
	}

}
