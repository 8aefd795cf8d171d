/*
 * Runs HID reader commands through the lock. Each request is encoded by the shared presentation
 * frame builder, sent as an ASN command through the door agent, and its reply bytes are decoded by
 * the same builder. Every public command goes through execute, or through sendReaderCommand for
 * frames built elsewhere, and then through exchange, which sets a new sequence number, starts a
 * byte observer, sends and waits. The frame builder is state shared by all calls: it holds the
 * current device, the current command tag and the error of the last decoded reply. isNoError and
 * checked read that error, so a check only means something right after the decode it belongs to.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.exception.R3CommandsException;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.SimpleAsnCommand;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.CoreCmdTag;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.HIDCommandType;
import com.assaabloy.shared.dsr.sargent.hid.HIDCommand.SAMCmdTag;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderNetworkFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder.HidCommandResponseError;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderUARTFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.CommunicationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Application layer of the HID reader protocol, spoken through the lock's prox reader tunnel.
 * <p>
 * A request is a {@link HIDCommandRequest} whose OID is {command type, command tag}; the
 * presentation, network and UART frame builders turn it into the bytes the lock passes to the
 * reader, and the reply bytes are gathered by a byte observer until the UART length is complete.
 * The reply is decoded with this service's own frame builder, so the error of the last exchange
 * stays readable through {@link #getHidCommandResponseError()}.
 * <p>
 * Reply layout read here (primitive tags after the device header, low five bits):
 * SAM version: 0 version (major, minor), 1 firmware id, 2 CPU type. Core version: 0 version,
 * 1 firmware id, 2 CPU type (absent while the core runs its boot loader), 3 board type. SAM serial
 * number: 0. The persistent memory, storage and segment queries and the assembly erase are SAM
 * special commands (tag 0x24) selected by the sub-command in tag 0; their replies carry the
 * counters in tags 0 to 4.
 */
public class HIDReaderApplicationService {

    private static final Log LOGGER = LogFactory.getLog("readerLogger");

    /** A reply that is a URT framing error is sent again up to this many times. */
    private static final int URT_ATTEMPTS = 10;

    /**
     * Sub-command codes that special() writes into tag 0 of a SAM special command; how the reply's
     * tags are read depends on the code sent.
     */
    private static final byte SPECIAL_PERSISTENT_MEMORY_INFO = 0x01;
    private static final byte SPECIAL_PERSISTENT_STORAGE_INFO = 0x02;
    private static final byte SPECIAL_SEGMENT_INFO = 0x03;
    private static final byte SPECIAL_ERASE_ASSEMBLY = 0x04;

    /** Node address of the BLE module, the source tag of its replies. */
    private static final byte BLE_NODE = 0x16;
    /**
     * This command byte goes into the BLE payload and is also recorded as the frame builder's
     * current command before the reply is decoded.
     */
    private static final byte BLE_GET_MODULE_VERSION = (byte) 0x80;

    /**
     * Door agent whose session carries every exchange; it supplies sequence numbers, observers,
     * sending and waiting.
     */
    private final SargentDoorAgent sargentDoorAgent;
    /**
     * One builder serves the whole life of the service, so the error of the most recent decode
     * stays readable until the next decode.
     */
    private final HIDReaderPresentationFrameBuilder frameBuilder = new HIDReaderPresentationFrameBuilder();
    /**
     * When true (the default), sendReaderCommand resends after URT error replies; when false, the
     * first reply is returned whatever it holds.
     */
    private boolean urtValidationRequired = true;

    public HIDReaderApplicationService(SargentDoorAgent sargentDoorAgent) {
        this.sargentDoorAgent = sargentDoorAgent;
        // Clears the builder's error state so nothing is left in it before the first exchange.
        frameBuilder.resetHidCommandResponseError();
    }

    public boolean samCommandSuspendAutonomousMode(boolean keepAfterReset, int attempts) {
        return autonomousMode(SAMCmdTag.SuspendAutonomousMode, keepAfterReset, attempts);
    }

    public boolean samCommandResumeAutonomousMode(boolean keepAfterReset, int attempts) {
        return autonomousMode(SAMCmdTag.ResumeAutonomousMode, keepAfterReset, attempts);
    }

