/*
 * Builds an event log dump request that selects entries by a start date, an end date and a user.
 * Each date passes through DateTimeFieldNoDayofweekParser and is copied as 5 bytes, and the user
 * takes 2 bytes, with 0xFF 0xFF as the no-user marker. The v2 flag is fixed at construction and
 * adds one trailing byte. It also sets the fixed length that both toByteArray and getLength
 * report.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DateTimeFieldNoDayofweekParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.Date;

public class CommandEventLogDump extends SimpleCommand {
    private final Date startDate;
    private final Date endDate;
    private final Integer userId;
    private final boolean v2Log;
    /**
     * 14 is the length byte, the command byte, two 5-byte dates and the 2-byte user.
     */
    private int commandLength = 14;
    
    public CommandEventLogDump(Date startDate, Date endDate, Integer userId, boolean isV2Log) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.userId = userId;
        this.v2Log = isV2Log;
        if (v2Log) {
            commandLength = 14 + 1; // 15 bytes
        }
    }
    
    public Date getStartDate() {
        return startDate;
    }
    
    public Date getEndDate() {
        return endDate;
    }
    
    public Integer getUserId() {
        return userId;
    }

    public CmdCommand getCommand() {
        return CmdCommand.CMD_EVENTLOGDUMP;
    }
    
    /*
     * Layout: length, command, start date (5 bytes), end date (5 bytes), user id (2 bytes, 0xFFFF = none)
     * and, for the v2 log format, a trailing 1 byte.
     */
    public byte[] toByteArray() {
        DateTimeFieldNoDayofweekParser startDateParser = new DateTimeFieldNoDayofweekParser(startDate);
        DateTimeFieldNoDayofweekParser endDateParser = new DateTimeFieldNoDayofweekParser(endDate);
        byte[] result = new byte[commandLength];
        int index = 0;
        result[index++] = ByteUtils.intToByte(result.length);
        result[index++] = ByteUtils.intToByte(getCommand().ordinal());
        // When the parser has no value, the 5 date bytes keep the array's default zeros, and index
        // still advances so later fields stay at their fixed offsets.
        if (startDateParser.getValue() != null) {
            // copy dateTime 5 bytes
            System.arraycopy(startDateParser.toByteArray(), 0, result, index, 5);           
        }
        index += 5;
        if (endDateParser.getValue() != null) {
            // copy dateTime 5 bytes
            System.arraycopy(endDateParser.toByteArray(), 0, result, index, 5);           
        }
        index += 5;
        // user
        if (userId == null || userId == 0) {
            result[index++] = ByteUtils.intToByte(0xFF);
            result[index++] = ByteUtils.intToByte(0xFF);
        } else {
            // Only the first two bytes of the helper's array are copied into the user field.
            byte[] tmpResult = ByteUtils.intToByteArrayInverseByteOrder(userId);
            System.arraycopy(tmpResult, 0, result, index, 2);
            index += 2;
        }

        // V2 likes to see this (1) byte
        if (v2Log) {
            result[index++] = ByteUtils.intToByte(1);
        }
        
        return result;
    }
    
    /**
     * Prints as hex a v2 request built with null dates and user 0, which takes the no-user branch;
     * the output is 15 bytes long.
     */
    public static void main(String[] args) {
        System.out.println(HexStringUtils.toHex((new CommandEventLogDump(null, null, 0, true)).toByteArray(), " "));
    }

    @Override
    public int getLength() {
        return commandLength;
    }
}
