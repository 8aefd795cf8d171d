/*
 * Exercises the Sargent R3 lock protocol in memory: it builds, frames and decodes a packet,
 * decodes single replies into their response classes, parses event log and declined records,
 * prints an event log dump frame and refuses a corrupted frame. Every packet test both encodes and
 * decodes with the one clear-text cryptographer CLEAR. Several tests check that re-encoding a
 * decoded value gives back exactly the input bytes. framedPacket is the shared source of a valid
 * frame, and each call builds a new array, so a test may change it without affecting the others.
 */
package com.assaabloy.shared.dsr.sargent.r3;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandEventLogDump;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandFactory;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.Event;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.DeclinedRecordFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.EventLogRecordV2FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeEarlyAck;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeError;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeOk;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNoLengthAndFieldType;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataFieldNormal;
import com.assaabloy.shared.dsr.sargent.util.CRC16;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class LockProtocolTest {

    /**
     * Used both to frame and to decode, so a mismatch between the two paths shows up as a failed
     * round trip.
     */
    private static final CryptographerR3Cleartext CLEAR = CryptographerR3Cleartext.clearTextCryptographer();

    /**
     * Builds a packet for address 1, number 7, holding two replies: an OK reply to the handshake
     * with sequence number 3, and a has-data reply carrying the serial number field SN1. It then
     * frames the packet with CLEAR. The decode test checks exactly these values, so changing them
     * here means changing its assertions.
     */
    private static byte[] framedPacket() throws MalformedPacketException {
        Packet packet = new PacketImpl();
        packet.setAddress(1);
        packet.setPacketNumber(7);
        packet.addCommand(new ResponseCommandTypeOk(CmdCommand.CMD_HANDSHAKE, 3));
        packet.addCommand(new ResponseCommandTypeHasdata(UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER,
                Collections.singletonList(new UpstreamDataFieldNormal(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, "SN1".getBytes())), -1));
        return packet.toByteArray(CLEAR);
    }

    /**
     * First checks the CRC routine against a known value. The call starts at index 1 over 9 bytes,
     * so the leading x is skipped and only the nine digits are covered. The test then frames
     * framedPacket, decodes it and re-encodes it.
     */
    @Test
    void packetFramedByTheProjectDecodesBack() throws Exception {
        // CRC-16/KERMIT catalogue check value, byte-swapped
        assertEquals(0x8921, CRC16.CRC16CCITT("x123456789".getBytes(), 1, 9));
        byte[] bytes = framedPacket();
        // The frame carries its length minus one at index 3 and ends with that value XOR 0xff. For
        // a 20-byte frame that is 19 at index 3 and 0xEC (236, stored as the byte -20) at the end.
        // bytes[3] is read as a signed byte, so this comparison holds only for frames of at most
        // 128 bytes.
        assertEquals(bytes.length - 1, bytes[3]);
        assertEquals((byte) ((bytes.length - 1) ^ 0xff), bytes[bytes.length - 1]);

        // A copy is decoded so that the final comparison is made against the untouched frame, even
        // if decoding writes into its input.
        Packet decoded = PacketFactory.unmarshallPacket(bytes.clone(), CLEAR);
        // The commands come back in the order they were added, each in its own response class.
        ResponseCommandTypeOk ok = assertInstanceOf(ResponseCommandTypeOk.class, decoded.getCommands().get(0));
        assertEquals(CmdCommand.CMD_HANDSHAKE, ok.getCommandResponse());
        assertEquals(3, ok.getSequenceNumber());
        ResponseCommandTypeHasdata data = assertInstanceOf(ResponseCommandTypeHasdata.class, decoded.getCommands().get(1));
        assertEquals("SN1", new String(data.getUpstreamDataFields().get(0).getUpstreamData()));
        // Re-encoding the decoded packet must reproduce the frame byte for byte.
        assertArrayEquals(bytes, decoded.toByteArray(CLEAR));
    }

    /**
     * Each reply's hex form is decoded by CommandFactory and, where the test does so, re-encoded
     * to the same bytes. The class chosen for each reply is what is under test.
     */
    @Test
    void repliesDecodeToTheirResponseClasses() {
        byte[] ok = HexStringUtils.toByteArray("04000001");
        byte[] error = HexStringUtils.toByteArray("051F070409");
        byte[] earlyAck = HexStringUtils.toByteArray("04002909");
        assertArrayEquals(ok, assertInstanceOf(ResponseCommandTypeOk.class, CommandFactory.unmarshall(ok)).toByteArray());
        ResponseCommandTypeError err = assertInstanceOf(ResponseCommandTypeError.class, CommandFactory.unmarshall(error));
        assertEquals(ResponseType.RESPONSETYPE_NOSESSION, err.getResponseType());
        assertEquals(CmdCommand.CMD_MANAGEUSER, err.getCommandResponse());
        assertArrayEquals(error, err.toByteArray());
        assertArrayEquals(earlyAck, assertInstanceOf(ResponseCommandTypeEarlyAck.class, CommandFactory.unmarshall(earlyAck)).toByteArray());

        // serial number field, then a raw tail whose first byte cannot be a field length
        ResponseCommandTypeHasdata data = assertInstanceOf(ResponseCommandTypeHasdata.class,
                CommandFactory.unmarshall(HexStringUtils.toByteArray("0B000204050141424301FF")));
        assertEquals(UpstreamCommand.UPSTREAMCOMMAND_QUERYSERIALNUMBER, data.getUpstreamCommand());
        assertEquals(UpstreamField.UPSTREAMFIELD_SERIALNUMBER, data.getUpstreamDataFields().get(0).getUpstreamField());
        assertEquals("ABC", new String(data.getUpstreamDataFields().get(0).getUpstreamData()));
        // -1 is the byte FF. The unparsed tail, both bytes, is kept as the data of one field that
        // has neither a length nor a field type.
        assertArrayEquals(new byte[] {1, -1}, assertInstanceOf(UpstreamDataFieldNoLengthAndFieldType.class,
                data.getUpstreamDataFields().get(1)).getUpstreamData());
    }

    /**
     * Decodes a version 2 event log record through the normal reply path, and a legacy declined
     * record straight from its bytes with its own parser.
     */
    @Test
    void logRecordsParseFromLockBytes() {
        // RMTEVENTLOGRECORDV2: record 5, packed date 2024-03-15 10:20:30, user 42, EVENT_USER
        ResponseCommandTypeHasdata v2 = (ResponseCommandTypeHasdata) CommandFactory.unmarshall(
                HexStringUtils.toByteArray("15000221" + "04230500" + "0624D83C4579" + "04252A00" + "032601"));
        // The version 2 parser reads the record from the list of already decoded fields, not from
        // raw bytes.
        EventLogRecord event = EventLogRecordV2FieldParser.parseEventLogRecord(v2.getUpstreamDataFields());
        assertEquals(Integer.valueOf(5), event.getRecordNumber());
        assertEquals(Integer.valueOf(42), event.getUserNumber());
        assertEquals(Event.EVENT_USER, event.getEvent());
        // The expected time is built in the JVM's default time zone, so the test holds only if the
        // parser reads the packed date as local time.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 15, 10, 20, 30).getTime(), event.getDate());

        // legacy declined record: date, user 5, 26-bit prox credential, no auxiliary part
        byte[] bytes = HexStringUtils.toByteArray("18030F0A141E" + "0500" + "021A" + "01234567");
        DeclinedRecord declined = DeclinedRecordFieldParser.parseDeclinedRecord(bytes);
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 15, 10, 20, 30).getTime(), declined.getDate());
        assertEquals(Integer.valueOf(5), declined.getUserNumber());
        assertEquals(FieldType.FIELDTYPE_PROX, declined.getPrimaryCredentialType());
        assertEquals(Integer.valueOf(26), declined.getPrimaryCredentialBits());
        assertEquals("01234567", declined.getPrimaryCredential());
        assertEquals(FieldType.FIELDTYPE_NONE, declined.getAuxCredentialType());
        // Building a parser from the parsed record and encoding it must reproduce the input, so
        // parsing and encoding have to agree field by field.
        assertArrayEquals(bytes, new DeclinedRecordFieldParser(declined).toByteArray());
    }

    /** v2 event log dump: no dates (zero), no user (FFFF), the v2 byte. */
    @Test
    void eventLogDumpMainPrintsItsFrame() {
        // System.out is swapped for a buffer because main prints the frame rather than returning
        // it. The finally block restores the console even when main throws, so later tests still
        // print normally.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            CommandEventLogDump.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // The expected line lists fifteen bytes, which is the leading 0f, with the command's
        // ordinal second as two lowercase hex digits. trim drops the trailing line break that the
        // printing adds.
        assertEquals(String.format("0f %02x 00 00 00 00 00 00 00 00 00 00 ff ff 01", CmdCommand.CMD_EVENTLOGDUMP.ordinal()), printed.toString().trim());
    }

    @Test
    void malformedFrameIsRefused() throws Exception {
        byte[] bytes = framedPacket();
        // Flips the lowest bit of the byte just before the final length check byte, and the
        // decoder must refuse the frame. The array is changed in place because framedPacket built
        // it for this test alone.
        bytes[bytes.length - 2] ^= 0x01;
        assertThrows(MalformedPacketException.class, () -> PacketFactory.unmarshallPacket(bytes, CLEAR));
    }
}