    /**
     * Tries up to attempts times and returns true on the first reply without an error. Error
     * replies, missing replies and failed sends all move on to the next attempt; with attempts 0
     * nothing is sent and the result is false. Example: two timeouts followed by a clean reply
     * return true after three sends.
     */
    private boolean autonomousMode(SAMCmdTag tag, boolean keepAfterReset, int attempts) {
        for (int i = 0; i < attempts; i++) {
            // A new request is built each round, so every request sent carries at most one
            // optional TLV.
            HIDCommandRequest request = request(HIDCommandType.SAM_COMMAND, tag.getValue());
            if (keepAfterReset) {
                // Tag 0 with value 1 is added only when keepAfterReset is set; otherwise the
                // request carries no TLV.
                request.addTlv((byte) 0x00, (byte) 1);
            }
            try {
                // Uses the autonomous-mode timeout from CommunicationSettings rather than the
                // general reader timeout.
                execute(request, CommunicationSettings.INSTANCE.getAutonomousModeCommandTimeOut());
                if (isNoError()) {
                    return true;
                }
            } catch (CommunicationException | R3CommandsException e) {
                LOGGER.warn(log(tag + " attempt " + (i + 1) + " failed: " + e.getMessage()));
            }
        }
        return false;
    }

    public SamResponseVersionInfo samCommandGetVersionInfo() throws HidReaderServiceException {
        try {
            // checked turns an error reply into a CommunicationException, which the catch rewraps
            // as the SAM version exception. Tags 0 and 2 are returned as hex strings and tag 1 as
            // raw bytes.
            List<HIDCommandRequest.Tlv_s> tlvs = checked(execute(request(HIDCommandType.SAM_COMMAND,
                    SAMCmdTag.GetVersionInfo.getValue()), timeout()));
            return new SamResponseVersionInfo(HexStringUtils.toHex(frameBuilder.getByteArrayValueAtTag((byte) 0, tlvs)),
                    frameBuilder.getByteArrayValueAtTag((byte) 1, tlvs),
                    HexStringUtils.toHex(frameBuilder.getByteArrayValueAtTag((byte) 2, tlvs)));
        } catch (CommunicationException | R3CommandsException e) {
            throw HidReaderServiceException.getSamGetVersionInfoException(e);
        }
    }

    public CoreResponseGetVersionInfo coreCommandGetVersionInfo() throws HidReaderServiceException {
        try {
            // Unlike the SAM version query, this reply does not pass through checked, so an error
            // reply is not thrown here; the values are read from whatever TLVs it carries.
            List<HIDCommandRequest.Tlv_s> tlvs = execute(request(HIDCommandType.CORE_COMMAND,
                    CoreCmdTag.GetVersionInfo.getValue()), timeout()).getResponsePrimitiveTlvList();
            // Tag 3 is optional: when hasTag finds no value for it the board type is null,
            // otherwise its integer is boxed. The tag 2 code is mapped through
            // CoreCpuType.fromValue.
            return new CoreResponseGetVersionInfo(frameBuilder.getByteArrayValueAtTag((byte) 0, tlvs),
                    frameBuilder.getByteArrayValueAtTag((byte) 1, tlvs),
                    CoreCpuType.fromValue(frameBuilder.getIntValueAtTag((byte) 2, tlvs)),
                    hasTag((byte) 3, tlvs) ? Integer.valueOf(frameBuilder.getIntValueAtTag((byte) 3, tlvs)) : null);
        } catch (CommunicationException | R3CommandsException e) {
            throw HidReaderServiceException.getCoreGetVersionInfoException(e);
        }
    }

