/*
 * Drives an HID prox reader attached to a SARGENT door through the door agent. It opens and closes
 * a pass-through tunnel to the reader with R3 prox-reader-config commands, switches the tunnel
 * baud rate, reads firmware and memory details, and pushes SAM, core, assembly and APDU files line
 * by line. Tunnel state is shared with the rest of the session through the moderator attributes
 * r3.session.hid.tunnel.open, asn.session.hid.tunnel.open and
 * r3.session.hid.tunnel.close.verification, which are set around handshakes and removed in finally
 * blocks. Firmware pushes drop the tunnel to 9600 baud to reach a bootloader and return to 115200
 * afterwards. Progress, or a samBootLoader marker on failure, goes into the access point's reader
 * firmware status list.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.exception.HidResponseError;
import com.assaabloy.shared.dsr.exception.R3CommandsException;
import com.assaabloy.shared.dsr.hid.AssemblyFileUploadData;
import com.assaabloy.shared.dsr.hid.Baudrate;
import com.assaabloy.shared.dsr.hid.ProxTunnelModeSettings;
import com.assaabloy.shared.dsr.hid.ReaderFirmwareFileUploadData;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.SimpleAsnCommand;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderPresentationFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HIDReaderUARTFrameBuilder;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.hid.IOUtils;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandProxReaderConfig;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxReaderConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.naming.CommunicationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * SARGENT Door service for HID specific functionalities.
 */
public class HIDReaderService
{

   /**
    * Marker entry that notifyProgress adds to the access point's reader firmware status list when
    * a SAM push fails or is interrupted. The SNMP push methods remove it again once a
    * bootloader-mode push completes.
    */
   private static final String SAM_BOOT_LOADER = "samBootLoader";

   private static final String FILE_SPLIT_REGEX = ";";

   private static final String NIST_PIV_DESFIRE_CSN_APDU = "NIST_PIV_DesFire_CSN.apdu";

   private static final String R8_3_PIV_128_APDU = "R8.3_PIV_128.apdu";

   private static final String R8_3_PIV_200_APDU = "R8.3_PIV_200.apdu";

   private static final String R8_3_PIV_75_APDU = "R8.3_PIV_075.apdu";

   /**
    * Stored as the core CPU type or board type by loadBasicInformation when the core version reply
    * leaves that field null.
    */
   private static final String UNKNOWN = "Unknown";

   private static final String FELICA_STRING = "BlackboardApp_app";

   private static final String ICLASS_SE_HEADER_STRING = "440144000000";

   private static final String BER_ENCODED_TAG_STRING_A58200 = "A58200";

   private static final String BER_ENCODED_TAG_STRING_8C8200 = "8C8200";

   /**
    * The reply tags 6A84, 6F03 and 6F05 make the SNMP push resend the same line. They share one
    * retry counter with reply timeouts.
    */
   private static final String LINE_HEADER_STRING_6A84 = "6A84";

   private static final String LINE_HEADER_STRING_6F03 = "6F03";

   private static final String LINE_HEADER_STRING_6F05 = "6F05";

   private static final String OCTET_STRING_ENCODING_PREFIX = "0482";

   private static final char SQ_BRACKET_START = '[';

   private static final String STRING_1_0 = "1.0";

   /**
    * The SNMP push skips lines equal to 9000, 6381 or 1.0, and lines starting with '['. As reply
    * tags, 9000 confirms and counts a message, while 6381 is accepted without counting.
    */
   private static final String LINE_HEADER_STRING_6381 = "6381";

   private static final String LINE_HEADER_STRING_9000 = "9000";

   /**
    * When checkDeviceVersion is asked to match this value, it reports a match without querying the
    * reader.
    */
   public static final String UNKNOWN_READER_FW_VERSION = "????";

   /**
    * Every message goes through HidFileUtil.log with the access point, serial number and session,
    * so reader log lines can be tied to one door session.
    */
   private static final Log LOGGER = LogFactory.getLog("readerLogger");

   /**
    * openTunnel sends ordinal() of these constants as the mode byte: NORMAL is 0, TOGGLE is 1 and
    * 32_EXCLA is 2. Reordering the constants changes the byte sent to the reader.
    */
   private enum ProxReaderConfigItemOpenTunnelMode {
      PROXCARDOPENTUNNELMODE_NORMAL, PROXCARDOPENTUNNELMODE_TOGGLE, PROXREADEROPENTUNNELMODE_32_EXCLA, PROXREADEROPENTUNNELMODE_LAST;
   }

   private static final CharSequence CHUID_APP = "ChuidApp";

   /**
    * Used only by sendAssemblyFile, which decodes each assembly line into its TLV list before
    * deciding whether to send it.
    */
   private final HIDReaderPresentationFrameBuilder frameBuilder = new HIDReaderPresentationFrameBuilder();

   /**
    * @return the sargentDoorAgent
    */
   public SargentDoorAgent getSargentDoorAgent()
   {
      return sargentDoorAgent;
   }

   /**
    * @return the applicationService
    */
   public HIDReaderApplicationService getApplicationService()
   {
      // Returns the one HIDReaderApplicationService built in the constructor. Every call in this
      // class therefore shares the last-response error state that is read back through
      // getHidCommandResponseError.
      return applicationService;
   }

