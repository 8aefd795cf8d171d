/*
 * Turns one received command frame into a Command. The length byte is checked against the frame
 * size and the command byte is looked up. Response frames are split into response type, answered
 * command and, for has-data replies, a list of upstream data fields. unmarshallMfgCommand works on
 * a whole payload instead, walking its frames by their length bytes until it finds the
 * manufacturing one. Other commands are wrapped in ReceivedCommand, which keeps a copy of the
 * bytes; the factory holds no state, so its static methods can be called in any order.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeEarlyAck;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNoLengthAndFieldType;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes the command frames of a received packet ({@code len | CmdCommand ordinal | payload}).
 * Responses become the response classes the observers wait for:
 * <pre>
 * len 00 ResponseType cmd              (non-extended, sequence number -1)
 * len 1F seq ResponseType cmd          (extended)
 * len 00|1F [seq] 02 UpstreamCommand {fieldLen UpstreamField data}... [raw tail]   (has data)
 * </pre>
 * Every has-data reply, V2 log records included, becomes a ResponseCommandTypeHasdata. Any other
 * command keeps its frame as received. A frame that cannot be decoded throws
 * IllegalArgumentException, as PacketFactory does for a bad command length.
 */
public final class CommandFactory {

    private CommandFactory() {
    }

    /**
     * @param cmdFrame one whole command frame, length byte first
     */
    public static Command unmarshall(final byte[] cmdFrame) {
        // The length byte counts the whole frame, itself included: a 5-byte frame starts with 05.
        // Two bytes, length and command, is the minimum.
        if (cmdFrame.length < 2 || ByteUtils.unsignedByteToInt(cmdFrame[0]) != cmdFrame.length) {
            throw new IllegalArgumentException("Command length byte does not match the frame of " + cmdFrame.length + " bytes");
        }
        // intToEnum gives null for an unknown ordinal; the null check waits until both response
        // cases are ruled out.
        CmdCommand command = CmdCommand.intToEnum(ByteUtils.unsignedByteToInt(cmdFrame[1]));
        if (command == CmdCommand.CMD_RESPONSE) {
            return unmarshallResponse(cmdFrame, ResponseCommand.EMPTY_PACKETNUMBER, 2);
        }
        if (command == CmdCommand.CMD_EXTENDEDRESPONSE) {
            // The sequence number sits at byte 2 and the type at byte 3. A 2-byte frame gets
            // sequence 0 here but is then rejected by the length check in unmarshallResponse.
            return unmarshallResponse(cmdFrame, cmdFrame.length > 2 ? ByteUtils.unsignedByteToInt(cmdFrame[2]) : 0, 3);
        }
        if (command == null) {
            throw new IllegalArgumentException("Unknown command " + ByteUtils.unsignedByteToInt(cmdFrame[1]));
        }
        return new ReceivedCommand(command, cmdFrame);
    }

    /**
     * A manufacturing frame's length byte holds only its 2-byte header, so the manufacturing
     * command after it runs to its own length byte (or to the end of the payload).
     *
     * @param wholePayload the packet payload holding the CMD_MFGCOMMAND frame
     */
    public static Command unmarshallMfgCommand(final byte[] wholePayload) {
        int pos = 0;
        // Each step skips one frame by its length byte; Math.max(1, ...) makes a zero length byte
        // still advance, so the loop always ends. Example: payload 03 xx yy 02 MFG 04 mm aa bb: at
        // pos 0 the command is xx, so pos jumps to 3, where byte 4 is the manufacturing command.
        while (pos + 2 < wholePayload.length && ByteUtils.unsignedByteToInt(wholePayload[pos + 1]) != CmdCommand.CMD_MFGCOMMAND.ordinal()) {
            pos += Math.max(1, ByteUtils.unsignedByteToInt(wholePayload[pos]));
        }
        // The manufacturing command needs its own length and command bytes at start and start + 1,
        // so pos + 3 must lie inside the payload.
        if (pos + 3 >= wholePayload.length) {
            throw new IllegalArgumentException("No manufacturing command in payload");
        }
        int start = pos + 2;
        int mfgLength = ByteUtils.unsignedByteToInt(wholePayload[start]);
        // A length byte below 2 cannot cover the length and command bytes, so the rest of the
        // payload is taken; otherwise the copy is clipped to the payload end. In the example above
        // start is 5 and the length 4, giving bytes 5 to 8.
        final byte[] mfg = Arrays.copyOfRange(wholePayload, start, mfgLength >= 2 ? Math.min(start + mfgLength, wholePayload.length) : wholePayload.length);
        // The anonymous command reads its CmdMfgCommand from mfg[1] on each call and hands out
        // clones, so callers cannot change the captured bytes.
        return new CommandMfgCommand(new ManufacturingCommand() {
            @Override
            public CmdMfgCommand getCmdMfgCommand() {
                return CmdMfgCommand.intToEnum(ByteUtils.unsignedByteToInt(mfg[1]));
            }

            @Override
            public byte[] toByteArray() {
                return mfg.clone();
            }

            @Override
            public int getLength() {
                return mfg.length;
            }
        });
    }