    /**
     * Returns null when the reader has no BLE module (no reply or an error reply). A reader that
     * failed this query stays unresponsive for a while, so the method waits that long then.
     */
    public byte[] getBleFirmwareVersion() throws HidReaderServiceException {
        // Payload and header are put together by hand and UART-encoded directly, bypassing the
        // presentation and network builders that execute uses.
        byte[] payload = {(byte) 0xB5, 0x02, BLE_GET_MODULE_VERSION, 0x00};
        byte[] header = {0x44, BLE_NODE, 0x44, 0x00, 0x00, 0x00};
        // The frame is the header followed by the payload, 6 + 4 = 10 bytes.
        byte[] frame = new byte[header.length + payload.length];
        System.arraycopy(header, 0, frame, 0, header.length);
        System.arraycopy(payload, 0, frame, header.length, payload.length);
        // Since execute is not used, the current device and command are set here by hand before
        // the reply is decoded.
        frameBuilder.setCurrentDevice(new byte[] {HIDCommandType.BLE_COMMAND.getValue()});
        frameBuilder.setCurrentCommand(BLE_GET_MODULE_VERSION);
        try {
            byte[] reply = sendReaderCommand(new SimpleAsnCommand(new HIDReaderUARTFrameBuilder().encode(frame),
                    HIDCommandType.BLE_COMMAND), timeout());
            // A null reply, an error reply, or a reply with no value at tag 0 all fall through to
            // the pause and the null return; only R3CommandsException is thrown.
            if (reply != null) {
                List<HIDCommandRequest.Tlv_s> tlvs = frameBuilder.decodeFrame(reply, ByteUtils.intToByte(0xFF), null)
                        .getResponsePrimitiveTlvList();
                if (isNoError() && hasTag((byte) 0, tlvs)) {
                    return frameBuilder.getByteArrayValueAtTag((byte) 0, tlvs);
                }
            }
        } catch (R3CommandsException e) {
            throw HidReaderServiceException.getBleVersionInfoException(e);
        }
        LOGGER.info(log("No BLE module version, waiting for the reader to recover"));
        // Blocks the calling thread for the configured duration before returning null.
        pause(CommunicationSettings.INSTANCE.getBleVerCmdFailureReaderUnresponsiveDuration());
        return null;
    }

    public byte[] samCommandGetSerialNumber() throws HidReaderServiceException {
        try {
            // Returns the raw bytes at tag 0; checked throws on an error reply, and the catch
            // rewraps it as the serial number exception.
            return frameBuilder.getByteArrayValueAtTag((byte) 0, checked(execute(request(HIDCommandType.SAM_COMMAND,
                    SAMCmdTag.GetSerialNumber.getValue()), timeout())));
        } catch (CommunicationException | R3CommandsException e) {
            throw HidReaderServiceException.getSamSerialNumberException(e);
        }
    }

    /**
     * Returns null when the SAM rejects the query, which is the case for SAMs without persistent
     * (.NET) memory.
     */
    public SamResponseGetPersistentMemoryInfo samCommandGetPersistentMemoryInfo() throws HidReaderServiceException {
        // Tags 0 to 4 become total, allocated and linear free memory, then total and allocated
        // slot counts, in that order.
        List<HIDCommandRequest.Tlv_s> tlvs = special(SPECIAL_PERSISTENT_MEMORY_INFO, null);
        return tlvs == null ? null : new SamResponseGetPersistentMemoryInfo(frameBuilder.getIntValueAtTag((byte) 0, tlvs),
                frameBuilder.getIntValueAtTag((byte) 1, tlvs), frameBuilder.getIntValueAtTag((byte) 2, tlvs),
                frameBuilder.getIntValueAtTag((byte) 3, tlvs), frameBuilder.getIntValueAtTag((byte) 4, tlvs));
    }

    public SamResponseGetPersistentMemoryStorageInfo samCommandGetPersistentStorageInfo() throws HidReaderServiceException {
        List<HIDCommandRequest.Tlv_s> tlvs = special(SPECIAL_PERSISTENT_STORAGE_INFO, null);
        // Unlike the memory info query, a rejection is an exception here; its message takes the
        // error description from the builder's last decode.
        if (tlvs == null) {
            throw HidReaderServiceException.getPersistentMemoryTagsInfoException(log("Persistent storage info rejected: "
                    + frameBuilder.getHidCommandResponseError().getErrDesc()));
        }
        return new SamResponseGetPersistentMemoryStorageInfo(frameBuilder.getIntValueAtTag((byte) 0, tlvs));
    }

    public SamResponseGetSegmentInfo samCommandGetSegmentInfo(byte segment) throws HidReaderServiceException {
        // The segment number travels in tag 1 of the special command.
        List<HIDCommandRequest.Tlv_s> tlvs = special(SPECIAL_SEGMENT_INFO, segment);
        if (tlvs == null) {
            throw HidReaderServiceException.getSegmentInfoTagsException(new CommunicationException(
                    "Segment " + segment + " info rejected: " + frameBuilder.getHidCommandResponseError().getErrDesc()));
        }
        // The reply TLVs are kept whole rather than split into fields.
        return new SamResponseGetSegmentInfo(segment, tlvs);
    }

    public boolean SamEraseAssembly() throws HidReaderServiceException {
        // true when the SAM accepted the erase and false on an error reply; a missing reply still
        // throws.
        return special(SPECIAL_ERASE_ASSEMBLY, null) != null;
    }