   /**
    * Maps the public tunnel setting to the internal mode whose ordinal is sent. Any value other
    * than NORMAL, TOGGLE or EXCLA is logged and rejected with IllegalArgumentException before
    * anything is sent. A null argument throws NullPointerException from the switch.
    */
   private ProxReaderConfigItemOpenTunnelMode translateProxOpenTunnelMode(final ProxTunnelModeSettings proxCardOpenTunnelMode)
   {
      ProxReaderConfigItemOpenTunnelMode value = null;
      switch (proxCardOpenTunnelMode) {
         case NORMAL:
            value = ProxReaderConfigItemOpenTunnelMode.PROXCARDOPENTUNNELMODE_NORMAL;
            break;
         case TOGGLE:
            value = ProxReaderConfigItemOpenTunnelMode.PROXCARDOPENTUNNELMODE_TOGGLE;
            break;
         case EXCLA:
            value = ProxReaderConfigItemOpenTunnelMode.PROXREADEROPENTUNNELMODE_32_EXCLA;
            break;
         default:
            LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "translateProxOpenTunnelMode - Invalid value of Prox Config Reader Mode"));
            throw new IllegalArgumentException("Invalid value of Prox Config Reader Mode");
      }
      return value;
   }

   /**
    * The agent that every command goes through. The accessPointId, serialNumber and sessionId
    * fields below are read once at construction and used for logging and some status calls, so
    * they do not follow later changes on the agent.
    */
   SargentDoorAgent sargentDoorAgent;

   String accessPointId;

   String serialNumber;

   Long sessionId;

   HIDReaderApplicationService applicationService;

   /**
    * Resolves the door id first, then the access point's serial number through the door event
    * interface, so the agent must already know its access point. The application service is built
    * on the same agent.
    */
   public HIDReaderService(SargentDoorAgent sargentDoorAgent)
   {
      this.sargentDoorAgent = sargentDoorAgent;
      this.accessPointId = sargentDoorAgent.getMiddlewareDoorId();
      this.serialNumber = sargentDoorAgent.getDoorEventInterface().getAccessPoint(accessPointId).getSerialNumber();
      this.sessionId = sargentDoorAgent.getSessionId();
      this.applicationService = new HIDReaderApplicationService(sargentDoorAgent);
   }

   /**
    * Blocks the calling thread for delayTime milliseconds. An interrupt ends the wait early and is
    * only logged; the method then returns normally, and callers carry on with their command
    * sequence as if the delay had elapsed.
    */
   protected void initializationDelay(final int delayTime)
   {
      LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Waiting : " + delayTime));
      try {
         Thread.sleep(delayTime);
      } catch (final InterruptedException e) {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "initializationDelay Exception"), e);
      }
   }

   /**
    * Sends a plain handshake through the agent. It is used before R3 config commands, and after a
    * tunnel close once the close-verification flag has been set.
    */
   private void sendHandshake()
   {
      this.sargentDoorAgent.sendHandshake();
   }

   /**
    * Returns the agent's result for a handshake that expects an OK reply.
    */
   private boolean sendHandshakeCommand()
   {
      return sargentDoorAgent.sendHandshakeWithOkResponse();
   }

   /**
    * Starts a prox reader configuration session. openExternalTunnel sends this before the
    * baud-rate and tunnel commands, and endProxConfigSession sends the matching end item.
    */
   private void beginProxReaderConfig()
   {
      executeR3Commads(new CommandProxReaderConfig(
            new ProxReaderConfigParameterValue(ProxreaderConfigItem.PROXREADERCONFIGITEM_BEGINCONFIG)));
   }

   /**
    * Sends an R3 command and waits for OK through the agent's handshake path. Every prox reader
    * config item in this class goes out this way except the open-tunnel item, because openTunnel
    * needs that item's raw reply text.
    */
   private void executeR3Commads(final Command command)
   {
      this.sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
   }

   private void setBaudRate(final ProxreaderConfigItem baudRate)
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Setting baudRate : " + baudRate));
      executeR3Commads(new CommandProxReaderConfig(new ProxReaderConfigParameterValue(baudRate)));
   }

   /**
    * Resets the reader by asserting reset, waiting 5 s and releasing it, then sends the
    * open-tunnel item carrying the mode ordinal. The reply bytes are read as text. If they contain
    * console loop mode, asn.session.hid.tunnel.open is set; otherwise an open-tunnel
    * HidReaderServiceException is thrown. The finally block removes the r3 open flag and any
    * close-verification flag whether or not the tunnel opened.
    */
   private void openTunnel(final ProxReaderConfigItemOpenTunnelMode proxCardOpenTunnelMode) throws HidReaderServiceException
   {
      CommandProxReaderConfig proxReaderConfigCmd = null;
      proxReaderConfigCmd = new CommandProxReaderConfig(new ProxReaderConfigParameterValue(ProxreaderConfigItem.PROXREADERCONFIGITEM_RESETASSERT));
      executeR3Commads(proxReaderConfigCmd);
      initializationDelay(5000);
      proxReaderConfigCmd = new CommandProxReaderConfig(new ProxReaderConfigParameterValue(ProxreaderConfigItem.PROXREADERCONFIGITEM_RESETRELEASE));
      executeR3Commads(proxReaderConfigCmd);
      // The mode byte comes from ByteUtils.intToByte of the ordinal, so EXCLA sends 2.
      proxReaderConfigCmd = new CommandProxReaderConfig(new ProxReaderConfigParameterValue(ProxreaderConfigItem.PROXREADERCONFIGITEM_OPENTUNNEL,
            ByteUtils.intToByte(proxCardOpenTunnelMode.ordinal())));
      try {
         // Set before sending, so the session carries the tunnel-opening flag while the reply is
         // awaited. The finally block below clears it.
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
               .setAttribute("r3.session.hid.tunnel.open", Boolean.TRUE);
         // A reply timeout throws DoorTimeoutCommunicationException. It leaves openTunnel after
         // the finally block has cleared both r3 flags.
         final String response = new String(executeAndGetResponseAsByteOpenTunnel(proxReaderConfigCmd, 5000));
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, response));
         if (response.contains("console loop mode")) {
            this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
                  .setAttribute("asn.session.hid.tunnel.open", Boolean.TRUE);
         } else {
            throw HidReaderServiceException.sendOpenTunnelException(response, HidResponseError.HID_OPEN_TUNNEL_ERROR);
         }
      } finally {
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId()).removeAttribute("r3.session.hid.tunnel.open");
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
               .removeAttribute("r3.session.hid.tunnel.close.verification");
      }
   }

   /**
    * Sends one command without a handshake and returns its raw reply bytes. The sequence number is
    * set before toByteArray, so the observer is built from the numbered bytes. The observer starts
    * before the send, so a fast reply is not missed. If no matching reply arrives within dealy
    * milliseconds, a DoorTimeoutCommunicationException carrying the door id is thrown.
    */
   private byte[] executeAndGetResponseAsByteOpenTunnel(final Command asnCommand, final int dealy) throws DoorCommunicationException
   {

      byte[] response = null;
      final List<Command> commandList = new LinkedList<Command>();
      commandList.add(asnCommand);
      asnCommand.setSequenceNumber(this.sargentDoorAgent.generateSequenceNumber());
      final ResponseAsnDataObserver<byte[]> observer = this.sargentDoorAgent.getResponseObserverFactory().createResponseByteDataObserver(
            this.sargentDoorAgent, new SimpleAsnCommand(asnCommand.toByteArray(), null));
      observer.startObserving();
      sargentDoorAgent.sendToDoorWithoutHandshake(commandList);
      if (sargentDoorAgent.waitForAsnCommand(observer, dealy)) {
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Got Valid Response"));
         response = observer.getValue();
      } else {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Door Time out occurred : AftreTimeOut(ms) " + dealy));
         throw new DoorTimeoutCommunicationException(sargentDoorAgent.getMiddlewareDoorId());
      }
      return response;
   }

   /**
    * Opens a tunnel from scratch: handshake, begin config, set baud rate, then reset and open,
    * with 100 ms, 1 s and 100 ms pauses between the steps. The mode is translated first, so an
    * invalid setting fails before any command is sent. Throws HidReaderServiceException when the
    * open reply lacks console loop mode.
    */
   public void openExternalTunnel(final ProxTunnelModeSettings proxReaderConfigTunnelMode, final ProxreaderConfigItem baudRateValue)
         throws HidReaderServiceException
   {
      final ProxReaderConfigItemOpenTunnelMode proxCardOpenTunnelMode = translateProxOpenTunnelMode(proxReaderConfigTunnelMode);
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "openExternalTunnel  Start"));
      // Add Wait for the Door to be Fully Initialized
      this.sendHandshake();
      initializationDelay(100);
      this.beginProxReaderConfig();
      initializationDelay(1000);
      this.setBaudRate(baudRateValue);
      initializationDelay(100);
      this.openTunnel(proxCardOpenTunnelMode);
   }

   /**
    * Closes the tunnel by sending a run of '!' characters as one raw ASN payload: one for NORMAL,
    * seventeen for TOGGLE and thirty-two for EXCLA. It waits 2 s before sending and 5 s after.
    * Both tunnel-open session flags are cleared even when the send throws; a failure while
    * clearing them is only logged.
    */
   public void closeReaderTunnel(final ProxTunnelModeSettings triggerSettingValue)
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "toogle Tunnel"));
      initializationDelay(2000);
      final ProxReaderConfigItemOpenTunnelMode proxCardOpenTunnelMode = translateProxOpenTunnelMode(triggerSettingValue);
      // Starts at 1, so a mode matching none of the branches would still send one '!'.
      // translateProxOpenTunnelMode already rejects such values, though.
      int repeat = 1;
      if (proxCardOpenTunnelMode == ProxReaderConfigItemOpenTunnelMode.PROXCARDOPENTUNNELMODE_NORMAL) {
         repeat = 1;
      } else if (proxCardOpenTunnelMode == ProxReaderConfigItemOpenTunnelMode.PROXCARDOPENTUNNELMODE_TOGGLE) {
         repeat = 17;
      } else if (proxCardOpenTunnelMode == ProxReaderConfigItemOpenTunnelMode.PROXREADEROPENTUNNELMODE_32_EXCLA) {
         repeat = 32;
      }
      final StringBuilder s = new StringBuilder();
      for (int i = 0; i < repeat; i++) {
         s.append("!");
      }
      final byte[] byteCommand = s.toString().getBytes();
      final List<AsnCommand> Commands = new ArrayList<AsnCommand>();
      Commands.add(new SimpleAsnCommand(byteCommand, null));
      try {
         this.sargentDoorAgent.sendToDoorAsnCommand(Commands);
      } finally {
         try {
            this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
                  .removeAttribute("asn.session.hid.tunnel.open");
            this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
                  .removeAttribute("r3.session.hid.tunnel.open");
         } catch (Exception e) {
            LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, e.getMessage()), e);
         }
      }
      initializationDelay(5000);
   }

   /**
    * Sends the end item that pairs with beginProxReaderConfig, through the OK-waiting handshake
    * path.
    */
   public void endProxConfigSession()
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "endProxConfigSession"));
      this.executeR3Commads(new CommandProxReaderConfig(new ProxReaderConfigParameterValue(ProxreaderConfigItem.PROXREADERCONFIGITEM_ENDCONFIG)));
   }

   /**
    * Closes the tunnel, sets close verification on the session, sends a handshake, waits 1 s and
    * ends the config session. Any exception is logged as an improperly closed tunnel and is not
    * rethrown, so callers get no failure signal. The verification flag is removed in every case.
    */
   public void closeExternalReaderTunnel(final ProxTunnelModeSettings bulkTriggerSettingValue)
   {
      try {
         closeReaderTunnel(bulkTriggerSettingValue);
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "sending handshake for verify Tunnel Closed"));
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
               .setAttribute("r3.session.hid.tunnel.close.verification", Boolean.TRUE);
         this.sendHandshake();
         initializationDelay(1000);
         this.endProxConfigSession();
      } catch (Exception e) {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Tunnel is not closed properly"), e);
      } finally {
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
               .removeAttribute("r3.session.hid.tunnel.close.verification");
      }
   }

   /**
    * Waits 200 ms, then asks the service to suspend autonomous mode, passing false and 3. A false
    * result becomes an exception whose message contains Unable to suspend autonomous mode.
    * isSamInBootLoaderMode, isCoreInBootLoaderMode and loadBasicInformation match on that text to
    * start their bootloader probe, so changing it breaks those checks.
    */
   private void samCommandSuspendAutonmousMode(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "samCommandSuspendAutonmousMode"));
      initializationDelay(200);
      boolean result = applicationService.samCommandSuspendAutonomousMode(false, 3);
      if (!result) {
         throw HidReaderServiceException.getSuspendAutonomousModeException("Unable to suspend autonomous mode");
      }
   }

   private HIDReaderApplicationService.SamResponseVersionInfo samCommandGetVersionInfo(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.samCommandGetVersionInfo();
   }

   /**
    * Returns false when the suspend succeeds, leaving the SAM suspended at 115200. If the suspend
    * fails with the unable-to-suspend message, the tunnel drops to 9600 and the core version is
    * read. A version of 0162 returns true with the tunnel left at 9600; any other version switches
    * back to 115200 and returns false. A suspend exception with any other message is swallowed and
    * false is returned.
    */
   public boolean isSamInBootLoaderMode() throws HidReaderServiceException
   {
      HIDReaderApplicationService applicationService = getApplicationService();
      boolean isSamInBootLoaderMode = false;
      String res;
      // attempt to suspend the autonomous mode
      try {
         samCommandSuspendAutonmousMode(applicationService);
      } catch (HidReaderServiceException e) {
         if (e.getMessage().contains("Unable to suspend autonomous mode")) {
            // probably in bootloader mode so test it
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "suspend autonomous mode failes try switching baud rate"));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_115200, Baudrate.BAUDRATE_9600, ProxTunnelModeSettings.EXCLA, true);
            res = getDeviceCoreVersion();
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " Device Core Version: " + res));
            if (!res.equals("0162")) {
               // not in bootloader mode, switch the baud rate back from 9600 to 115200
               switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, true);
            } else {
               isSamInBootLoaderMode = true;
            }
         }
      }
      return isSamInBootLoaderMode;
   }

   /**
    * Runs the same probe as isSamInBootLoaderMode, but core version 0101 or 0100 gives true with
    * the tunnel left at 9600. Any other version restores 115200 and throws the suspend exception
    * instead of returning false. This is not the private isCoreInBootloaderMode further down,
    * which only polls the version.
    */
   public boolean isCoreInBootLoaderMode() throws HidReaderServiceException
   {
      HIDReaderApplicationService applicationService = getApplicationService();
      boolean isCoreInBootLoaderMode = false;
      String res;
      // attempt to suspend the autonomous mode
      try {
         samCommandSuspendAutonmousMode(applicationService);
      } catch (HidReaderServiceException e) {
         if (e.getMessage().contains("Unable to suspend autonomous mode")) {
            // probably in bootloader mode so test it
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "suspend autonomous mode failes try switching baud rate"));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_115200, Baudrate.BAUDRATE_9600, ProxTunnelModeSettings.EXCLA, true);
            res = getDeviceCoreVersion();
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " Device Core Version: " + res));
            if (!res.equals("0101")
                  && !res.equals("0100")) {
               // we need to switch baud rate back from 9600 to 115200 and fail
               switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, true);
               throw HidReaderServiceException.getSuspendAutonomousModeException("Unable to suspend autonomous mode");
            } else {
               isCoreInBootLoaderMode = true;
            }
         }
      }
      return isCoreInBootLoaderMode;
   }

   /**
    * Fills a new ReaderFirmwareInfo with SAM and core versions, the SAM serial, memory and BLE
    * details. If the suspend fails with the unable-to-suspend message, core version 0101 or 0100
    * returns an info holding only that core revision and bootLoaderMode true, with the tunnel left
    * at 9600. Other versions restore 115200 and throw. On the normal path, autonomous mode is
    * resumed after the version queries and before the memory queries.
    */
   public ReaderFirmwareInfo loadBasicInformation() throws HidReaderServiceException
   {
      ReaderFirmwareInfo readerInfo = new ReaderFirmwareInfo();
      HIDReaderApplicationService applicationService = getApplicationService();
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "loadBasicInformation Start"));
      byte[] sN;
      try {
         samCommandSuspendAutonmousMode(applicationService);
      } catch (HidReaderServiceException e) {
         if (e.getMessage().contains("Unable to suspend autonomous mode")) {
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "suspend autonomous mode fail try switching baud rate"));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_115200, Baudrate.BAUDRATE_9600, ProxTunnelModeSettings.EXCLA, true);
            final String res = getDeviceCoreVersion();
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Device Core Version : " + res));
            if (!res.equals("0101") && !res.equals("0100")) {
               // we need to switch baud rate back from 9600 to 115200 and fail
               switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, true);
               throw HidReaderServiceException.getSuspendAutonomousModeException("Unable to suspend autonomous mode");
            } else {
               // our core is already in bootloader mode so exit from here
               readerInfo.setCoreRevision(res);
               LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Core FW version : " + res));
               readerInfo.setBootLoaderMode(true);
            }
         }
         // Reached for any suspend failure that was not rethrown. A failure with another message
         // therefore returns an info with no fields set, and no version queries follow a failed
         // suspend.
         return readerInfo;
      }

      final HIDReaderApplicationService.SamResponseVersionInfo samRevisionInfo = samCommandGetVersionInfo(applicationService);
      // Major and minor arrive as one value, which is turned into an upper-case string. The byte
      // arrays below are stored as upper-case hex through byteToHex.
      readerInfo.setSamRevision(String.valueOf(samRevisionInfo.getMajorMinor()).toUpperCase());
      readerInfo.setSamFirmwareId(byteToHex(samRevisionInfo.getFirmwareId()));
      readerInfo.setSamCpuType(samRevisionInfo.getCpuType().toString());
      sN = getSamSerialNumber(applicationService);
      readerInfo.setSamSerialNumber(byteToHex(sN));
      final HIDReaderApplicationService.CoreResponseGetVersionInfo coreVer = coreCommandGetVersionInfo(applicationService);
      readerInfo.setCoreRevision(byteToHex(coreVer.getVersion()));
      readerInfo.setCoreFirmwareId(byteToHex(coreVer.getFirmwareID()));
      readerInfo.setCoreCpuType(coreVer.getCoreCpuType() == null ? UNKNOWN : coreVer.getCoreCpuType().toString());
      readerInfo.setCoreBoradType(coreVer.getCoreBoardType() == null ? UNKNOWN : coreVer.getCoreBoardType().toString());

      samCommandResumeAutonmousMode(applicationService);

      HIDReaderApplicationService.SamResponseGetPersistentMemoryInfo persistentMemory = null;

      try {
         persistentMemory = getPersistentMemoryInfo(applicationService);
         // dotNetArchitecture is true exactly when the persistent memory query returns a non-null
         // reply. If the query throws, the warning is logged and the flag is not set.
         readerInfo.setDotNetArchitecture(persistentMemory != null);
      } catch (HidReaderServiceException e) {
         LOGGER.warn(HidFileUtil.log(accessPointId, serialNumber, sessionId, e.getMessage()),e);
      }

      HIDReaderApplicationService.SamResponseGetPersistentMemoryStorageInfo persistentStorage = null;

      try {
         persistentStorage = getPersistentStorageInfo(applicationService);
         // A purge is flagged when 20 or fewer free entries remain: 20 gives true and 21 gives
         // false. A null reply gives false, and a thrown query leaves the flag unset.
         if (persistentStorage != null && persistentStorage.getFreeEntries() <= 20) {
            readerInfo.setPurgeRequired(true);
         } else {
            readerInfo.setPurgeRequired(false);
         }
      } catch (HidReaderServiceException e) {
         LOGGER.warn(HidFileUtil.log(accessPointId, serialNumber, sessionId, e.getMessage()),e);
      }

      // A null BLE version leaves the BLE fields unset; otherwise ble becomes true and the version
      // is stored as upper-case hex. Unlike the memory queries, an exception here propagates.
      byte[] bleVersion = getBleVersionInfo(applicationService);

      if (bleVersion != null) {
         readerInfo.setBle(true);
         readerInfo.setBleVersion(byteToHex(bleVersion));
      }

      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "loadBasicInformation End"));
      return readerInfo;
   }

   /**
    * Does nothing when the old and new rates are equal. Otherwise it closes the tunnel in the
    * given mode, handshakes with close verification set, sends the new baud item, then reopens the
    * tunnel with a reader reset in the same mode. A failure in that sequence is wrapped in a
    * switch-baud-rate HidReaderServiceException. oldValue is only compared and logged, so it must
    * match the reader's current rate for the skip to be correct.
    */
   public void switchProxReaderTunnelBaudrate(final Baudrate oldValue, final Baudrate newValue, final ProxTunnelModeSettings proxCardOpenTunnelMode,
         final boolean isFelica) throws HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "switchProxReaderTunnelBaudrate " + "oldBaudRate: " + oldValue.toString()
            + "newBaudrate: " + newValue.toString()));

      // if the value we are trying to pass is the same as the current value, then
      // just return
      if (oldValue != newValue) {
         try {
            closeReaderTunnel(proxCardOpenTunnelMode);
            // Set before the handshake so the session carries the close-verification flag during
            // it. openTunnel's finally block removes it again.
            this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
                  .setAttribute("r3.session.hid.tunnel.close.verification", Boolean.TRUE);
            sendHandshake();
            initializationDelay(100);
            final ProxreaderConfigItem baudRate = translateBaudRate(newValue);
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Baudrate " + baudRate.toString()));
            this.executeR3Commads(new CommandProxReaderConfig(new ProxReaderConfigParameterValue(baudRate)));
            initializationDelay(100);
            final ProxReaderConfigItemOpenTunnelMode tunnelMode = translateProxOpenTunnelMode(proxCardOpenTunnelMode);
            this.openTunnel(tunnelMode);
         } catch (HidReaderServiceException e) {
            throw HidReaderServiceException.switchReaderTunnelBaudRateException(e);
         }
      }

   }

   /**
    * Pushes a SAM firmware image line by line as raw reader commands. After the push it records
    * the file name, resets the SAM, and after 10 s verifies the SAM version against the version
    * parsed from the file name. After another 12 s it resets the core, checks the core version
    * reply for an error and runs validateFunctionality. The reader command timeout is raised to 20
    * at the start and set to 5 before the final validation.
    */
   public void sendSnmpFile(final ReaderFirmwareFileUploadData data, final String destinationHeader, final ReaderFirmwareInfo readerInfo2, final boolean samBootLoader)
         throws HidReaderServiceException, CommunicationException, R3CommandsException
   {
      Boolean isSambootLoaderRequired = false;
      try {

         CommunicationSettings.INSTANCE.setHIDREADER_COMMAND_TIMEOUT(20);

         String snmpFileName = data.getFirmwareFileName();
         String snmpLoader = data.getLoaderFileName();
         // Shadows the field inside the try, so logging and status updates in the body use the id
         // from readerInfo2. The finally block is outside this scope and reads the field.
         final String accessPointId = readerInfo2.getAccessPointId();

         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "sendSnmpFile Start"));
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "snmp file name " + snmpFileName));
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "snmp loader file name " + snmpLoader));
         // The version text is parsed from the firmware file name and later passed to
         // checkDeviceVersion. If it equals UNKNOWN_READER_FW_VERSION, that check passes without a
         // query.
         final String versionedFileNamePath = HidFileUtil.getVersionNumber(snmpFileName);
         List<String> lines = readLines(snmpFileName);
         byte[] finalData = null;
         byte[] response = { 0x00 };
         int numberOfSnmpMessages = 0;
         int totalMessages = 0;
         String msg = "";
         HIDReaderApplicationService applicationService = getApplicationService();

         // Outside bootloader mode, the SAM store is backed up, the loader APDU file is sent with
         // reply checking, and the SAM is reset before the image lines are sent. In bootloader
         // mode those steps are skipped and the tunnel drops to 9600 for the push.
         if (!samBootLoader) {
            samBackupInternalDataStore(applicationService);
            sendApduConfigFile(snmpLoader, applicationService, true);
            coreResetSam(applicationService);
         } else {
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Skipping SAM APDU config due to SAM bool Loader "));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_115200, Baudrate.BAUDRATE_9600, ProxTunnelModeSettings.EXCLA, false);
         }

         // Counts the sendable lines with the same filter the send loop uses. Each line must have
         // at least one character, because charAt(0) is read on every line that is not 9000 or
         // 6381; an empty line throws StringIndexOutOfBoundsException.
         for (String line : lines) {
            if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
                  && !STRING_1_0.equals(line)) {
               numberOfSnmpMessages++;
            }
         }
         totalMessages = numberOfSnmpMessages;
         boolean success = false;
         byte[] responseTag = new byte[2];
         String rsp = "";
         int retryCounter = 0;
         int messageCounter = 0;
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "total lines in the SNMP file: " + lines.size()));
         // Set just before the first line is sent. If anything throws from here until the push
         // finishes, the finally block adds samBootLoader to the status list.
         isSambootLoaderRequired = true;
         for (final String line : lines) {
            if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
                  && !STRING_1_0.equals(line)) {
               finalData = HexStringUtils.toByteArray(line);
               retryCounter = 0;
               success = false;
               // Resends the same line until a reply tag accepts it, pausing 10 ms after each
               // attempt. A tag outside the listed ones aborts at once. Retry-tag replies abort on
               // the fourth, and missing or short replies abort on the fifth. The counter is
               // shared by both kinds of retry, so two timeouts followed by two 6F05 replies
               // already abort.
               do {
                  response = sendReaderCommand(finalData, 0, 10000, applicationService);
                  LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Actual Response recieved by the reader: " + HexStringUtils.toHex(response)));
                  // A UART framing error reply marks samBootLoader and throws. The return after it
                  // is never reached, because handleSendSnmpFileError always throws.
                  if (getApplicationService().getFrameBuilder().isUrtErrorMessage(response)) {
                     LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Aborting after getting 10 URT framing error"));
                     notifyProgress(accessPointId, SAM_BOOT_LOADER);
                     handleSendSnmpFileError("Not a valid core response: " + HexStringUtils.toHex(response));
                     return;
                  }
                  // Bytes 12 and 13 form the reply tag: 0x90 and 0x00 give 9000. The hex is
                  // matched exactly as toHex returns it, whereas dotNETSendSnmpFile upper-cases it
                  // first.
                  if ((response != null) && (response.length >= 14)) {
                     // Store the common tag(2 byte) into responseTag
                     responseTag[0] = response[12];
                     responseTag[1] = response[13];
                     rsp = HexStringUtils.toHex(responseTag);
                     switch (rsp) {
                        case LINE_HEADER_STRING_9000:
                           messageCounter++;
                           success = true;
                           break;
                        case LINE_HEADER_STRING_6381:
                           success = true;
                           break;
                        case LINE_HEADER_STRING_6F05:
                        case LINE_HEADER_STRING_6F03:
                        case LINE_HEADER_STRING_6A84:
                           retryCounter++;
                           if (retryCounter > 3) {
                              msg = "Too many retries on [6F05] replies.\n" + "Aborting Program!";
                              notifyProgress(accessPointId, SAM_BOOT_LOADER);
                              handleSendSnmpFileError(msg + " RX: " + HexStringUtils.toHex(response));
                           }
                           break;
                        default:
                           notifyProgress(accessPointId, SAM_BOOT_LOADER);
                           msg = "Incorrect Reply on message # " + messageCounter + "\n" + " Ignore Program!.\n" + "Reply = " + HexStringUtils.toHex(response);
                           LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
                           handleSendSnmpFileError(msg + " RX: " + HexStringUtils.toHex(response));
                           break;
                     }
                  } else {
                     retryCounter++;
                     if (retryCounter > 4) {
                        notifyProgress(accessPointId, SAM_BOOT_LOADER);
                        msg = "Too many retries on reply-timeouts.\n" + "Aborting Program!";
                        handleSendSnmpFileError(msg + " RX: " + HexStringUtils.toHex(response));
                     }
                  }
                  initializationDelay(10);
               } while (!success);
            }
         }
         // Cleared once every line has been accepted, so the finally block no longer flags the
         // SAM.
         isSambootLoaderRequired = false;
         // After a bootloader-mode push, the first samBootLoader entry is removed from the stored
         // status and the tunnel goes back to 115200.
         if (samBootLoader) {
            List<String> readerStatus = this.sargentDoorAgent.getDoorEventInterface().getReaderFirmwareDetailsStatusForAccessPoint(accessPointId);
            List<String> lstRes = new ArrayList<>(readerStatus);
            lstRes.remove(SAM_BOOT_LOADER);
            this.sargentDoorAgent.getDoorEventInterface()
                  .updateReaderFirmwareDetailsStatusForAccessPoint(accessPointId, String.join("\n", lstRes));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, false);
         }
         notifyProgress(accessPointId, snmpFileName);
         coreResetSam(applicationService);
         // Waits 10 s after the SAM reset before querying its version, then 12 s more before
         // resetting the core.
         waitAndUpdateProgress(10);
         if(!checkDeviceVersion(FirmwareSelect.SAM,versionedFileNamePath)) {
            msg = "SAM Version did not verify after upgrade.";
            handleSendSnmpFileError(msg);
         }
         waitAndUpdateProgress(7);
         waitAndUpdateProgress(5);
         if(!coreResetCore(applicationService)) {
            msg = "Unable to Reset the Core";
            handleSendSnmpFileError(msg);
         }

         // Called so that the service's last response error reflects a core version query. That
         // error is then checked below.
         coreCommandGetVersionInfo(applicationService);
         HIDReaderPresentationFrameBuilder.HidCommandResponseError responseError = applicationService.getHidCommandResponseError();
         if (errorInResponse(responseError)) {
            msg = "Problems getting the Core Version Information";
            handleSendSnmpFileError(msg);
         }
         CommunicationSettings.INSTANCE.setHIDREADER_COMMAND_TIMEOUT(5);
         validateFunctionality(applicationService);
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " sendSnmpFile end"));
      } finally {
         if (isSambootLoaderRequired) {
            // mark the SAM as left in bootloader mode when the push did not complete
            notifyProgress(accessPointId, SAM_BOOT_LOADER);
         }
      }
   }

   /**
    * Compares the last response's error number with erNoError and returns true on any difference.
    * It logs at error level on every call, even when there is no error. A null responseError
    * throws NullPointerException.
    */
   private boolean errorInResponse(HIDReaderPresentationFrameBuilder.HidCommandResponseError responseError)
   {
      LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId,
            "The error code found is: " + responseError.getErrNo() + " while error number expected is: " + HIDReaderApplicationService.ErrorCode.erNoError.getValue()));
      return responseError.getErrNo() != HIDReaderApplicationService.ErrorCode.erNoError.getValue();
   }

   /**
    * Always throws, wrapping msg with the session log context. Code after a call to it on that
    * path does not run.
    */
   private void handleSendSnmpFileError(String msg) throws HidReaderServiceException
   {
      throw HidReaderServiceException.sendSnmpFileException(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
   }

   /**
    * Always throws an assembly-file HidReaderServiceException that carries the session log
    * context.
    */
   private void handleSendAssemblyFileError(String msg) throws HidReaderServiceException
   {
      throw HidReaderServiceException.sendAssemblyFileException(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
   }

   /**
    * Always throws a core-upgrade HidReaderServiceException that carries the session log context.
    */
   private void handleCoreFirmwareUpgradeError(String msg) throws HidReaderServiceException
   {
      throw HidReaderServiceException.coreFirmwareUpgradeException(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
   }

   /**
    * Suspends autonomous mode, then sends each assembly line as a raw SAM packet and checks the
    * reply error after each one. validateResponse may ask to skip the next line. A URT error or a
    * failed validation resets the index and counts one file retry. The method returns true and
    * records the file name only when the index reaches the line count. validateFunctionality
    * always runs before that check, and autonomous mode is not resumed here.
    */
   public boolean sendAssemblyFile(final AssemblyFileUploadData uploadData, final boolean manualAssemblyUpload, final String accessPointId) throws HidReaderServiceException, CommunicationException
   {
      final String assemblyFile = uploadData.getAssemblyFileName();
      List<String> lstAssemblyMsg = readLines(assemblyFile);
      HIDReaderApplicationService applicationService = getApplicationService();
      samCommandSuspendAutonmousMode(applicationService);
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "sendAssemblyFile process Start"));
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "uploading assembly file to reader " + assemblyFile + " with total msg : " + lstAssemblyMsg.size()));
      List<HIDCommandRequest.Tlv_s> rawTag;
      byte[] dataToSend = null;
      HIDReaderPresentationFrameBuilder.HidCommandResponseError error;
      boolean skipMsg = false;
      HIDCommandResponse response;
      int assemblyMsgIndex = 0, fileRetryCount = 0, fileMaxRetryCount = 2;
      String assemblyMsg;
      // fileMaxRetryCount is 2, so the loop ends once the second failure has been counted, even if
      // lines remain.
      while (assemblyMsgIndex < lstAssemblyMsg.size() && fileRetryCount < fileMaxRetryCount) {
         assemblyMsg = lstAssemblyMsg.get(assemblyMsgIndex);
         response = frameBuilder.decodeAssemblyFrame(assemblyMsg);
         rawTag = response.getResponsePrimitiveTlvList();
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Skip Msg for index : " + assemblyMsgIndex + " value : " + skipMsg));
         // When a line is skipped, no packet is sent. The error read back is therefore still the
         // previous reply's, and it is now checked against the skipped line's tag.
         if (!skipMsg) {
            dataToSend = HexStringUtils.toByteArray(assemblyMsg);
            samCommandSendRawPacket(applicationService,dataToSend);
            initializationDelay(100);
         }
         error = applicationService.getHidCommandResponseError();
         if (error != null && error.isURTError()) {
            assemblyMsgIndex = 0;
            fileRetryCount++;
         } else {
            try {
               skipMsg = validateResponse(applicationService, rawTag);
            } catch (HidReaderServiceException e) {
               LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "not able to validate assembly response"), e);
               assemblyMsgIndex = 0;
               fileRetryCount++;
            }
         }
         assemblyMsgIndex++;
      }
      initializationDelay(1000);
      validateFunctionality(applicationService);
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "sendAssemblyFile process End"));
      // Success is judged only by the index having reached the line count. readLines throws rather
      // than returning null on a read error.
      if (lstAssemblyMsg != null && assemblyMsgIndex == lstAssemblyMsg.size()) {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Succesfully upload Msg Count : " + assemblyMsgIndex));
         notifyProgress(accessPointId, assemblyFile);
         return true;
      } else {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Assembly upload fail Msg Count : " + assemblyMsgIndex));
         return false;
      }
   }

   /**
    * Reads persistent memory info and logs its slot and memory counts when present, then reads
    * persistent storage info and logs its free entries. Exceptions from either query propagate,
    * and a null storage reply throws NullPointerException, so a failed query makes the calling
    * upload fail.
    */
   private void validateFunctionality(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "check PersistentMemoryInfo and PersistentMemoryStorage"));
      HIDReaderApplicationService.SamResponseGetPersistentMemoryInfo persistentMemory = null;
      persistentMemory = getPersistentMemoryInfo(applicationService);
      if (persistentMemory != null) {
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "ProxCard - Persistent Info: "));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Total Slot#: " + persistentMemory.getTotalSlotNumber()));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Allocated Slot#: " + persistentMemory.getAllocatedSlotNumber()));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Total Memory#:  " + persistentMemory.getTotalMemory()));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Allocated Memory#: " + persistentMemory.getAllocatedMemory()));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Linear Memory#: " + persistentMemory.getLinearFreeMemory()));
      }

      HIDReaderApplicationService.SamResponseGetPersistentMemoryStorageInfo persistentStorage = null;
      persistentStorage = getPersistentStorageInfo(applicationService);
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Persistent Storage Info free entries: " + persistentStorage.getFreeEntries()));
   }

   /**
    * Decides, from the last response error and the first TLV tag of the current line, whether the
    * next assembly line is skipped. The error number must be 3D or FF, or it throws. Error data
    * 0x18 (24, printed as 18) with tag 80 or 81 returns true, with A2 returns false, and with any
    * other tag throws. Error number 3D with other data throws; FF with other data returns false.
    */
   private boolean validateResponse(HIDReaderApplicationService applicationService, List<HIDCommandRequest.Tlv_s> rawtag) throws HidReaderServiceException
   {
      boolean skipSendingMessage = false;
      HIDReaderPresentationFrameBuilder.HidCommandResponseError hidCommandResponseError = applicationService.getHidCommandResponseError();
      // Only the first TLV's tag is used, so an empty TLV list throws IndexOutOfBoundsException.
      String rawTag = HexStringUtils.toHex(rawtag.get(0).getTag());
      String errorNo = HexStringUtils.toHex(hidCommandResponseError.getErrNo()).toUpperCase();
      // Integer.toHexString gives lower-case hex without zero padding, for example 8 becomes "8",
      // so the comparisons below use equalsIgnoreCase.
      String errorCode = Integer.toHexString(hidCommandResponseError.getErrData());
      LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId,
            "validateResponse Assembly =>  raw tag: " + rawTag + " Error Code: " + errorNo + " Error Data: " + errorCode));
      if (!(errorNo.equalsIgnoreCase("3D") || errorNo.equalsIgnoreCase("FF"))) {
         handleSendAssemblyFileError("Unexpected error response: " + errorNo + "( " + errorCode + ")");
      } else if (errorCode.equalsIgnoreCase("18")) {
         // duplicated assembly message: skip it unless the reader asks for it again
         if (rawTag.equalsIgnoreCase("80")
               || rawTag.equalsIgnoreCase("81")) {
            skipSendingMessage = true;
         } else if (rawTag.equalsIgnoreCase("A2")) {
            skipSendingMessage = false;
         } else {
            handleSendAssemblyFileError("Unexpected error response recived: " + errorNo + errorCode);
         }
      } else if (!errorNo.equalsIgnoreCase("FF")) {
         handleSendAssemblyFileError("Unexpected StatusWords but received 0x3D error code." + errorCode);
      }

      return skipSendingMessage;
   }

   /**
    * Runs the same sequence as the four-argument overload, but a failed reopen propagates exactly
    * as openTunnel throws it instead of being wrapped, and equal rates log a skip message. The
    * accessPointId argument is used only for logging.
    */
   public void switchProxReaderTunnelBaudrate(final Baudrate oldValue, final Baudrate newValue, final ProxTunnelModeSettings proxCardOpenTunnelMode,
         final boolean isFelica, final String accessPointId) throws HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId,
            "switchProxReaderTunnelBaudrate " + "oldBaudRate : " + oldValue.toString() + " newBaudrate :  " + newValue.toString()));
      // if the value we are trying to pass is the same as the current value, then just return
      if (oldValue != newValue) {
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "switchProxReaderTunnelBaudrate"));
         this.closeReaderTunnel(proxCardOpenTunnelMode);
         // close Verification
         this.sargentDoorAgent.getModerator().bySessionId(this.sargentDoorAgent.getSessionId())
               .setAttribute("r3.session.hid.tunnel.close.verification", Boolean.TRUE);
         sendHandshake();

         initializationDelay(100);
         final ProxreaderConfigItem baudRate = translateBaudRate(newValue);
         this.executeR3Commads(new CommandProxReaderConfig(new ProxReaderConfigParameterValue(baudRate)));
         initializationDelay(100);
         final ProxReaderConfigItemOpenTunnelMode mode = translateProxOpenTunnelMode(proxCardOpenTunnelMode);
         this.openTunnel(mode);
      } else {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId,
               "  skiping the operation switchProxReaderTunnelBaudrate  oldBaudRate : " + oldValue.toString() + " newBaudrate :  " + newValue.toString()));
      }

   }

   /**
    * Suspends autonomous mode, sends the APDU file with reply checking, then resumes autonomous
    * mode. Each step logs and rethrows its own exception, so a failed send leaves the SAM
    * suspended.
    */
   public void sendApduFile(final String apduFile) throws HidReaderServiceException
   {
      HIDReaderApplicationService applicationService = getApplicationService();
      HidReaderServiceException ex = null;
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "APDU start"));
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " APDU File : " + apduFile));
      try {
         samCommandSuspendAutonmousMode(applicationService);
      } catch (HidReaderServiceException e) {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Error while suspending autonomous mode while sending apdu file"), e);
         throw e;
      }
      try {
         sendApduConfigFile(apduFile, applicationService, true);
      } catch (HidReaderServiceException e) {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Error while sending apdu file"), e);
         throw e;
      }
      try {
         samCommandResumeAutonmousMode(applicationService);
      } catch (HidReaderServiceException e) {
         LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Error while resuming autonomous mode  while sending apdu file"), e);
         throw e;
      }
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "APDU End"));

   }

   /**
    * Maps 9600 and 115200 to their prox reader config items. Any other Baudrate constant throws
    * IllegalArgumentException, so tunnel baud switching supports only these two rates.
    */
   private ProxreaderConfigItem translateBaudRate(final Baudrate newValue)
   {
      ProxreaderConfigItem item = null;
      switch (newValue) {
         case BAUDRATE_9600:
            item = ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE9600;
            break;
         case BAUDRATE_115200:
            item = ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE115200;
            break;
         default:
            throw new IllegalArgumentException(
                  HidFileUtil.log(accessPointId, serialNumber, sessionId, "Invalid baud rate specified for prox reader" + newValue));
      }
      return item;
   }

   /**
    * Pushes a SAM image without the loader step. It suspends autonomous mode, backs up the
    * internal store only when the recorded core revision is 0132, resets the SAM and waits 1 s.
    * Each sendable line is then wrapped with destinationHeader and a 4-byte header, framed by
    * HIDReaderUARTFrameBuilder, and resent until accepted. The file name is recorded once at the
    * end, and no version check follows.
    */
   public void SendSamSnmpFile(final ReaderFirmwareFileUploadData data, final String destinationHeader, final ReaderFirmwareInfo readerInfo2)
         throws HidReaderServiceException, CommunicationException, R3CommandsException
   {
      final String snmpFileName = data.getFirmwareFileName();
      String accessPointId = readerInfo2.getAccessPointId();
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " SendSamSnmpFile Start"));

      HIDReaderUARTFrameBuilder framer = new HIDReaderUARTFrameBuilder();
      // Read a ReaderFirmware Image File (.snmp)
      List<String> lines = readLines(snmpFileName);
      final String samVersion = readerInfo2.getCoreRevision();
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "snmp file name: " + snmpFileName));
      byte[] finalData = null;
      byte[] dataToSend = null;
      byte[] response = { 0x00 };
      int numberOfSnmpMessages = 0;
      int totalMessages = 0;
      String msg = "";
      HIDReaderApplicationService applicationService = getApplicationService();
      samCommandSuspendAutonmousMode(applicationService);
      if (samVersion.equals("0132")) {
         samBackupInternalDataStore(applicationService);
      }

      coreResetSam(applicationService);
      waitAndUpdateProgress(1);
      for (final String line : lines) {
         if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
               && !STRING_1_0.equals(line)) {
            numberOfSnmpMessages++;
         }
      }
      totalMessages = numberOfSnmpMessages;
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Valid SNMP Message: " + numberOfSnmpMessages));
      boolean success = false;
      byte[] responseTag = new byte[1];
      String rsp = "";
      int retryCounter = 0;
      int messageCounter = 0;
      float totalProgress = totalMessages;
      for (final String line : lines) {
         if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
               && !STRING_1_0.equals(line)) {
            // The header is A0, line bytes + 2, 94, line bytes, where line bytes is half the hex
            // length. A 200-character line is 100 bytes, giving A0 66 94 64. Both lengths are
            // masked to one byte, so a 300-byte line would give 2E and 2C.
            final byte[] temp = new byte[4];
            final int strlength = line.length() / 2;
            temp[0] = ByteUtils.intToByte(0xA0);
            temp[1] = (byte) ((strlength + 2) & 0xFF);
            temp[2] = ByteUtils.intToByte(0x94);
            temp[3] = (byte) ((strlength) & 0xFF);
            String octetStrEncoding = HexStringUtils.toHex(temp);
            final String combined = destinationHeader + octetStrEncoding + line;
            dataToSend = HexStringUtils.toByteArray(combined);
            finalData = framer.encode(dataToSend);
            retryCounter = 0;
            success = false;
            do {
               String responseString = "";
               response = sendReaderCommand(finalData, 0, 10000, applicationService);
               responseString = HexStringUtils.toHex(response);
               if ((response != null) && (response.length >= 14)) {
                  // Hex characters 16 and 17 are the byte at index 8, and the reply is accepted
                  // when that byte is BD in either case. A reply of 14 or more bytes gives at
                  // least 28 hex characters, so the substring is in range.
                  rsp = responseString.substring(16, 18);
                  if (rsp.equals("bd") || rsp.equals("BD")) {
                     // Valid Reply
                     LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Valid SNMP response"));
                     messageCounter++;
                     success = true;
                     break;
                  }
                  // One counter covers both wrong and short replies, and the sixth failure for a
                  // line throws.
                  retryCounter++;
                  if (retryCounter > 5) {
                     msg = "Too many retries on reply-timeouts.\n" + "Aborting Program!";
                     handleSendSnmpFileError(msg);
                  }
               } else {
                  retryCounter++;
                  if (retryCounter > 5) {
                     msg = "Too many retries on reply-timeouts.\n" + "Aborting Program!";
                     handleSendSnmpFileError(msg);
                  }
               }
               initializationDelay(10);
            } while (success == false);
         }
      }
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "SendSamSnmpFile end"));
      notifyProgress(accessPointId, snmpFileName);
   }


   /**
    * Appends msg to the access point's reader firmware status list unless it is already present,
    * then stores the list joined with newlines. For example, a status of [fw.snmp] plus
    * samBootLoader is stored as fw.snmp, a newline, samBootLoader. The list is copied before the
    * change. A null msg throws NullPointerException at the first check.
    */
   public void notifyProgress(final String accessPointId, final String msg)
   {
      if (msg.equals(SAM_BOOT_LOADER)) {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Adding SAM_BOOT_LOADER into Reader Detailed status as SAM File push fails"));
      }
      List<String> lstStatus = this.sargentDoorAgent.getDoorEventInterface().getReaderFirmwareDetailsStatusForAccessPoint(accessPointId);
      List<String> lstRes = new ArrayList<String>(lstStatus);
      if (!lstRes.contains(msg)) {
         lstRes.add(msg);
      }
      this.sargentDoorAgent.getDoorEventInterface().updateReaderFirmwareDetailsStatusForAccessPoint(accessPointId, String.join("\n", lstRes));
   }

   /**
    * Variant of sendSnmpFile. Outside bootloader mode it suspends autonomous mode, backs up the
    * store only for core revision 0132, sends the loader APDU file and resets the SAM. The line
    * push matches sendSnmpFile except that the reply tag is upper-cased before matching.
    * Afterwards it resets the SAM, waits 5 s and resets the core before checking the SAM version,
    * then validates memory. The command timeout is not changed here.
    */
   public void dotNETSendSnmpFile(final ReaderFirmwareFileUploadData data, final String destinationHeader, final ReaderFirmwareInfo readerInfo, final boolean samBootLoader)
         throws HidReaderServiceException, CommunicationException, R3CommandsException
   {
      Boolean isSambootLoaderRequired = false;
      try {
         // Status updates use this id from readerInfo, while log lines and the finally block use
         // the field accessPointId.
         final String accesPointId = readerInfo.getAccessPointId();
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "dotNETSendSnmpFile Starts"));
         // Pull SNMP fw File Name From Data
         final String snmpFileName = data.getFirmwareFileName();
         final String snmpLoader = data.getLoaderFileName();
         final String versionedFileNamePath = HidFileUtil.getVersionNumber(snmpFileName);
         HIDReaderUARTFrameBuilder framer = new HIDReaderUARTFrameBuilder();
         // Read The SNMP firmware
         List<String> lines = readLines(snmpFileName);
         // Get Firmware Version
         final String samVersion = readerInfo.getCoreRevision();
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "snmp file name " + snmpFileName));
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "snmp loader file name " + snmpLoader));
         byte[] finalData = null;
         byte[] dataToSend = null;
         byte[] response = { 0x00 };
         int numberOfSnmpMessages = 0;
         int totalMessages = 0;
         String msg = "";
         HIDReaderApplicationService applicationService = getApplicationService();

         if (!samBootLoader) {
            // Suspend SAM
            samCommandSuspendAutonmousMode(applicationService);
            if (samVersion.equals("0132")) {
               samBackupInternalDataStore(applicationService);
            }
            // Set SAM to Loader Mode
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Setting SAM to loader mode"));
            sendApduConfigFile(snmpLoader, applicationService, true);
            coreResetSam(applicationService);
         } else {
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Skipping SAM APDU config Due to SAM bool Loader "));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_115200, Baudrate.BAUDRATE_9600, ProxTunnelModeSettings.EXCLA, false);
         }

         for (final String line : lines) {
            if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
                  && !STRING_1_0.equals(line)) {
               numberOfSnmpMessages++;
            }
         }
         totalMessages = numberOfSnmpMessages;
         boolean success = false;
         byte[] responseTag = new byte[2];
         String rsp = "";
         int retryCounter = 0;
         int messageCounter = 0;
         float totalProgress = totalMessages;
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "total lines in snmp the file: " + lines.size()));
         int i = 0;
         isSambootLoaderRequired = true;
         for (final String line : lines) {
            i++;
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "sending snmp line number : " + i));
            if (!LINE_HEADER_STRING_9000.equals(line) && !LINE_HEADER_STRING_6381.equals(line) && (line.charAt(0) != SQ_BRACKET_START)
                  && !STRING_1_0.equals(line)) {
               finalData = HexStringUtils.toByteArray(line);
               retryCounter = 0;
               success = false;
               do {
                  response = sendReaderCommand(finalData, 0, 10000, applicationService);
                  LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Actual Response recieved by the reader: " + HexStringUtils.toHex(response)));
                  if (getApplicationService().getFrameBuilder().isUrtErrorMessage(response)) {
                     LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Aborting after getting 10 URT framing error"));
                     notifyProgress(accesPointId, SAM_BOOT_LOADER);
                     handleSendSnmpFileError("Not a valid core response");
                     return;
                  }
                  if ((response != null) && (response.length >= 14)) {
                     // Store the common tag(2 byte) into responseTag
                     responseTag[0] = response[12];
                     responseTag[1] = response[13];
                     rsp = HexStringUtils.toHex(responseTag).toUpperCase();
                     switch (rsp) {
                        case LINE_HEADER_STRING_9000:
                           messageCounter++;
                           success = true;
                           break;
                        case LINE_HEADER_STRING_6381:
                           success = true;
                           break;
                        case LINE_HEADER_STRING_6F05:
                        case LINE_HEADER_STRING_6F03:
                        case LINE_HEADER_STRING_6A84:
                           retryCounter++;
                           if (retryCounter > 3) {
                              notifyProgress(accesPointId, SAM_BOOT_LOADER);
                              msg = "Too many retries on [6F05] replies.\n" + "Aborting Program!";
                              handleSendSnmpFileError(msg);
                           }
                           break;
                        default:
                           notifyProgress(accesPointId, SAM_BOOT_LOADER);
                           msg = "Incorrect Reply on message # " + messageCounter + "\n" + " Ignore Program!.\n" + "Reply = "
                                 + HexStringUtils.toHex(response);
                           LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
                           handleSendSnmpFileError(msg);
                           break;
                     }
                  } else {
                     LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Did not see a response, check the retry counter"));
                     retryCounter++;
                     if (retryCounter > 4) {
                        notifyProgress(accesPointId, SAM_BOOT_LOADER);
                        msg = "Too many retries on reply-timeouts.\n" + "Aborting Program!";
                        handleSendSnmpFileError(msg);
                     }
                  }
                  initializationDelay(10);
               } while (success == false);
            }
         }
         isSambootLoaderRequired = false;
         if (samBootLoader) {
            List<String> readerStatus = this.sargentDoorAgent.getDoorEventInterface().getReaderFirmwareDetailsStatusForAccessPoint(accesPointId);
            List<String> lstRes = new ArrayList<>(readerStatus);
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "removing SAM_BOOT_LOADER"));
            lstRes.remove(SAM_BOOT_LOADER);

            this.sargentDoorAgent.getDoorEventInterface()
                  .updateReaderFirmwareDetailsStatusForAccessPoint(accesPointId, String.join("\n", lstRes));
            switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, false);
         }
         notifyProgress(accesPointId, snmpFileName);
         // reset the SAM after a successful push
         coreResetSam(applicationService);
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - R8..."));
         waitAndUpdateProgress(5);
         if(!coreResetCore(applicationService)) {
            msg = "Unable to Reset the Core";
            handleSendSnmpFileError(msg);
         }

         // Here the core is reset before the SAM version is checked, the reverse of the order in
         // sendSnmpFile.
         if(!checkDeviceVersion(FirmwareSelect.SAM,versionedFileNamePath)) {
            msg = "SAM Version did not verify after upgrade.";
            handleSendSnmpFileError(msg);
         }
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "dotNETSendSnmpFile End"));
         validateFunctionality(applicationService);
      } finally {
         if (isSambootLoaderRequired) {
            // in case we fail in any exception we should update the status for bootloader mode result.
            notifyProgress(accessPointId, SAM_BOOT_LOADER);
         }
      }
   }

   /**
    * Upgrades the reader core. Unless the data says the core is already in bootloader mode, it
    * suspends autonomous mode, sends the core loader APDU file, waits 7 s, sends the loader again
    * when the core CPU type is known, and resets the core. It then switches to 9600, checks for
    * bootloader version 0101 or 0100 between coreCommandDelayReset calls with 5000 and 0, disables
    * URT validation and sends every core line. The finally block restores URT validation and sets
    * the timeout to 5.
    */
   public void coreFirmwareUpgrade(final ReaderFirmwareFileUploadData coreUploadData, final Baudrate oldvalue,
         final ProxTunnelModeSettings tunnelSettings) throws CommunicationException, R3CommandsException, HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(this.accessPointId, serialNumber, sessionId, "coreFirmwareUpgrade Starts"));
      final String accesPointId = coreUploadData.getId();
      // accesPointId and accessPointId both hold coreUploadData.getId() and shadow the field. Only
      // the opening log line reads the field, through this.
      final String accessPointId = coreUploadData.getId();
      HIDReaderApplicationService service = null;
      try {
         CommunicationSettings.INSTANCE.setHIDREADER_COMMAND_TIMEOUT(10); // Raise the reader comm timeout.
         String msg = "";
         final String coreAppFile = coreUploadData.getFirmwareFileName();
         final String coreLoader = coreUploadData.getLoaderFileName();
         HIDReaderUARTFrameBuilder framer = new HIDReaderUARTFrameBuilder();
         byte[] dataToSend = null;
         byte[] command = null;
         byte[] response;
         service = getApplicationService();
         boolean success;

         if (!coreUploadData.isBootLoaderMode()) {
            // 1. Suspend SAM
            samCommandSuspendAutonmousMode(service);

            // 2. Set Loader Mode
            sendApduConfigFile(coreLoader, service, false);

            // 3. Wait for the Core Reset
            initializationDelay(7000);

            // 4. Get core version to verify that the core is in application or bootloader mode.
            final HIDReaderApplicationService.CoreResponseGetVersionInfo version = coreCommandGetVersionInfo(service);
            LOGGER.info(HidFileUtil.log(accesPointId, serialNumber, sessionId, "coreCommandGetVersionInfo Cpu Type : " + version.getCoreCpuType().toString()));
            // When the CPU type is anything but UNKNOWN, the loader is sent a second time and
            // followed by a 10 s wait.
            if (!version.getCoreCpuType().equals(HIDReaderApplicationService.CoreCpuType.UNKNOWN)) {
               sendApduConfigFile(coreLoader, service, false);
               waitAndUpdateProgress(10);
            }

            // 5. Core RESET
            coreResetCore(service);
         }

         // 6. Switch the prox reader tunnel to 9600
         switchProxReaderTunnelBaudrate(oldvalue, Baudrate.BAUDRATE_9600, tunnelSettings, true);
         coreCommandDelayReset(service, 5000);
         if (!isCoreInBootloaderMode()) {
            msg = "The Core is not in correct Mode";
            handleCoreFirmwareUpgradeError(msg);
         }
         coreCommandDelayReset(service, 0);
         LOGGER.info(HidFileUtil.log(accesPointId, serialNumber, sessionId, "set URT Validation to : " + false));
         // URT validation is off for the raw core push. The finally block turns it back on even
         // when the upgrade throws.
         service.setURTValidationRequired(false);

         initializationDelay(5000);
         success = false;
         List<String> lines = null;
         LOGGER.info(HidFileUtil.log(accesPointId, serialNumber, sessionId, "pushing core file : " + coreAppFile));
         lines = readLines(coreAppFile);
         LOGGER.info(HidFileUtil.log(accesPointId, serialNumber, sessionId, "Total  core file msg : " + lines.size()));
         for (int i = 0; i < lines.size(); i++) {
            dataToSend = HexStringUtils.toByteArray(lines.get(i));
            success = false;
            int retryCount = 0;
            LOGGER.info(HidFileUtil.log(accesPointId, serialNumber, sessionId, "core file msg index: " + i));
            // Each line is sent once with a 10 s timeout and is not resent. It is accepted when
            // the reply has more than 8 bytes and byte 8 or byte 7 equals 189, which is 0xBD.
            response = sendReaderCommand(dataToSend, 255, 10000, service);
            // A UART framing error switches the tunnel back to 115200 before throwing, so the
            // tunnel is not left at 9600.
            if (service.getFrameBuilder().isUrtErrorMessage(response)) {
               LOGGER.error(HidFileUtil.log(accesPointId, serialNumber, sessionId, "Aborting after getting 10 URT framing error"));
               switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, true, accesPointId);
               handleCoreFirmwareUpgradeError("Not a valid core response");
               return;
            }
            if (response != null && response.length > 8
                  && (ByteUtils.unsignedByteToInt(response[8]) == 189
                  || ByteUtils.unsignedByteToInt(response[7]) == 189)) {
               success = true;
            }
            // Only the last line may go unanswered: with 100 lines, index 99 is accepted without a
            // reply. A missing reply for any earlier line switches back to 115200 and throws.
            if (!success) {
               // the last packet is accepted without a reply
               if (i == (lines.size() - 1)) {
                  success = true;
               } else {
                  msg = "Error, no replies after sending Core data packets";
                  LOGGER.error(HidFileUtil.log(accesPointId, serialNumber, sessionId, msg));
                  switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, true, accesPointId);
                  handleCoreFirmwareUpgradeError(msg);
               }
            }
         }

         notifyProgress(accessPointId, coreAppFile);

         // Switches from oldvalue to 9600 again, which is skipped if oldvalue is already 9600. Two
         // bootloader checks follow, bracketed by the delayed-reset calls, before the tunnel
         // returns to 115200 and the core version is compared with the version parsed from the
         // file name.
         switchProxReaderTunnelBaudrate(oldvalue, Baudrate.BAUDRATE_9600, tunnelSettings, false, accessPointId);
         coreCommandDelayReset(service, 5000);
         if (!isCoreInBootloaderMode()) {
            msg = "The Core is not in correct Mode";
            handleCoreFirmwareUpgradeError(msg);
         }
         coreCommandDelayReset(service, 0);
         if (!isCoreInBootloaderMode()) {
            msg = "The Core is not in correct Mode";
            handleCoreFirmwareUpgradeError(msg);
         }
         switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, false, accessPointId);
         if (!checkDeviceVersion(FirmwareSelect.CORE, HidFileUtil.getVersionNumber(coreAppFile))) {
            msg = "CORE Version Mismatch\n Please contact HID";
            handleCoreFirmwareUpgradeError(msg);
         }
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "coreFirmwareUpgrade ends"));
      } finally {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "set URT Validation to : " + true));
         service.setURTValidationRequired(true);
         CommunicationSettings.INSTANCE.setHIDREADER_COMMAND_TIMEOUT(5);  // Restore reader comm timeout.
      }
   }

   /**
    * Wraps the service call so that CommunicationException and R3CommandsException surface as
    * HidReaderServiceException. Callers pass 5000 before a bootloader check and 0 after it.
    */
   private void coreCommandDelayReset(HIDReaderApplicationService service, int delayTime) throws HidReaderServiceException
   {
      try {
         service.coreCommandDelayReset(delayTime);
      } catch (CommunicationException | R3CommandsException e) {
         throw HidReaderServiceException.createCoreCommandDelayResetException(e);
      }
   }

   /**
    * Core upgrade variant. Outside bootloader mode it suspends autonomous mode, sends the loader
    * file, and sends it again when the CPU type is known, with no waits and no core reset. It then
    * switches to 9600, disables URT validation, waits 8 s and checks once for bootloader version
    * 0101 or 0100. The core lines are pushed with the same acceptance rule as coreFirmwareUpgrade.
    * After the push it records the file, waits 1 s, returns to 115200 and checks the core version;
    * the command timeout is left unchanged.
    */
   public void dotNETCoreFirmwareUpgrade(final ReaderFirmwareFileUploadData coreUploadData, final Baudrate oldvalue,
         final ProxTunnelModeSettings tunnelSettings) throws CommunicationException, R3CommandsException, HidReaderServiceException
   {
      final String accesPointId = coreUploadData.getId();
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "dotNETCoreFirmwareUpgrade Starts"));
      HIDReaderApplicationService service = null;
      try {
         String msg = "";
         final String coreAppFile = coreUploadData.getFirmwareFileName();
         final String coreLoader = coreUploadData.getLoaderFileName();
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "coreAppFile" + coreAppFile));
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "  coreLoader" + coreLoader));
         HIDReaderUARTFrameBuilder framer = new HIDReaderUARTFrameBuilder();
         byte[] dataToSend = null;
         byte[] command = null;
         byte[] response;
         service = getApplicationService();

         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " dotNETCoreFirmwareUpgrade "));
         if (!coreUploadData.isBootLoaderMode()) {
            samCommandSuspendAutonmousMode(service);
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader -  Changing to Loader..."));
            sendApduConfigFile(coreLoader, service, false);

            // Check if Core is in Bootloader mode or Application Mode. if in App Mode, we
            // need
            // to send the Core Loader
            final HIDReaderApplicationService.CoreResponseGetVersionInfo version = coreCommandGetVersionInfo(service);
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "coreCommandGetVersionInfo Cpu Type: " + version.getCoreCpuType().toString()));
            if (!version.getCoreCpuType().equals(HIDReaderApplicationService.CoreCpuType.UNKNOWN)) {
               // Core is in Application Mode, need to Send Core Loader and wait.
               sendApduConfigFile(coreLoader, service, false);
            }
         } else {
            // The core is already in bootloader mode, so the loader file is not sent.
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Skip Bootloader File"));
         }
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader -  Changing Baud Rate to 9600... "));
         switchProxReaderTunnelBaudrate(oldvalue, Baudrate.BAUDRATE_9600, tunnelSettings, true);
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "set URT Validation to : " + false));
         service.setURTValidationRequired(false);

         initializationDelay(5000);
         waitAndUpdateProgress(3); // Wait additional 3 seconds.
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Testing Bootloader Mode..."));
         if (!isCoreInBootloaderMode()) {
            msg = "The Core is not in correct Mode";
            handleCoreFirmwareUpgradeError(msg);
         }

         boolean success = false;
         List<String> lines = null;
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "pushing core file : " + coreAppFile));
         lines = readLines(coreAppFile);

         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Total number of  core msg : " + lines.size()));
         for (int i = 0; i < lines.size(); i++) {
            dataToSend = HexStringUtils.toByteArray(lines.get(i));
            success = false;
            int retryCount = 0;
            LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "core msg Index: " + i));
            response = sendReaderCommand(dataToSend, 255, 10000, service);
            if (service.getFrameBuilder().isUrtErrorMessage(response)) {
               LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Aborting after getting 10 URT framing error"));
               switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, true, accesPointId);
               handleCoreFirmwareUpgradeError(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Not a valid core response RX: " + HexStringUtils.toHex(response)));
               return;
            }
            if (response != null && response.length > 8
                  && (ByteUtils.unsignedByteToInt(response[8]) == 189
                  || ByteUtils.unsignedByteToInt(response[7]) == 189)) {
               success = true;
            }
            if (!success) {
               // the last packet is accepted without a reply
               if (i == (lines.size() - 1)) {
                  success = true;
               } else {
                  msg = "Error, no replies after sending Core data packets";
                  LOGGER.error(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
                  switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, true, accesPointId);
                  handleCoreFirmwareUpgradeError(msg);
               }
            }
         }
         notifyProgress(accesPointId, coreAppFile);
         waitAndUpdateProgress(1);
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - Complete sending Core File"));
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " Changing Baud Rate to 115,200.."));
         switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, tunnelSettings, true, accesPointId);
         if (!checkDeviceVersion(FirmwareSelect.CORE, HidFileUtil.getVersionNumber(coreAppFile))) {
            msg = "CORE Version Mismatch\n Please contact HID";
            handleCoreFirmwareUpgradeError(msg);
         }
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "dotNETCoreFirmwareUpgrade End"));
      } finally {
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "set URT Validation to : " + true));
         service.setURTValidationRequired(true);
      }
   }

   /**
    * Reads a whole file into memory through IOUtils and turns an IOException into a
    * firmware-file-not-found exception.
    */
   private byte[] getBytes(final String FirmwareFilename) throws HidReaderServiceException
   {
      try {
         return IOUtils.getBytes(FirmwareFilename);
      } catch (final IOException e) {
         throw HidReaderServiceException.firmwareFileNotFoundError(e);
      }
   }

   /**
    * Sleeps one second secondsToWait times, so 10 gives ten 1000 ms sleeps; an interrupt shortens
    * only the current step.
    */
   private void waitAndUpdateProgress(int secondsToWait)
   {
      final String status = "Wait...%1$s seconds";
      for (int i = 0; i < secondsToWait; i++) {
         initializationDelay(1000);
      }
   }

   /**
    * Returns the service's reset result, which callers treat as failure when false. Communication
    * and R3 errors are wrapped in a core-reset exception.
    */
   private boolean coreResetCore(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      try {
         return applicationService.coreResetCore();
      } catch (CommunicationException | R3CommandsException e) {
         throw HidReaderServiceException.coreResetCoreException(e);
      }
   }

   /**
    * Wraps the bytes in a SimpleAsnCommand and sends them with the given timeout in milliseconds.
    * The reply may be null or short, which callers check before reading fixed offsets.
    */
   private byte[] sendReaderCommand(byte[] FinalData, int primitiveStartTag, int timeout, HIDReaderApplicationService applicationService)
         throws HidReaderServiceException, R3CommandsException, CommunicationException
   {
      SimpleAsnCommand asnCommand = new SimpleAsnCommand(FinalData, null);
      byte[] response = applicationService.sendReaderCommand(asnCommand, timeout);
      return response;
   }

   /**
    * Resets the SAM through the service and wraps communication and R3 errors in a SAM-reset
    * exception.
    */
   private void coreResetSam(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      try {
         LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, "coreResetSam"));
         applicationService.coreResetSam();
      } catch (CommunicationException | R3CommandsException e) {
         throw HidReaderServiceException.coreResetSamException(e);
      }
   }

   /**
    * Reads the APDU file lines and hands them to the service, returning its result. verifyResponse
    * is true for the SAM loader and APDU pushes, and false for the core loader.
    */
   private boolean sendApduConfigFile(String apduFile, HIDReaderApplicationService applicationService, boolean verifyResponse) throws HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Sending apdu file : " + apduFile));
      List<String> snmpLoaderData = readLines(apduFile);
      return applicationService.sendApduConfigFile(snmpLoaderData, verifyResponse);
   }

   /**
    * Backs up the SAM internal store through the service. An R3 failure becomes a backup
    * HidReaderServiceException.
    */
   private void samBackupInternalDataStore(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      // backup
      try {
         applicationService.samCommandBackupInternalStore();
      } catch (R3CommandsException e) {
         throw HidReaderServiceException.samBackupInternalDataStore(e);
      }
   }

   /**
    * Every firmware, loader, assembly and APDU file is read through here. An IOException becomes a
    * firmware-file-not-found HidReaderServiceException.
    */
   private List<String> readLines(String firmwareFile) throws HidReaderServiceException
   {
      try {
         return HidFileUtil.readAllLines(firmwareFile);
      } catch (IOException e) {
         throw HidReaderServiceException.firmwareFileNotFoundError(e);
      }
   }

   /**
    * Selects whether checkDeviceVersion queries the SAM or the core version.
    */
   private enum FirmwareSelect {
      SAM, CORE
   };

   /**
    * Returns true at once when the expected version is ????. Otherwise it queries the chosen
    * device up to three times, 10 ms apart. It returns true on the first reply that
    * HidFileUtil.containsIgnoreCase accepts, with the expected text as the first argument, and
    * false after three misses. A reply carrying an error throws rather than counting as a miss.
    */
   private boolean checkDeviceVersion(FirmwareSelect device, String versionToCompareWith) throws HidReaderServiceException
   {
      LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - get Device Version "));
      Boolean bRet = false;
      Boolean done = false;
      int count = 3;
      String deviceVersion = "";
      if (UNKNOWN_READER_FW_VERSION.equalsIgnoreCase(versionToCompareWith)) {
         return true;
      }
      while (!done) {
         if (device == FirmwareSelect.SAM) {
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - get Device SAMVersion "));
            deviceVersion = getDeviceSAMVersion();
         } else {
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - get Device CoreVersion "));
            deviceVersion = getDeviceCoreVersion();
         }
         if (HidFileUtil.containsIgnoreCase(versionToCompareWith, deviceVersion)) {
            done = true;
            bRet = true;
            LOGGER.debug(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - checkDeviceVersion match"));
         } else {
            if (--count == 0) {
               LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " retry to get device version retry count" + (5 - count)));
               done = true;
               bRet = false;
            } else {
               initializationDelay(10);
            }
         }
      }
      return bRet;
   }

   /**
    * Queries SAM version info and returns its major-minor value as a string. It throws a
    * firmware-version exception when the last response error is not erNoError.
    */
   private String getDeviceSAMVersion() throws HidReaderServiceException
   {
      HIDReaderApplicationService hidApplicationService = getApplicationService();
      HIDReaderApplicationService.SamResponseVersionInfo rev = samCommandGetVersionInfo(hidApplicationService);
      HIDReaderPresentationFrameBuilder.HidCommandResponseError responseError = hidApplicationService.getHidCommandResponseError();
      if (errorInResponse(responseError)) {
         String msg = "Problems getting the SAM Version Information";
         throw HidReaderServiceException.getFirmwareVersionException(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
      }
      return String.valueOf(rev.getMajorMinor());
   }

   /**
    * Returns the core version bytes as hex text, which the bootloader checks compare with 0101,
    * 0100 and 0162. It throws when the response carries an error.
    */
   private String getDeviceCoreVersion() throws HidReaderServiceException
   {
      HIDReaderApplicationService hidApplicationService = getApplicationService();
      HIDReaderApplicationService.CoreResponseGetVersionInfo coreVer = coreCommandGetVersionInfo(hidApplicationService);
      HIDReaderPresentationFrameBuilder.HidCommandResponseError responseError = hidApplicationService.getHidCommandResponseError();
      if (errorInResponse(responseError)) {
         String msg = "Problems getting the Core Version Information";
         throw HidReaderServiceException.getFirmwareVersionException(HidFileUtil.log(accessPointId, serialNumber, sessionId, msg));
      }
      return HexStringUtils.toHex(coreVer.getVersion());
   }

   /**
    * Polls the core version up to five times, 100 ms apart. It returns true as soon as it reads
    * 0101 or 0100, and false after five other values. Errors from the version query propagate.
    */
   private boolean isCoreInBootloaderMode() throws HidReaderServiceException
   {
      Boolean bRet = false;
      String msg = "";
      Boolean done = false;
      int count = 5;
      String rawCoreVer;
      while (!done) {
         rawCoreVer = getDeviceCoreVersion();
         LOGGER.info(HidFileUtil.log(accessPointId, serialNumber, sessionId, " - Reader - Core Version found in bootloader: " + rawCoreVer));
         switch (rawCoreVer) {
            case "0101":
            case "0100":
               done = true;
               bRet = true;
               break;
            default:
               if (--count == 0) {
                  done = true;
                  bRet = false;
               } else {
                  initializationDelay(100);
               }
               break;
         }
      }
      return bRet;
   }

   /**
    * Returns the core version reply. Callers read the service's last response error afterwards to
    * judge it.
    */
   private HIDReaderApplicationService.CoreResponseGetVersionInfo coreCommandGetVersionInfo(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.coreCommandGetVersionInfo();
   }

   private byte[] getBleVersionInfo(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.getBleFirmwareVersion();
   }

   /**
    * Returns upper-case hex, for example bytes 0x0a and 0xff become 0AFF.
    */
   private String byteToHex(byte[] rawStr)
   {
      return HexStringUtils.toHex(rawStr).toUpperCase();
   }

   private byte[] getSamSerialNumber(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.samCommandGetSerialNumber();
   }

   private HIDReaderApplicationService.SamResponseGetPersistentMemoryStorageInfo getPersistentStorageInfo(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.samCommandGetPersistentStorageInfo();
   }

   private boolean SamEraseAssembly(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.SamEraseAssembly();
   }

   private HIDReaderApplicationService.SamResponseGetPersistentMemoryInfo getPersistentMemoryInfo(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      return applicationService.samCommandGetPersistentMemoryInfo();
   }

   /**
    * Narrows the int index to a byte, so values above 127 become negative: 200 becomes -56.
    */
   private HIDReaderApplicationService.SamResponseGetSegmentInfo samCommandGetSegmentInfo(HIDReaderApplicationService applicationService, int i) throws HidReaderServiceException
   {
      return applicationService.samCommandGetSegmentInfo((byte) i);
   }

   /**
    * Uses the same arguments as the suspend call, false and 3. A false result throws with an
    * unable-to-resume message.
    */
   private void samCommandResumeAutonmousMode(HIDReaderApplicationService applicationService) throws HidReaderServiceException
   {
      boolean result = applicationService.samCommandResumeAutonomousMode(false, 3);
      if (!result) {
         throw HidReaderServiceException
               .getResumeAutonomousModeException(HidFileUtil.log(accessPointId, serialNumber, sessionId, "Unable to resume autonomous mode."));
      }
   }

   /**
    * Sends raw bytes through the service and returns its pair result. Communication and R3 errors
    * are wrapped through getSegmentInfoTagsException.
    */
   private AbstractMap.SimpleEntry<Boolean, Integer> samCommandSendRawPacket(HIDReaderApplicationService applicationService, byte[] DataToSend)
         throws HidReaderServiceException
   {
      try {
         return applicationService.samCommandSendRawPacket(DataToSend);
      } catch (CommunicationException | R3CommandsException e) {
         throw HidReaderServiceException.getSegmentInfoTagsException(e);
      }
   }

   /**
    * Reads two bytes big-endian from startIndex: 0x12 and 0x34 give 0x1234, which is 4660. The
    * cast to short makes results from 0x8000 up negative, so 0xFF, 0xFF gives -1. startIndex + 1
    * must be inside the array.
    */
   private short getUInt16(byte[] byteArray, int startIndex)
   {
      int i = ByteUtils.unsignedByteToInt(byteArray[startIndex]);
      i <<= 8;
      i |= ByteUtils.unsignedByteToInt(byteArray[startIndex + 1]);
      return (short) i;
   }
}