    private static ResponseCommand unmarshallResponse(final byte[] frame, final int sequenceNumber, final int typeIndex) {
        // The type byte and the answered-command byte after it must both exist.
        if (frame.length < typeIndex + 2) {
            throw new IllegalArgumentException("Response frame too short: " + frame.length + " bytes");
        }
        ResponseType responseType = ResponseType.intToEnum(ByteUtils.unsignedByteToInt(frame[typeIndex]));
        int answered = ByteUtils.unsignedByteToInt(frame[typeIndex + 1]);
        // Has-data is tested before the CmdCommand lookup because there the answered byte is an
        // UpstreamCommand ordinal, a different enum.
        if (responseType == ResponseType.RESPONSETYPE_HASDATA) {
            UpstreamCommand upstreamCommand = UpstreamCommand.intToEnum(answered);
            if (upstreamCommand == null) {
                throw new IllegalArgumentException("Unknown upstream command " + answered);
            }
            return new ResponseCommandTypeHasdata(upstreamCommand, unmarshallUpstreamDataFields(frame, typeIndex + 2), sequenceNumber);
        }
        CmdCommand command = CmdCommand.intToEnum(answered);
        if (responseType == null || command == null) {
            throw new IllegalArgumentException("Unknown response type or command in response " + Arrays.toString(frame));
        }
        switch (responseType) {
            case RESPONSETYPE_OK:
                return new ResponseCommandTypeOk(command, sequenceNumber);
            case RESPONSETYPE_EARLYACK:
                return new ResponseCommandTypeEarlyAck(command, sequenceNumber);
            // Every known type other than OK, EARLYACK and HASDATA ends up here as an error
            // response that carries its type.
            default:
                return new ResponseCommandTypeError(command, responseType, sequenceNumber);
        }
    }

    /**
     * Reads {@code fieldLen UpstreamField data} fields up to the end of the frame. Once a length
     * byte cannot start a field (below 2 or running past the frame) or names no known field, the
     * rest of the frame is one UpstreamDataFieldNoLengthAndFieldType, which by its contract is last.
     */
    private static List<UpstreamDataField> unmarshallUpstreamDataFields(final byte[] frame, int pos) {
        List<UpstreamDataField> fields = new ArrayList<UpstreamDataField>();
        // Example: from pos, 04 F1 a b 03 F2 c gives normal fields F1 with data [a b] and F2 with
        // [c]. A field length of at least 2 always moves pos forward, so the loop ends.
        while (pos < frame.length) {
            int fieldLength = ByteUtils.unsignedByteToInt(frame[pos]);
            UpstreamField field = fieldLength >= 2 && pos + fieldLength <= frame.length
                    ? UpstreamField.intToEnum(ByteUtils.unsignedByteToInt(frame[pos + 1])) : null;
            if (field == null) {
                // The tail copy starts at the byte that failed to begin a field, so that byte is
                // kept.
                fields.add(new UpstreamDataFieldNoLengthAndFieldType(Arrays.copyOfRange(frame, pos, frame.length)));
                break;
            }
            fields.add(new UpstreamDataFieldNormal(field, Arrays.copyOfRange(frame, pos + 2, pos + fieldLength)));
            pos += fieldLength;
        }
        return fields;
    }

    /**
     * A command other than a response, kept as received.
     */
    private static final class ReceivedCommand extends SimpleCommand {
        private final CmdCommand command;
        private final byte[] frame;

        ReceivedCommand(final CmdCommand command, final byte[] frame) {
            this.command = command;
            // Copied so that later changes to the caller's array do not change this command.
            this.frame = frame.clone();
        }

        @Override
        public CmdCommand getCommand() {
            return command;
        }

        @Override
        public byte[] toByteArray() {
            return frame.clone();
        }

        @Override
        public int getLength() {
            return frame.length;
        }
    }
}
