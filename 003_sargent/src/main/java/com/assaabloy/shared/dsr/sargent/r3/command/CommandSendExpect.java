/*
 * Serializes one send-expect record into the payload of a netcomm configuration command. The
 * payload opens with an add sub-op byte, then a run of fields, each beginning with its own length
 * and an op byte and followed by its value. The fields go in a fixed order: record number,
 * pre-action, file number when the pre-action sends a file, send string, wait timeout, timeout
 * action, first expect string and action, second expect string and action. Unlike the other framed
 * commands here, the result carries no overall length or command byte. Every call to getLength
 * rebuilds it all.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect.SendExpectConfigurationRecord;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommandSendExpect extends SimpleCommand {

    private static final Log LOGGER = LogFactory.getLog(CommandSendExpect.class);

    /**
     * Must be non-null, as must its pre-action, timeout action and both expect actions, because
     * toByteArray calls ordinal on each.
     */
    private SendExpectConfigurationRecord otaScript;
    /**
     * Written as the value of the record field, in the reversed byte order of
     * ByteUtils.intToByteArray's result.
     */
    private int recordnumber;

    public CommandSendExpect(int recordnumber, SendExpectConfigurationRecord otaScript) {
        this.otaScript = otaScript;
        this.recordnumber = recordnumber;
    }

    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_NETCOMMCONFIG;
    }

    @Override
    public int getLength() {
        return toByteArray().length;
    }

    @Override
    public byte[] toByteArray() {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Five-byte record field. The reversed length goes at the start, the op byte at index 2
        // and the reversed record number from index 3. The length is copied first, so the op byte
        // written after it wins at index 2.
        byte[] recordBytes = new byte[5];
        byte[] valueBytes = ByteUtils.intToByteArray(recordBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, recordBytes, 0, valueBytes.length);
        recordBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_RECORD.ordinal());
        valueBytes = ByteUtils.intToByteArray(recordnumber);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, recordBytes, 3, valueBytes.length);

        // These writes go to an in-memory buffer. Each catch only logs, and that field is then
        // left out of the result.
        try {
            outputStream.write(recordBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process recordBytes : " + otaScript);
        }

        // Four-byte pre-action field: the length, the op byte at index 2 and the action's ordinal
        // at index 3.
        byte[] preActionBytes = new byte[4];
        valueBytes = ByteUtils.intToByteArray(preActionBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, preActionBytes, 0, valueBytes.length);
        preActionBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_PRE_ACTION.ordinal());
        preActionBytes[3] = ByteUtils.intToByte(otaScript.getPreAction().ordinal());

        try {
            outputStream.write(preActionBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process preActionBytes : " + otaScript);
        }

        // The file field appears only for the send-file pre-action. It carries the file number at
        // index 3 and a zero at index 4.
        if (otaScript.getPreAction() == NetcommSexAction.NETCOMMSEXACTION_SEND_FILE) {
            byte[] fileBytes = new byte[5];
            valueBytes = ByteUtils.intToByteArray(fileBytes.length);
            ArrayUtils.reverse(valueBytes);
            System.arraycopy(valueBytes, 0, fileBytes, 0, valueBytes.length);
            fileBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_FILE.ordinal());
            fileBytes[3] = ByteUtils.intToByte(otaScript.getFileNumber());
            fileBytes[4] = ByteUtils.intToByte(0);

            try {
                outputStream.write(fileBytes);
            } catch (IOException e) {
                LOGGER.error("Unable to process fileBytes : " + otaScript);
            }

            for (int i = 0; i < fileBytes.length; i++) {
                System.out.print(String.format("%02x", fileBytes[i]) + " ");
            }
        }

        // A null send string leaves this array empty, so no send field is written at all, unlike
        // the fixed fields around it.
        byte[] sendStringBytes = new byte[0];
        if (otaScript.getSendString() != null) {
            byte[] sendBytes = otaScript.getSendString().getBytes();
            // Layout is a length byte, a zero byte, the op byte, the string bytes in the platform
            // default charset, then a terminating zero. A two-character ASCII string gives 6
            // bytes: 6, 0, op, the two characters, 0.
            sendStringBytes = new byte[4 + sendBytes.length];
            sendStringBytes[0] = ByteUtils.intToByte(sendStringBytes.length);
            sendStringBytes[1] = ByteUtils.intToByte(0);
            sendStringBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_SEND.ordinal());
            // Copies string byte k-1 to index 2+k. The string therefore starts at index 3, right
            // after the op byte, and ends just before the final zero.
            for (int i = 1; i <= sendBytes.length; i++) {
                sendStringBytes[2 + i] = sendBytes[i - 1];
            }
            sendStringBytes[sendStringBytes.length - 1] = ByteUtils.intToByte(0);
        }

        try {
            outputStream.write(sendStringBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process sendStringBytes : " + otaScript);
        }

        // Five-byte wait field: the length, the op byte at index 2 and the timeout in indexes 3
        // and 4.
        byte[] waitTimeOutBytes = new byte[5];
        valueBytes = ByteUtils.intToByteArray(waitTimeOutBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, waitTimeOutBytes, 0, valueBytes.length);
        waitTimeOutBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_WAIT.ordinal());

        // Takes bytes 1 and 0 of ByteUtils.intToByteArray's result, in that swapped order. A zero
        // timeout writes two zero bytes directly.
        if (otaScript.getTimeout() != 0) {
            byte[] timeoutBytes = ByteUtils.intToByteArray(otaScript.getTimeout());
            waitTimeOutBytes[3] = timeoutBytes[1];
            waitTimeOutBytes[4] = timeoutBytes[0];
        } else {
            waitTimeOutBytes[3] = 0;
            waitTimeOutBytes[4] = 0;
        }

        try {
            outputStream.write(waitTimeOutBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process waitTimeOutBytes : " + otaScript);
        }

        // Four-byte timeout-action field with the action ordinal at index 3.
        byte[] timeOutActionBytes = new byte[4];
        valueBytes = ByteUtils.intToByteArray(timeOutActionBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, timeOutActionBytes, 0, valueBytes.length);
        timeOutActionBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_TIMEOUT_ACTION.ordinal());
        timeOutActionBytes[3] = ByteUtils.intToByte(otaScript.getTimeoutAction().ordinal());

        try {
            outputStream.write(timeOutActionBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process timeoutAction : " + otaScript);
        }

        // Same layout as the send field, except the length is copied in reversed order from
        // ByteUtils.intToByteArray. A null success string leaves the field out.
        byte[] exPectStringOneBytes = new byte[0];
        if (otaScript.getExpectSuccessString() != null) {

            byte[] expectBytes = otaScript.getExpectSuccessString().getBytes();
            exPectStringOneBytes = new byte[4 + expectBytes.length];
            valueBytes = ByteUtils.intToByteArray(exPectStringOneBytes.length);
            ArrayUtils.reverse(valueBytes);
            System.arraycopy(valueBytes, 0, exPectStringOneBytes, 0, valueBytes.length);
            exPectStringOneBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_EXPECT1_STRING.ordinal());
            for (int i = 1; i <= expectBytes.length; i++) {
                exPectStringOneBytes[2 + i] = expectBytes[i - 1];
            }
            exPectStringOneBytes[exPectStringOneBytes.length - 1] = ByteUtils.intToByte(0);
        }

        try {
            outputStream.write(exPectStringOneBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process exPectStringOneBytes : " + otaScript);
        }

        // The first expect action is always written, even when its string is absent.
        byte[] expectActionOneBytes = new byte[4];
        valueBytes = ByteUtils.intToByteArray(expectActionOneBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, expectActionOneBytes, 0, valueBytes.length);
        expectActionOneBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_EXPECT1_ACTION.ordinal());
        expectActionOneBytes[3] = ByteUtils.intToByte(otaScript.getExpectSuccessAction().ordinal());

        try {
            outputStream.write(expectActionOneBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process expectActionOneBytes : " + otaScript);
        }

        byte[] exPectStringTwoBytes = new byte[0];
        if (otaScript.getExpectFailureString() != null) {
            // Unlike the success string, this one is trimmed before encoding, so leading and
            // trailing whitespace never reaches the payload.
            byte[] expectBytes = otaScript.getExpectFailureString().trim().getBytes();
            exPectStringTwoBytes = new byte[4 + expectBytes.length];
            valueBytes = ByteUtils.intToByteArray(exPectStringTwoBytes.length);
            ArrayUtils.reverse(valueBytes);
            System.arraycopy(valueBytes, 0, exPectStringTwoBytes, 0, valueBytes.length);
            exPectStringTwoBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_EXPECT2_STRING.ordinal());
            for (int i = 1; i <= expectBytes.length; i++) {
                exPectStringTwoBytes[2 + i] = expectBytes[i - 1];
            }
            exPectStringTwoBytes[exPectStringTwoBytes.length - 1] = ByteUtils.intToByte(0);
        }

        try {
            outputStream.write(exPectStringTwoBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process exPectStringTwoBytes : " + otaScript);
        }

        // The second expect action is written whether or not its string was present.
        byte[] expectActionTwoBytes = new byte[4];
        valueBytes = ByteUtils.intToByteArray(expectActionTwoBytes.length);
        ArrayUtils.reverse(valueBytes);
        System.arraycopy(valueBytes, 0, expectActionTwoBytes, 0, valueBytes.length);
        expectActionTwoBytes[2] = ByteUtils.intToByte(NetcommSexOp.NETCOMMSEXOP_EXPECT2_ACTION.ordinal());
        expectActionTwoBytes[3] = ByteUtils.intToByte(otaScript.getExpectFailureAction().ordinal());

        try {
            outputStream.write(expectActionTwoBytes);
        } catch (IOException e) {
            LOGGER.error("Unable to process expectActionTwoBytes : " + otaScript);
        }

        byte[] allPacketDataBytes = outputStream.toByteArray();

        // One leading byte for the add sub-op, then every field above in the order it was written.
        byte[] completeCommandBytes = new byte[1 + allPacketDataBytes.length];
        completeCommandBytes[0] = ByteUtils.intToByte(NetcommSendExpect.NETCOMMSENDEXPECT_ADD.ordinal());

        System.arraycopy(allPacketDataBytes, 0, completeCommandBytes, 1, allPacketDataBytes.length);

        return completeCommandBytes;
    }


    public static void main(String[] args) {
    }

}