    /**
     * Sends a SAM special command; null when the SAM answers with an error.
     */
    private List<HIDCommandRequest.Tlv_s> special(byte subCommand, Byte argument) throws HidReaderServiceException {
        // OID is the SAM command type plus the special-commands tag; tag 0 holds the sub-command
        // and tag 1 the optional argument. Example: segment 5 sends tag 0 = 0x03 and tag 1 = 5. An
        // error reply comes back as null, so callers read the builder's error for the details,
        // while communication failures throw.
        HIDCommandRequest request = request(HIDCommandType.SAM_COMMAND, SAMCmdTag.SpecialCommands.getValue());
        request.addTlv((byte) 0x00, subCommand);
        if (argument != null) {
            request.addTlv((byte) 0x01, argument.byteValue());
        }
        try {
            List<HIDCommandRequest.Tlv_s> tlvs = execute(request, timeout()).getResponsePrimitiveTlvList();
            return isNoError() ? tlvs : null;
        } catch (CommunicationException | R3CommandsException e) {
            throw HidReaderServiceException.getPersistentMemoryTagsInfoException(e);
        }
    }

    /**
     * Uses the core reset timeout. An error reply gives false rather than an exception, but a
     * missing reply still throws CommunicationException.
     */
    public boolean coreResetCore() throws CommunicationException, R3CommandsException {
        execute(request(HIDCommandType.CORE_COMMAND, CoreCmdTag.ResetCoreCoreCmdTag.getValue()),
                CommunicationSettings.INSTANCE.getCoreResetCoreCommandTimeOut());
        return isNoError();
    }

    public void coreResetSam() throws CommunicationException, R3CommandsException {
        // Ends either normally or with an exception: checked throws on an error reply, and the
        // reply's TLVs are discarded.
        checked(execute(request(HIDCommandType.CORE_COMMAND, CoreCmdTag.ResetSam.getValue()), timeout()));
    }

    /**
     * Asks the core to hold its next reset for the given milliseconds; 0 clears the request.
     */
    public void coreCommandDelayReset(int delay) throws CommunicationException, R3CommandsException {
        // The delay is carried in tag 0 through the three-argument addTlv, with 2 as its middle
        // argument; an error reply throws through checked.
        HIDCommandRequest request = request(HIDCommandType.CORE_COMMAND, CoreCmdTag.SpecialCommands.getValue());
        request.addTlv((byte) 0x00, 2, delay);
        checked(execute(request, timeout()));
    }

    public void samCommandBackupInternalStore() throws R3CommandsException {
        try {
            // A missing reply and an error reply both arrive as CommunicationException and are
            // rethrown as R3CommandsException, keeping the message.
            checked(execute(request(HIDCommandType.SAM_COMMAND, SAMCmdTag.BackupInternalStore.getValue()), timeout()));
        } catch (CommunicationException e) {
            throw new R3CommandsException("Backup of the SAM internal store failed: " + e.getMessage());
        }
    }

    /**
     * Sends an already framed packet and returns the raw reply, or null when none came in time.
     * While URT validation is on, a reply that is a URT framing error is sent again, up to ten
     * times; the last such reply is returned so that callers can see it.
     */
    public byte[] sendReaderCommand(SimpleAsnCommand command, int timeout) throws R3CommandsException {
        // Stays null only if every exchange times out, and with validation off the loop never goes
        // past the first attempt. Example: URT, URT, then a clean reply returns the clean reply
        // after three sends; ten URT replies return the tenth.
        byte[] reply = null;
        for (int i = 0; i < URT_ATTEMPTS; i++) {
            reply = exchange(command, timeout);
            if (!urtValidationRequired || !frameBuilder.isUrtErrorMessage(reply)) {
                return reply;
            }
            LOGGER.warn(log("URT error reply " + HexStringUtils.toHex(reply) + ", attempt " + (i + 1)));
        }
        return reply;
    }

