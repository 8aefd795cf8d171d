/*
 * Drives HIDReaderApplicationService through a real SargentDoorAgent whose moderator is a proxy.
 * Every sendAsnSessionData call immediately hands the next queued reply back to the agent as an
 * upstream ASN command, and bySessionId returns one dummy session. The test queues a first reply
 * the service must not accept, then a version reply, and checks that both were used.
 */
package com.assaabloy.shared.dsr.sargent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.asn.command.ResponseAsnCommand;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Cleartext;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderUARTFrameBuilder;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.apache.mina.core.session.DummySession;
import org.junit.jupiter.api.Test;

/**
 * The HID application layer over a lock whose tunnel answers from a queue of reader replies.
 */
class HIDReaderApplicationServiceTest {

    @Test
    void urtErrorIsResentAndCoreWithoutCpuTypeReadsAsBootLoader() throws Exception {
        // network header to the application, then: success, core reply, version 01 01 (no CPU type)
        byte[] version = new HIDReaderUARTFrameBuilder().encode(HexStringUtils.toByteArray("0144010000" + "00" + "BD06A2048002" + "0101"));
        Deque<byte[]> replies = new ArrayDeque<>(Arrays.asList(HexStringUtils.toByteArray("FFFDAAD3"), version));
        DummySession session = new DummySession();
        // A one-element array lets the proxy's lambda reach the agent that is built after it.
        SargentDoorAgent[] agent = new SargentDoorAgent[1];
        R3Moderator moderator = (R3Moderator) Proxy.newProxyInstance(R3Moderator.class.getClassLoader(), new Class<?>[] {R3Moderator.class},
                (proxy, method, args) -> {
                    if ("sendAsnSessionData".equals(method.getName())) {
                        // The reply is delivered on the sending thread before sendAsnSessionData
                        // returns; once the queue is empty, poll passes null.
                        agent[0].upstreamAsncommand(new ResponseAsnCommand(replies.poll()));
                    }
                    return "bySessionId".equals(method.getName()) ? session : null;
                });
        agent[0] = new SargentDoorAgent(1L, "door-1", moderator, CryptographerR3Cleartext.clearTextCryptographer(), new ResponseObserverFactory(),
                null, null, new SargentDoorAgentProperties(60000, 300, 300, 600, 2), SerialNumberParser.parseSerial("0000000000SA00B1"),
                SerialNumberParser.parseSerial("0000000000SA00B1"), null, null, null, null, null);

        HIDReaderApplicationService.CoreResponseGetVersionInfo info = new HIDReaderApplicationService(agent[0]).coreCommandGetVersionInfo();

        // Each send takes one reply, so the queue empties only if the service sent again after the
        // first reply.
        assertEquals(0, replies.size());
        assertEquals("0101", HexStringUtils.toHex(info.getVersion()));
        // With no CPU type in the reply, the type falls back to UNKNOWN and the board type stays
        // null.
        assertEquals(HIDReaderApplicationService.CoreCpuType.UNKNOWN, info.getCoreCpuType());
        assertNull(info.getCoreBoardType());
    }
}