    /**
     * Sends the lines of an APDU configuration file one by one. Status lines ("9000", "6381"),
     * headers ("[..]") and non-hex lines are skipped; a line that is not a complete UART frame is
     * framed for the SAM first. With verifyResponse each reply must decode without error.
     */
    public boolean sendApduConfigFile(List<String> lines, boolean verifyResponse) throws HidReaderServiceException {
        // One UART builder serves the whole file; it is used only to test whether a line is
        // already a complete frame.
        HIDReaderUARTFrameBuilder uart = new HIDReaderUARTFrameBuilder();
        for (String raw : lines) {
            String line = raw.trim();
            // Trimming first means indented lines are judged by their content. Lines under six
            // characters, bracketed headers, lines with non-hex characters and the two listed
            // status words are skipped.
            if (line.length() < 6 || line.startsWith("[") || !HidFileUtil.isHexString(line)
                    || Arrays.asList("9000", "6381").contains(line)) {
                continue;
            }
            byte[] data = HexStringUtils.toByteArray(line);
            // A line the UART builder decodes to a non-empty result is sent unchanged; any other
            // line is wrapped by the network builder with the SAM command type and 0. Example: a
            // bare APDU decodes to nothing and gets framed, while a line copied from a complete
            // frame is sent as is.
            byte[] frame = uart.decode(data).length > 0 ? data
                    : new HIDReaderNetworkFrameBuilder().encode(HIDCommandType.SAM_COMMAND.getValue(), 0, data);
            byte[] reply;
            try {
                reply = sendReaderCommand(new SimpleAsnCommand(frame, HIDCommandType.SAM_COMMAND), timeout());
            } catch (R3CommandsException e) {
                throw HidReaderServiceException.sendReaderCommandException(e);
            }
            // Without verification the reply is ignored, even a missing one, and the loop moves on
            // to the next line.
            if (verifyResponse) {
                if (reply == null) {
                    throw HidReaderServiceException.sendApduConfigFileException(log("No reply to APDU " + line));
                }
                // The device has to be set here because no request went through execute; the
                // decode leaves its result in the builder's error.
                frameBuilder.setCurrentDevice(new byte[] {HIDCommandType.SAM_COMMAND.getValue()});
                frameBuilder.decodeFrame(reply, ByteUtils.intToByte(0xFF), null);
                if (!isNoError()) {
                    throw HidReaderServiceException.sendApduConfigFileException(HexStringUtils.toHex(reply));
                }
            }
        }
        // Reached only when every line was sent and, with verification, accepted; any failure
        // throws instead, so this method never returns false.
        return true;
    }

    /**
     * Sends an already framed SAM packet; the key is whether the reply decoded without error, the
     * value the reply's error number (0xFF for none).
     */
    public AbstractMap.SimpleEntry<Boolean, Integer> samCommandSendRawPacket(byte[] packet)
            throws CommunicationException, R3CommandsException {
        // Uses the assembly timeout and, like the other raw senders, sets the device by hand
        // before decoding.
        byte[] reply = sendReaderCommand(new SimpleAsnCommand(packet, HIDCommandType.SAM_COMMAND),
                CommunicationSettings.INSTANCE.getAssemblyCommandTimeOut());
        if (reply == null) {
            throw new CommunicationException("No reply from the reader to a raw packet");
        }
        frameBuilder.setCurrentDevice(new byte[] {HIDCommandType.SAM_COMMAND.getValue()});
        frameBuilder.decodeFrame(reply, ByteUtils.intToByte(0xFF), null);
        // The error number is widened as unsigned, so an error byte 0xFE gives 254, not -2.
        return new AbstractMap.SimpleEntry<Boolean, Integer>(isNoError(),
                ByteUtils.unsignedByteToInt(getHidCommandResponseError().getErrNo()));
    }

    /**
     * Hands out the shared builder itself, so callers see and change the same current device,
     * command and error as this service.
     */
    public HIDReaderPresentationFrameBuilder getFrameBuilder() {
        return frameBuilder;
    }

    /**
     * The error of the most recent decode, whichever method triggered it.
     */
    public HidCommandResponseError getHidCommandResponseError() {
        return frameBuilder.getHidCommandResponseError();
    }

    public void setURTValidationRequired(boolean urtValidationRequired) {
        this.urtValidationRequired = urtValidationRequired;
    }

    /**
     * The OID is {command type byte, command tag}; execute reads index 1 as the current command
     * and index 0 to choose the ASN command type.
     */
    private static HIDCommandRequest request(HIDCommandType type, byte tag) {
        return new HIDCommandRequest(new byte[] {type.getValue(), tag});
    }

    /**
     * Encodes, sends and decodes one request. A missing reply is a CommunicationException; an
     * error reply is left in the frame builder's error.
     */
    private HIDCommandResponse execute(HIDCommandRequest request, int timeout) throws CommunicationException, R3CommandsException {
        // The request is encoded first and its tag recorded next, so the current command is in
        // place before the reply is decoded.
        byte[] frame = frameBuilder.encodeFrame(request);
        frameBuilder.setCurrentCommand(request.getOID()[1]);
        // The command type is recovered from the first OID byte, so the ASN command gets the same
        // type as the request.
        byte[] reply = sendReaderCommand(new SimpleAsnCommand(frame, HIDCommandType.fromValue(request.getOID()[0])), timeout);
        if (reply == null) {
            throw new CommunicationException("No reply from the reader to command " + HexStringUtils.toHex(frame));
        }
        // Decode errors do not throw here; they are stored in the builder, and each caller decides
        // through isNoError or checked.
        return frameBuilder.decodeFrame(reply, ByteUtils.intToByte(0xFF), null);
    }

    /**
     * Must be called straight after the decode whose error it reads; the response argument only
     * supplies the TLVs.
     */
    private List<HIDCommandRequest.Tlv_s> checked(HIDCommandResponse response) throws CommunicationException {
        if (!isNoError()) {
            HidCommandResponseError error = getHidCommandResponseError();
            throw new CommunicationException("Reader error " + HexStringUtils.toHex(error.getErrNo()) + " "
                    + error.getErrDesc() + " (" + error.getErrData() + ")");
        }
        return response.getResponsePrimitiveTlvList();
    }

    private byte[] exchange(AsnCommand command, int timeout) throws R3CommandsException {
        // Each exchange gets a new sequence number and its own byte observer. The observer is
        // started before the send, so a reply that comes back at once already has a listener.
        command.setSequenceNumber(sargentDoorAgent.generateSequenceNumber());
        ResponseAsnDataObserver<byte[]> observer = sargentDoorAgent.getResponseObserverFactory()
                .createResponseByteDataObserver(sargentDoorAgent, command);
        observer.startObserving();
        try {
            sargentDoorAgent.sendToDoorAsnCommand(Collections.singletonList(command));
        } catch (RuntimeException e) {
            // A failed send unregisters the observer so it is not left behind with the agent, and
            // the runtime failure becomes R3CommandsException.
            sargentDoorAgent.deleteObserver(observer);
            throw new R3CommandsException("The lock could not pass the reader command on: " + e.getMessage());
        }
        // A false result from the wait means a timeout and is reported as null; the observer's
        // value is read only after a successful wait.
        return sargentDoorAgent.waitForAsnCommand(observer, timeout) ? observer.getValue() : null;
    }

    private boolean isNoError() {
        // Compares against the no-error code through this class's own enum, which wraps the
        // builder's value.
        return getHidCommandResponseError().getErrNo() == ErrorCode.erNoError.getValue();
    }

    /**
     * Matches on the low five bits of the tag byte and requires a non-null value. Example: tag
     * byte 0x83 masks to 3 and matches tag 3, but a tag 3 with a null value does not count.
     */
    private static boolean hasTag(byte tag, List<HIDCommandRequest.Tlv_s> tlvs) {
        for (HIDCommandRequest.Tlv_s tlv : tlvs) {
            if ((tlv.getTag() & 0x1F) == tag && tlv.getValue() != null) {
                return true;
            }
        }
        return false;
    }

    private static int timeout() {
        return CommunicationSettings.INSTANCE.getHidReaderCommandTimeOut();
    }

    /**
     * An interrupt ends the wait early, and the interrupt flag is set again so code further up can
     * still see it.
     */
    private static void pause(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private String log(String message) {
        // Builds a message prefixed with the agent's door id and session id through
        // HidFileUtil.log; it returns the text and does not log it.
        return HidFileUtil.log(sargentDoorAgent.getMiddlewareDoorId(), null, sargentDoorAgent.getSessionId(), message);
    }

    /** Error numbers of a reader reply that callers compare with. */
    public enum ErrorCode {
        erNoError(HIDReaderPresentationFrameBuilder.ErrorCode.erNoError.getValue());

        private final byte value;

        ErrorCode(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }

    /**
     * CPU family reported by the core. A core running its boot loader reports none (UNKNOWN);
     * the family table is not part of this module, so known codes keep their number.
     */
    public enum CoreCpuType {
        UNKNOWN, CPU_TYPE_1, CPU_TYPE_2, CPU_TYPE_3, CPU_TYPE_OTHER;

        static CoreCpuType fromValue(int code) {
            // Codes at or below 0 give UNKNOWN, 1 to 3 give the constant at that ordinal, and 4 or
            // more give CPU_TYPE_OTHER. Example: 2 gives CPU_TYPE_2, 9 gives CPU_TYPE_OTHER, -1
            // gives UNKNOWN.
            return code <= 0 ? UNKNOWN : code < CPU_TYPE_OTHER.ordinal() ? values()[code] : CPU_TYPE_OTHER;
        }
    }

    /**
     * SAM version reply: major/minor and CPU type as hex strings, firmware id as raw bytes.
     */
    public static class SamResponseVersionInfo {
        private final String majorMinor;
        private final byte[] firmwareId;
        private final String cpuType;

        SamResponseVersionInfo(String majorMinor, byte[] firmwareId, String cpuType) {
            this.majorMinor = majorMinor;
            // The array is stored and later returned as given, so the holder and its caller share
            // the same array.
            this.firmwareId = firmwareId;
            this.cpuType = cpuType;
        }

        public String getMajorMinor() {
            return majorMinor;
        }

        public byte[] getFirmwareId() {
            return firmwareId;
        }

        public String getCpuType() {
            return cpuType;
        }
    }

    /**
     * Core version reply; coreBoardType is null when the reply had no tag 3.
     */
    public static class CoreResponseGetVersionInfo {
        private final byte[] version;
        private final byte[] firmwareID;
        private final CoreCpuType coreCpuType;
        private final Integer coreBoardType;

        CoreResponseGetVersionInfo(byte[] version, byte[] firmwareID, CoreCpuType coreCpuType, Integer coreBoardType) {
            this.version = version;
            this.firmwareID = firmwareID;
            this.coreCpuType = coreCpuType;
            this.coreBoardType = coreBoardType;
        }

        public byte[] getVersion() {
            return version;
        }

        public byte[] getFirmwareID() {
            return firmwareID;
        }

        public CoreCpuType getCoreCpuType() {
            return coreCpuType;
        }

        public Integer getCoreBoardType() {
            return coreBoardType;
        }
    }

    /**
     * Five counters taken from tags 0 to 4 of the persistent memory reply, in constructor order.
     */
    public static class SamResponseGetPersistentMemoryInfo {
        private final int totalMemory;
        private final int allocatedMemory;
        private final int linearFreeMemory;
        private final int totalSlotNumber;
        private final int allocatedSlotNumber;

        SamResponseGetPersistentMemoryInfo(int totalMemory, int allocatedMemory, int linearFreeMemory,
                int totalSlotNumber, int allocatedSlotNumber) {
            this.totalMemory = totalMemory;
            this.allocatedMemory = allocatedMemory;
            this.linearFreeMemory = linearFreeMemory;
            this.totalSlotNumber = totalSlotNumber;
            this.allocatedSlotNumber = allocatedSlotNumber;
        }

        public int getTotalMemory() {
            return totalMemory;
        }

        public int getAllocatedMemory() {
            return allocatedMemory;
        }

        public int getLinearFreeMemory() {
            return linearFreeMemory;
        }

        public int getTotalSlotNumber() {
            return totalSlotNumber;
        }

        public int getAllocatedSlotNumber() {
            return allocatedSlotNumber;
        }
    }

    /**
     * Holds the tag 0 value of the persistent storage reply.
     */
    public static class SamResponseGetPersistentMemoryStorageInfo {
        private final int freeEntries;

        SamResponseGetPersistentMemoryStorageInfo(int freeEntries) {
            this.freeEntries = freeEntries;
        }

        public int getFreeEntries() {
            return freeEntries;
        }
    }

    /**
     * Holds the requested segment number and the reply TLVs undecoded, leaving readers to pick the
     * tags they need.
     */
    public static class SamResponseGetSegmentInfo {
        private final byte segment;
        private final List<HIDCommandRequest.Tlv_s> tlvs;

        SamResponseGetSegmentInfo(byte segment, List<HIDCommandRequest.Tlv_s> tlvs) {
            this.segment = segment;
            this.tlvs = tlvs;
        }

        public byte getSegment() {
            return segment;
        }

        public List<HIDCommandRequest.Tlv_s> getTlvs() {
            return tlvs;
        }
    }
}
