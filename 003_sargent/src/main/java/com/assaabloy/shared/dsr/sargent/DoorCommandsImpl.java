/*
 * Turns each door operation into lock commands and sends them through the door agent, which also
 * supplies the lock's firmware version, serial number, timeouts and properties. Most steps go out
 * one at a time and wait for the lock's OK. Firmware packets use the agent's retry-on-timeout
 * send. Queries and log reads set their own sequence number, start an observer, send without
 * handshake and then wait for the observed reply. Results and progress go back as access point
 * attributes through the door event interface. Static state is shared by every instance: the
 * relock thread with its pending relocks per door, and the certificate files sent to radios, which
 * tie updateRadioCertificate to a later fetchRadioFirmwareLog.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.ChangeSerialNumberException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorUnrecoverableErrorCommunicationException;
import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.exception.R3CommandsException;
import com.assaabloy.shared.dsr.exception.RadioConfigurationException;
import com.assaabloy.shared.dsr.exception.RadioFirmwareException;
import com.assaabloy.shared.dsr.hid.AssemblyFileUploadData;
import com.assaabloy.shared.dsr.hid.Baudrate;
import com.assaabloy.shared.dsr.hid.ProxTunnelModeSettings;
import com.assaabloy.shared.dsr.hid.ReaderFirmwareFileUploadData;
import com.assaabloy.shared.dsr.model.dto.DpacRadioFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.dto.NetworkConfigurationDetailDto;
import com.assaabloy.shared.dsr.model.dto.RadioCertificateUpdateDetail;
import com.assaabloy.shared.dsr.model.dto.ReaderFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareInfo;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareProgrammingTask;
import com.assaabloy.shared.dsr.model.external.ReaderFirmwareUpgradeExecution;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumber;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumberBitStatus;
import com.assaabloy.shared.dsr.model.internal.DpacFirmwareDetails;
import com.assaabloy.shared.dsr.model.internal.NetworkConfigurationsToBeChanged;
import com.assaabloy.shared.dsr.model.internal.NetworkProfile;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.commandqueue.AccessPointCommand;
import com.assaabloy.shared.dsr.model.internal.radioconfig.WirelessSecurityDisplayType;
import com.assaabloy.shared.dsr.model.internal.readerconfig.AccessPointProxDescriptorDetails;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.modules.DoorCommands;
import com.assaabloy.shared.dsr.sargent.hid.IOUtils;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.RadioModule;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandCredentialCtrlConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandDownloadFirmware;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacyFtpAddress;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacyFtpFileName;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacyFtpFilePath;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacyFtpPassword;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacyFtpUser;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandLegacySetExpectedDpacVersion;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandNetCommConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandNetCommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandProxReaderConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareAbort;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareCompleted;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareData;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareReset;
import com.assaabloy.shared.dsr.sargent.r3.command.downloadfirmware.DownloadFirmwareStart;
import com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect.SendExpectInterfaceConfiguration;
import com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect.SendExpectScriptService;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.CredentialCtrlConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommBeginMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommEAPMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSecurityMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSendExpect;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexAction;
import com.assaabloy.shared.dsr.sargent.r3.generated.NetcommSexOp;
import com.assaabloy.shared.dsr.sargent.r3.generated.OTAScript;
import com.assaabloy.shared.dsr.sargent.r3.generated.ProxreaderConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.UnlockMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandRemoteUnlock;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandSetSerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueBoolean;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.CredentialCtrlConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueByteArray;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueEmpty;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueSendExpectByteArray;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommConfigParameterValueString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommSendExpectParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommSendExpectParameterValueShort;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.NetcommSendExpectParameterValueString;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxDescriptorFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxDescriptorTableRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ProxReaderConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.StringFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect.SendExpectLogRecord;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.sendexpect.SendExpectLogRecordParser;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;
import com.assaabloy.shared.dsr.sargent.util.HexStringUtils;
import com.assaabloy.shared.dsr.sargent.util.SerialNumberUtils;
import com.assaabloy.shared.dsr.sargent.xml.DeviceSpecificCommandUnmarshallerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.naming.CommunicationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The door commands of a Sargent lock, sent through the agent's send and wait primitives.
 * <p>
 * Radio work runs as send/expect scripts: the lock stores the records, runs them against its
 * GainSpan radio once told to begin, and the radio log of that run is read back in a later
 * session (fetchRadioFirmwareLog), because the scripts take the radio, and with it the session,
 * down.
 */
public class DoorCommandsImpl implements DoorCommands {

    private static final Log LOGGER = LogFactory.getLog(DoorCommandsImpl.class);

    /** Relocks doors that were granted for a given time. */
    private static final ScheduledExecutorService RELOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        // One thread serves every instance, so the timed relocks of all doors run one after
        // another, and a slow relock delays the next one that is due.
        Thread thread = new Thread(r, "sargent-relock");
        // A daemon thread never keeps the JVM from exiting, so a relock still waiting at shutdown
        // is never sent.
        thread.setDaemon(true);
        return thread;
    });

    /** The pending relock of each door granted for a given time, by access point id. */
    private static final Map<String, ScheduledFuture<?>> PENDING_RELOCKS = new ConcurrentHashMap<>();

    /**
     * Certificate files sent to a radio, by access point id and alias. Their validity dates are
     * recorded once a later session reads back the radio log of the run that stored them.
     */
    private static final Map<String, String> CERTIFICATE_FILES = new ConcurrentHashMap<>();

    /**
     * Day, abbreviated month, four-digit year, hours and minutes, used for the certificate
     * validity attributes with a new formatter per call.
     */
    private static final String DATE_FORMAT = "dd MMM yyyy HH:mm";

    /**
     * All lock traffic, settings, serial number, firmware version and attribute updates go through
     * this agent, which the unmarshaller shares.
     */
    private final SargentDoorAgent sargentDoorAgent;
    /**
     * Built once from the same agent; it turns a device specific command into the list of lock
     * commands that deviceSpecificCommand sends.
     */
    private final DeviceSpecificCommandUnmarshallerImpl deviceSpecificCommandUnmarshaller;
    /**
     * Created on first use by hidReaderService() and then kept, so every reader call on this
     * instance goes through the same service.
     */
    private HIDReaderService hidReaderService;

    public DoorCommandsImpl(SargentDoorAgent sargentDoorAgent) {
        this.sargentDoorAgent = sargentDoorAgent;
        this.deviceSpecificCommandUnmarshaller = new DeviceSpecificCommandUnmarshallerImpl(sargentDoorAgent);
    }

    /** Momentary unlock for the unlock time configured in the lock. */
    @Override
    public void grant() throws DoorCommunicationException {
        // NORMAL lets the lock use its own configured unlock time, so nothing is scheduled here,
        // and a relock left pending by an earlier timed grant stays scheduled.
        remoteUnlock(UnlockMode.UNLOCKMODE_NORMAL);
    }

    /**
     * The remote unlock command carries no duration, so the door is held unlocked and locked
     * again once the time has passed.
     */
    @Override
    public void grant(Long milliseconds) throws DoorCommunicationException {
        // A null, zero or negative time falls back to a momentary grant with no relock, so
        // grant(0L) behaves exactly like grant().
        if (milliseconds == null || milliseconds <= 0) {
            grant();
            return;
        }
        // UNLOCK keeps the door open until a LOCK arrives. If this send throws, no relock is
        // scheduled.
        remoteUnlock(UnlockMode.UNLOCKMODE_UNLOCK);
        // The relock runs on the shared relock thread after the given delay; for example,
        // grant(5000L) sends LOCK about five seconds later.
        ScheduledFuture<?> relock = RELOCK.schedule(() -> {
            try {
                remoteUnlock(UnlockMode.UNLOCKMODE_LOCK);
            } catch (RuntimeException e) {
                // A failed relock is only logged, and only runtime exceptions are caught, so the
                // door then stays unlocked until another command reaches it.
                LOGGER.warn("Could not relock door " + sargentDoorAgent.getMiddlewareDoorId() + " after a timed grant", e);
            }
        }, milliseconds, TimeUnit.MILLISECONDS);
        // Keyed by access point id, so a second timed grant of the same door replaces the first
        // one's relock. For example, granting 10 s and then 3 s one second later relocks at about
        // 4 s, not at 10 s.
        ScheduledFuture<?> previous = PENDING_RELOCKS.put(String.valueOf(apId()), relock);
        if (previous != null) {
            // cancel(false) stops a relock that is still waiting without interrupting one already
            // running. Entries are never removed, so an older, already finished future may be
            // cancelled here with no effect.
            previous.cancel(false);
        }
    }

    /**
     * LOCK keeps the door locked. A relock pending from an earlier timed grant is left in place
     * and will send LOCK once more when it fires.
     */
    @Override
    public void deny() throws DoorCommunicationException {
        remoteUnlock(UnlockMode.UNLOCKMODE_LOCK);
    }

    /**
     * The lock has no timed lock mode: the only remote way back from LOCK is an unlock (NORMAL is
     * a momentary unlock), so the door stays locked until a later grant whatever the time given.
     */
    @Override
    public void deny(Long milliseconds) throws DoorCommunicationException {
        // A timed deny sends the same single LOCK command as an untimed one and leaves any pending
        // relock untouched.
        deny();
    }

    private void remoteUnlock(UnlockMode mode) {
        // Every unlock mode travels as a manufacturing command through the agent's handshake path,
        // which waits for the lock's OK.
        sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(new CommandMfgCommand(new ManufacturingCommandRemoteUnlock(mode)));
    }

    /**
     * Sends the commands of the device specific XML one by one, each waiting for the lock's OK,
     * and returns the names of the commands sent (empty for an unknown command name).
     */
    @Override
    public String deviceSpecificCommand(DeviceSpecificCommand deviceSpecificCommand) throws DoorCommunicationException {
        // A name is added only after its command has been acknowledged, so a failure midway throws
        // instead of returning a partial list, while the commands already sent have taken effect
        // on the lock.
        List<String> sent = new ArrayList<>();
        for (Command command : deviceSpecificCommandUnmarshaller.parseDeviceSpecificCommand(deviceSpecificCommand)) {
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
            // Each entry is the lock command's enum name, so two commands of the same kind appear
            // twice in the comma-joined result, with no spaces.
            sent.add(command.getCommand().name());
        }
        return String.join(",", sent);
    }

    @Override
    public void enableExtendedResponse() {
        // A set-config command with the extended response flag set to true, waiting for OK like
        // any handshake send.
        sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(
                new CommandSetConfig(new ConfigParameterValueBoolean(ConfigItem.CONFIGITEM_EXTENDEDRESPONSE, true)));
    }

    /**
     * Downloads the firmware image named by the version (Intel HEX, else a flat binary from address
     * 0) and resets the lock into it. Returns the image file sent.
     */
    @Override
    public String upgradeAccessPointFirmware(String firmwareVersion) throws FirmwareException {
        // When the lock's current version is unknown (null), the downgrade check is skipped and
        // any requested image is sent.
        String current = sargentDoorAgent.getFirmwareVersion();
        // A false answer from isDowngradeApplicable stops the upgrade before any file lookup or
        // lock traffic.
        if (current != null && !FIRMWARE.isDowngradeApplicable(firmwareVersion, current)) {
            throw new FirmwareException("Lock " + apId() + " may not go from firmware " + current + " to " + firmwareVersion);
        }
        // The directory comes from the dsr.lock.firmware.path property, default firmware/lock. A
        // missing image throws here, before the in-progress attribute is written.
        File image = firmwareFile(firmwareVersion, "dsr.lock.firmware.path", "firmware/lock");
        // The version is marked in progress before the first packet, and this method does not
        // clear the mark if the download then fails.
        attribute(apId(), AccessPointAttribute.FIRMWARE_VERSION_INPROGRESS, firmwareVersion);
        try {
            // download returns the packet number that follows COMPLETED, and the reset carries it
            // to keep the numbering going. For example: START 0, three DATA packets 1 to 3,
            // COMPLETED 4, reset 5.
            int packet = download(readFirmwareImage(image), CommunicationSettings.INSTANCE.getFirmwareUpdateResponseDelay());
            try {
                sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(new CommandDownloadFirmware(new DownloadFirmwareReset(packet),
                        sargentDoorAgent.isSendSingleByteInEachfwPkt()));
            } catch (DoorTimeoutCommunicationException e) {
                // A timeout on the reset counts as success, because the lock can reboot into the
                // new image before it sends its OK. Other lock errors fall through to the catch
                // below.
                LOGGER.info("Lock " + apId() + " restarted into firmware " + firmwareVersion + " before answering the reset");
            }
        } catch (IOException | DoorCommunicationException e) {
            // Unreadable or malformed image files (IOException) and lock errors both become
            // FirmwareException, with the cause kept.
            throw new FirmwareException("Firmware " + firmwareVersion + " could not be sent to lock " + apId(), e);
        }
        // Returns the path of the file actually chosen, which may be a variant such as the version
        // plus an extension rather than a file named by the version alone.
        return image.getPath();
    }

    /**
     * Sends the credential controller image to the lock inside a credential controller
     * configuration session, has the lock program the controller and returns the firmware version
     * the controller reports afterwards. The image must match the lock firmware it was built for.
     */
    @Override
    public String upgradeAccessPointCredentialFirmware(String firmwareVersion, String ccfirmwareVersion) throws FirmwareException {
        String current = sargentDoorAgent.getFirmwareVersion();
        // The lock firmware check applies only when a required version is given and the current
        // one is known. It needs an exact string match, so 1.2 and 1.2.0 count as different.
        if (StringUtils.isNotBlank(firmwareVersion) && current != null && !firmwareVersion.equals(current)) {
            throw new FirmwareException("Credential controller firmware " + ccfirmwareVersion + " needs lock firmware "
                    + firmwareVersion + ", lock " + apId() + " runs " + current);
        }
        // Found the same way as the lock image, but under dsr.cc.firmware.path, default
        // firmware/cc.
        File image = firmwareFile(ccfirmwareVersion, "dsr.cc.firmware.path", "firmware/cc");
        attribute(apId(), AccessPointAttribute.CC_FIRMWARE_VERSION_INPROGRESS, ccfirmwareVersion);
        try {
            // BEGINCONFIG opens the credential controller session. The image download, the program
            // step and ENDCONFIG must follow inside it, in this order.
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(credentialCtrl(CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_BEGINCONFIG));
            // No reset follows, so the returned packet number is not needed, and COMPLETED waits
            // only the normal firmware response delay.
            download(readFirmwareImage(image), CommunicationSettings.INSTANCE.getFirmwareUpdateResponseDelay());
            // Programming the controller can take far longer than an ordinary reply, so its OK is
            // waited for with the separate credential controller wait time.
            sendOk(credentialCtrl(CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_FIRMWAREPROGRAM),
                    CommunicationSettings.INSTANCE.getCredentialCtrlFwWaitTimeMilliSecs());
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(credentialCtrl(CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_ENDCONFIG));
            // The version is read after ENDCONFIG, with the extended timeout. Only the firmware
            // version field of the credential controller reply is loaded; any other fields in the
            // same reply are skipped.
            String version = query(credentialCtrl(CredentialCtrlConfigItem.CREDENTIALCTRLCONFIGITEM_GETFIRMWAREVERSION),
                    UpstreamCommand.UPSTREAMCOMMAND_CREDENTIALCTRLCONFIG, new UpstreamFieldParser(UpstreamField.UPSTREAMFIELD_CREDENTIALCTRL_FIRMWAREVERSION),
                    sargentDoorAgent.getR3Timeout(TimeOutType.EXTENDED));
            // If no matching field arrives, the result is null, and that is treated as a failed
            // programming even though the lock accepted every step.
            if (version == null) {
                throw new FirmwareException("Credential controller of lock " + apId() + " reports no firmware version after programming");
            }
            attribute(apId(), AccessPointAttribute.CC_FIRMWARE_VERSION, version);
            return version;
        } catch (IOException | DoorCommunicationException e) {
            throw new FirmwareException("Credential controller firmware " + ccfirmwareVersion + " failed on lock " + apId(), e);
        }
    }

    /**
     * Each credential controller step is its own command carrying one config item, built fresh so
     * it gets its own sequence number on each send.
     */
    private static Command credentialCtrl(CredentialCtrlConfigItem item) {
        CommandCredentialCtrlConfig command = new CommandCredentialCtrlConfig();
        command.addCredentialCtrlConfigParameterValue(new CredentialCtrlConfigParameterValue(item));
        return command;
    }

    /**
     * START, DATA packets of at most the configured bytes (the address moves with each chunk),
     * then COMPLETED, which the lock answers once it has checked the image. ABORT is sent when a
     * packet fails. Returns the next packet number.
     */
    private int download(List<Map.Entry<Long, byte[]>> image, int completedTimeout) {
        // Whether packets are sent byte by byte is up to the agent, and the same flag goes to
        // every packet, ABORT included.
        boolean byteByByte = sargentDoorAgent.isSendSingleByteInEachfwPkt();
        // Chunk size of the DATA packets. It must be positive, because the chunk loop advances by
        // it.
        int bytesPerPacket = sargentDoorAgent.getFirmwareBytePerPacket();
        // Any firmware type other than CURRENT counts as legacy, including the type found for an
        // unknown version, and gets the bootloader wait and the longer per-packet pause.
        boolean legacy = FIRMWARE.findFirmwareVersionType(sargentDoorAgent.getFirmwareVersion()) != SerialNumber.FirmwareVersionType.CURRENT;
        int packet = 0;
        // START is packet 0 and carries the configured start-packet timeout; it is retried on
        // timeout. It is sent before the try, so a failed START throws without any ABORT.
        sargentDoorAgent.sendCommandToLockWaitforResponseAndRetryIfTimeOut(new CommandDownloadFirmware(new DownloadFirmwareStart(packet++,
                sargentDoorAgent.getSargentDoorAgentProperties().getIpr3fwStartPktTimeout()), byteByByte), TimeOutType.FW_R3_TIMEOUT, true);
        if (legacy) {
            // Legacy locks need time to enter their bootloader after START, before the first DATA
            // packet arrives.
            pause(CommunicationSettings.INSTANCE.getLegacyFirmwareBootloaderWaitTimeMilliSecs());
        }
        // Total byte count of all segments, used only for the progress percentage.
        long total = 0;
        for (Map.Entry<Long, byte[]> segment : image) {
            total += segment.getValue().length;
        }
        long sent = 0;
        // Starts at -1 so the first packet always reports; after that a report is made only when
        // the percentage enters a new tens band.
        int reported = -1;
        try {
            for (Map.Entry<Long, byte[]> segment : image) {
                byte[] data = segment.getValue();
                for (int offset = 0; offset < data.length; offset += bytesPerPacket) {
                    // The last chunk of a segment may be shorter: 150 bytes at 64 per packet give
                    // chunks of 64, 64 and 22 bytes at offsets 0, 64 and 128.
                    byte[] chunk = Arrays.copyOfRange(data, offset, Math.min(data.length, offset + bytesPerPacket));
                    // Each DATA packet carries the segment address plus its offset, so a segment
                    // at 0x1000 sends 64-byte chunks at 0x1000, 0x1040 and 0x1080; each send is
                    // retried on timeout.
                    sargentDoorAgent.sendCommandToLockWaitforResponseAndRetryIfTimeOut(new CommandDownloadFirmware(
                            new DownloadFirmwareData(packet++, segment.getKey() + offset, chunk), byteByByte), TimeOutType.FW_R3_TIMEOUT, false);
                    sent += chunk.length;
                    // total is never zero here, since this line runs only after a non-empty chunk.
                    // For example, 640 of 2000 bytes gives 32 percent, rounded down.
                    int percent = (int) (sent * 100 / total);
                    // Compares tens bands, not percentages. With 64-byte packets and 1000 bytes:
                    // 64 reports 6, 128 reports 12, 192 (19) is skipped and 256 reports 25.
                    if (percent / 10 != reported) {
                        reported = percent / 10;
                        attribute(apId(), AccessPointAttribute.FIRMWARE_UPLOAD_PERCENTAGE, String.valueOf(percent));
                    }
                    // Pause after every DATA packet, with the length set by firmware type; once
                    // the thread is interrupted, the remaining pauses end at once.
                    pause(legacy ? CommunicationSettings.INSTANCE.getLegacyFirmwarePacketWaitTimeMilliSecs()
                            : CommunicationSettings.INSTANCE.getCxFirmwarePacketWaitTimeMilliSecs());
                }
            }
            // COMPLETED uses the timeout the caller passes in, because the lock checks the whole
            // image before it answers.
            sendOk(new CommandDownloadFirmware(new DownloadFirmwareCompleted(packet++), byteByByte), completedTimeout);
            return packet;
        } catch (RuntimeException e) {
            // ABORT carries the number of the packet that would have come next. It is sent without
            // waiting for a reply, and then the original failure is rethrown.
            abort(new DownloadFirmwareAbort(packet), byteByByte);
            throw e;
        }
    }

    /**
     * The abort gets a fresh sequence number and is sent fire-and-forget. A failure while sending
     * it is only logged, so it never replaces the download's own exception.
     */
    private void abort(DownloadFirmwareCommand abort, boolean byteByByte) {
        try {
            Command command = new CommandDownloadFirmware(abort, byteByByte);
            command.setSequenceNumber(sargentDoorAgent.generateSequenceNumber());
            sargentDoorAgent.sendToDoorWithoutHandshake(new LinkedList<Command>(Collections.singletonList(command)));
        } catch (RuntimeException e) {
            LOGGER.warn("Could not abort the firmware download on lock " + apId(), e);
        }
    }

    /**
     * Reads a firmware image as address/data segments. Intel HEX records (data, extended segment
     * and extended linear address) are checked against their checksum and merged where they are
     * contiguous; any other file is one segment from address 0.
     */
    static List<Map.Entry<Long, byte[]>> readFirmwareImage(File file) throws IOException {
        // The whole file is read into memory at once.
        byte[] raw = Files.readAllBytes(file.toPath());
        // Trimming lets a file that begins with blank lines still count as Intel HEX when its
        // first text is a colon.
        String text = new String(raw, StandardCharsets.US_ASCII).trim();
        List<Map.Entry<Long, byte[]>> segments = new ArrayList<>();
        if (!text.startsWith(":")) {
            // A file that is not Intel HEX is sent exactly as read, untrimmed, as one segment at
            // address 0.
            segments.add(new AbstractMap.SimpleEntry<Long, byte[]>(0L, raw));
            return segments;
        }
        ByteArrayOutputStream current = new ByteArrayOutputStream();
        // base is the upper address set by type 2 or 4 records. start is where the open segment
        // begins. next is the address at which a data record would continue that segment, or -1
        // before any data.
        long base = 0;
        long start = 0;
        long next = -1;
        // Each whitespace-separated token is one record, and its leading colon is dropped before
        // hex decoding.
        for (String line : text.split("\\s+")) {
            byte[] record = HexStringUtils.toByteArray(line.substring(1));
            int sum = 0;
            // The bytes are summed as signed values, but only the low 8 bits are checked, which
            // equals the unsigned check: a valid record sums to 0 modulo 256.
            for (byte b : record) {
                sum += b;
            }
            int length = ByteUtils.unsignedByteToInt(record[0]);
            // The byte count must match as well: count, two address bytes, type, data and checksum
            // make count + 5 bytes, so a 16-byte data record decodes to 21 bytes.
            if ((sum & 0xFF) != 0 || record.length != length + 5) {
                throw new IOException("Bad Intel HEX record in " + file + ": " + line);
            }
            int type = ByteUtils.unsignedByteToInt(record[3]);
            // Address is base plus the record's 16-bit offset; for example, base 0x10000 with
            // offset 0x0200 gives 0x10200.
            long address = base + (ByteUtils.unsignedByteToInt(record[1]) << 8 | ByteUtils.unsignedByteToInt(record[2]));
            // Type 0 is data. Types other than 2 and 4, such as end of file, pass without effect.
            if (type == 0) {
                // A gap or a jump back closes the open segment. Records at 0x0000 and 0x0010, 16
                // bytes each, merge into one segment, while a following record at 0x0100 starts a
                // new one.
                if (address != next && current.size() > 0) {
                    segments.add(new AbstractMap.SimpleEntry<Long, byte[]>(start, current.toByteArray()));
                    current.reset();
                }
                if (current.size() == 0) {
                    start = address;
                }
                // Data begins at index 4, after count, address and type; the trailing checksum is
                // left out.
                current.write(record, 4, length);
                next = address + length;
            } else if (type == 2 || type == 4) {
                // Type 2 gives a segment base (value times 16) and type 4 the upper 16 bits of a
                // linear address. Type 4 with 0x0001 and type 2 with 0x1000 both set base 0x10000.
                base = (long) (ByteUtils.unsignedByteToInt(record[4]) << 8 | ByteUtils.unsignedByteToInt(record[5])) << (type == 2 ? 4 : 16);
            }
        }
        if (current.size() > 0) {
            segments.add(new AbstractMap.SimpleEntry<Long, byte[]>(start, current.toByteArray()));
        }
        return segments;
    }

    private File firmwareFile(String version, String pathProperty, String defaultPath) throws FirmwareException {
        // The directory is the property's value, else the default path, which is resolved against
        // the working directory when it is not absolute.
        File directory = new File(property(pathProperty, defaultPath));
        File file = new File(directory, version);
        // A file named exactly by the version wins over any variant with an extension.
        if (file.isFile()) {
            return file;
        }
        // listFiles returns null when the directory is missing or unreadable, which is reported
        // the same way as finding no matching file.
        File[] candidates = directory.listFiles((dir, name) -> name.startsWith(version + "."));
        if (candidates == null || candidates.length == 0) {
            throw new FirmwareException("No firmware image " + version + " in " + directory.getAbsolutePath());
        }
        // Sorted by path, so the alphabetically first variant is used: for version v, v.bin comes
        // before v.hex.
        Arrays.sort(candidates);
        return candidates[0];
    }

    /**
     * Over-the-air upgrade of a GS2011 radio: the lock runs the module's OTA script, with the
     * radio joining the given network (the script's own when none is given) and fetching the image
     * from this server.
     */
    @Override
    public void upgradeAccessPointRadioFirmwareGs2011(String radioFirmwareVersion, String networkSSID) throws RadioFirmwareException {
        // The radio module found from the internal serial number must be the one this method is
        // for, and the lock firmware must allow over-the-air radio upgrades. Either failing throws
        // before anything is sent.
        checkRadio(RadioModule.GAINSPAN_2011, isFirmwareFit(() -> FIRMWARE.isValidFirmwareForRadioOverTheAirUpgrade(sargentDoorAgent.getFirmwareVersion())));
        // No extra security rows: the radio joins the network the script already sets up, or the
        // SSID given.
        runRadioScript(otaScript(radioFirmwareVersion, networkSSID, Collections.<Row>emptyList()));
    }

    /**
     * Same OTA script for a GS1500 radio; it joins a network secured as in the profile, whose
     * security settings are written to the radio before it associates.
     */
    @Override
    public void upgradeAccessPointRadioFirmwareGs1500(String radioFirmwareVersion, String networkSsid, NetworkProfile profile)
            throws RadioFirmwareException {
        // Same check as the other radio type, against this module and its own firmware rule.
        checkRadio(RadioModule.GAINSPAN_1500, isFirmwareFit(() -> FIRMWARE.isFirmwareApplicableForGs1500(sargentDoorAgent.getFirmwareVersion())));
        List<Row> security = new ArrayList<>();
        // A missing profile or a missing security type both count as NONE.
        WirelessSecurityDisplayType type = profile == null || profile.getSecurityType() == null ? WirelessSecurityDisplayType.NONE : profile.getSecurityType();
        // Every security row waits the general radio command timeout.
        int general = sendExpectConfiguration().getGeneralRadioCommandTimeout();
        // Checked before any row is built, so enterprise types (auth 16 and up) are refused
        // without lock traffic.
        if (type.getAuth() >= 16) {
            throw new RadioFirmwareException("The radio cannot fetch its firmware through an enterprise network (" + type.value() + ")");
        }
        // The first row sets the security type by its auth number; the rows below depend on that
        // number.
        security.add(Row.command("at+wsec=" + type.getAuth(), general));
        // Auth 2 adds WEP auth mode and key rows, any auth from 3 to 15 adds a WPA passphrase row,
        // and lower values send only the at+wsec row.
        if (type.getAuth() == 2) {
            security.add(Row.command("at+wauth=" + profile.getWepAuthMode(), general));
            security.add(Row.command("at+wwep1=" + profile.getPassKey(), general));
        } else if (type.getAuth() > 2) {
            security.add(Row.command("at+wwpa=" + profile.getPassKey(), general));
        }
        // A non-blank SSID argument wins. Otherwise the profile's SSID is used, or the blank
        // argument when there is no profile, in which case otaScript keeps the script's own SSID.
        String ssid = StringUtils.isNotBlank(networkSsid) || profile == null ? networkSsid : profile.getSsid();
        runRadioScript(otaScript(radioFirmwareVersion, ssid, security));
    }

    /**
     * Lets a check that throws the checked FirmwareException be written as a lambda.
     */
    private interface FirmwareCheck {
        boolean check() throws FirmwareException;
    }

    /**
     * Runs the check at once, before checkRadio is entered, and turns a FirmwareException into
     * RadioFirmwareException with the cause kept.
     */
    private static boolean isFirmwareFit(FirmwareCheck check) throws RadioFirmwareException {
        try {
            return check.check();
        } catch (FirmwareException e) {
            throw new RadioFirmwareException(e);
        }
    }

    private void checkRadio(RadioModule module, boolean firmwareFit) throws RadioFirmwareException {
        // Found from the internal serial number. The module and the firmware condition fail with
        // one shared message that names both.
        RadioModule found = RadioModule.getGainspanModule(internalSerialNumber());
        if (found != module || !firmwareFit) {
            throw new RadioFirmwareException("Lock " + apId() + " (radio " + found + ", firmware " + sargentDoorAgent.getFirmwareVersion()
                    + ") cannot upgrade a " + module + " radio over the air");
        }
    }

    /**
     * The OTA script with this server's address and port, the network to join and the image URL
     * put into its rows; extra rows go in just before the radio associates.
     */
    private List<Row> otaScript(String radioFirmwareVersion, String ssid, List<Row> beforeAssociation) {
        // Port, SSL flag and certificate directory come from the send/expect configuration, built
        // fresh from the properties on each call.
        SendExpectInterfaceConfiguration configuration = sendExpectConfiguration();
        // The server address comes from dsr.server.address, with the loopback address as default.
        String host = property("dsr.server.address", "127.0.0.1");
        Map<OTAScript, String> values = new EnumMap<>(OTAScript.class);
        // Without a non-blank SSID, the association step keeps its own send string.
        if (StringUtils.isNotBlank(ssid)) {
            values.put(OTAScript.SCRIPT_FOUR, ssid);
        }
        values.put(OTAScript.SCRIPT_SIX, host);
        values.put(OTAScript.SCRIPT_NINE, host);
        values.put(OTAScript.SCRIPT_TEN, configuration.getPort());
        values.put(OTAScript.SCRIPT_ELEVEN, (configuration.isSSLEnable() ? "https://" : "http://") + host + ":" + configuration.getPort()
                + "/" + configuration.getCertificatePathDirectory() + "/" + radioFirmwareVersion);
        List<Row> rows = new ArrayList<>();
        // Rows follow the declaration order of OTAScript, with the extra rows placed just before
        // SCRIPT_FOUR.
        for (OTAScript step : OTAScript.values()) {
            if (step == OTAScript.SCRIPT_FOUR) {
                rows.addAll(beforeAssociation);
            }
            String send = step.getSEND_STRING();
            if (values.containsKey(step)) {
                // Keeps the send string up to and including its last comma, or its first equals
                // sign when that comes later, then appends the value: AT+X=a,b becomes
                // AT+X=a,<value> and AT+Y=b becomes AT+Y=<value>. A string with neither is
                // replaced whole.
                send = send.substring(0, Math.max(send.lastIndexOf(','), send.indexOf('=')) + 1) + values.get(step);
            }
            rows.add(Row.of(step, send));
        }
        return rows;
    }

    /**
     * The lock asks its radio for its version ("AT+VER=??", as in the OTA script); the answer is
     * read from the radio log in the next session (fetchRadioFirmwareLog).
     */
    @Override
    public void fetchRadioFirmwareVersion() throws RadioFirmwareException {
        // Both the internal serial number and the lock firmware decide. A check that cannot decide
        // throws through isFirmwareFit as RadioFirmwareException.
        boolean fit = isFirmwareFit(() -> FIRMWARE.isRadioFirmwareVersionApplicableForLock(internalSerialNumber(), sargentDoorAgent.getFirmwareVersion()));
        if (!fit) {
            throw new RadioFirmwareException("Lock " + apId() + " cannot report its radio firmware version");
        }
        // Only these six steps run, each with its own send string, so nothing is upgraded; the
        // radio's answer is left in the log that fetchRadioFirmwareLog reads.
        runRadioScript(Arrays.asList(Row.of(OTAScript.SCRIPT_ZER0), Row.of(OTAScript.SCRIPT_ONE), Row.of(OTAScript.SCRIPT_THIRTEEN),
                Row.of(OTAScript.SCRIPT_FOURTEEN), Row.of(OTAScript.SCRIPT_FIFTEEN), Row.of(OTAScript.SCRIPT_SIXTEEN)));
    }

    /**
     * Stores the certificates in the lock's send/expect file slots (one slot each, in list order),
     * then runs a script that replaces each certificate of the same alias in the radio.
     */
    @Override
    public void updateRadioCertificate(List<RadioCertificateUpdateDetail> radioCertificates) {
        SendExpectInterfaceConfiguration configuration = sendExpectConfiguration();
        // The agent's script service is used when it has one; otherwise a new one is made for this
        // call.
        SendExpectScriptService scriptService = sargentDoorAgent.getSendExpectScriptService() != null
                ? sargentDoorAgent.getSendExpectScriptService() : new SendExpectScriptService();
        // The same opening and closing steps as in fetchRadioFirmwareVersion frame the certificate
        // rows.
        List<Row> rows = new ArrayList<>(Arrays.asList(Row.of(OTAScript.SCRIPT_ZER0), Row.of(OTAScript.SCRIPT_ONE)));
        // A certificate's slot is its index in the list, so the first certificate uses slot 0.
        for (int slot = 0; slot < radioCertificates.size(); slot++) {
            RadioCertificateUpdateDetail certificate = radioCertificates.get(slot);
            byte[] data;
            try {
                // An unreadable file stops the whole update there. Files of earlier certificates
                // are already stored in the lock, but no script has been started.
                data = IOUtils.getBytes(certificate.getCertificateFile());
            } catch (IOException e) {
                throw new DoorUnrecoverableErrorCommunicationException(apId(), "Certificate file " + certificate.getCertificateFile() + " unreadable: " + e);
            }
            // A file that parses as X.509 is re-encoded to DER, so size and upload use the DER
            // bytes; a file that does not parse is sent as read.
            X509Certificate x509 = certificate(data);
            if (x509 != null) {
                try {
                    data = x509.getEncoded();
                } catch (CertificateException e) {
                    throw new DoorUnrecoverableErrorCommunicationException(apId(), "Certificate " + certificate + " cannot be encoded: " + e);
                }
            }
            // The size and slot written back on the detail match those used in the AT+TCERTADD row
            // below.
            certificate.setSize(data.length);
            certificate.setControllerSlot(slot);
            // The file goes into its slot before any script row exists, and each storage command
            // waits for the lock's OK.
            for (Command command : scriptService.createSendFileCommands(slot, data)) {
                sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
            }
            String alias = certificate.getAliasInRadio();
            // The delete row goes on whether the radio answers OK, ERROR or nothing, so an alias
            // the radio lacks does not stop the run.
            rows.add(new Row(NetcommSexAction.NETCOMMSEXACTION_NONE, "AT+TCERTDEL=" + alias, configuration.getGeneralRadioCommandTimeout(),
                    NetcommSexAction.NETCOMMSEXACTION_NEXT, "OK", NetcommSexAction.NETCOMMSEXACTION_NEXT, "ERROR", NetcommSexAction.NETCOMMSEXACTION_NEXT, -1));
            // The add row first sends the slot's file (pre-action SEND_FILE) with its byte count
            // in the command. OK goes on; ERROR or a timeout aborts the script.
            rows.add(new Row(NetcommSexAction.NETCOMMSEXACTION_SEND_FILE, "AT+TCERTADD=" + alias + ",0," + data.length + ",0",
                    configuration.getSendFileTimeout(), NetcommSexAction.NETCOMMSEXACTION_ABORT, "OK", NetcommSexAction.NETCOMMSEXACTION_NEXT,
                    "ERROR", NetcommSexAction.NETCOMMSEXACTION_ABORT, slot));
            // Remembered under "id/alias" for the later log read. A second update with the same
            // alias overwrites the path, and the map lives only in this JVM.
            CERTIFICATE_FILES.put(apId() + "/" + alias, certificate.getCertificateFile());
        }
        rows.addAll(Arrays.asList(Row.of(OTAScript.SCRIPT_FOURTEEN), Row.of(OTAScript.SCRIPT_FIFTEEN), Row.of(OTAScript.SCRIPT_SIXTEEN)));
        runRadioScript(rows);
    }

    /**
     * Replaces the lock's send/expect script with the rows and starts it. The radio goes down with
     * the script, so the run is not waited for.
     */
    private void runRadioScript(List<Row> rows) {
        // CLEAR empties the stored records first, so records of an earlier, longer script cannot
        // run after the new ones.
        netcomm(new NetcommConfigParameterValueByte(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT, NetcommSendExpect.NETCOMMSENDEXPECT_CLEAR.ordinal()));
        // Record numbers are list indexes from 0, and each record is stored by its own command
        // that waits for OK.
        for (int record = 0; record < rows.size(); record++) {
            Row row = rows.get(record);
            CommandNetCommSendExpect add = new CommandNetCommSendExpect(new NetcommSendExpectParameterValueShort(NetcommSexOp.NETCOMMSEXOP_RECORD, record));
            add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueByte(NetcommSexOp.NETCOMMSEXOP_PRE_ACTION, row.preAction.ordinal()));
            /**
             * A file number below 0 means no file, so that field is left out, as are null send and
             * expect strings.
             */
            if (row.file >= 0) {
                add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueShort(NetcommSexOp.NETCOMMSEXOP_FILE, row.file));
            }
            if (row.send != null) {
                add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueString(NetcommSexOp.NETCOMMSEXOP_SEND, row.send));
            }
            add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueShort(NetcommSexOp.NETCOMMSEXOP_WAIT, row.wait));
            add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueByte(NetcommSexOp.NETCOMMSEXOP_TIMEOUT_ACTION, row.timeoutAction.ordinal()));
            if (row.expect1 != null) {
                add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueString(NetcommSexOp.NETCOMMSEXOP_EXPECT1_STRING, row.expect1));
            }
            add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueByte(NetcommSexOp.NETCOMMSEXOP_EXPECT1_ACTION, row.action1.ordinal()));
            if (row.expect2 != null) {
                add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueString(NetcommSexOp.NETCOMMSEXOP_EXPECT2_STRING, row.expect2));
            }
            add.addNetcommSendExpectParameterValue(new NetcommSendExpectParameterValueByte(NetcommSexOp.NETCOMMSEXOP_EXPECT2_ACTION, row.action2.ordinal()));
            /**
             * The built send/expect command is not sent itself; its bytes become the payload of
             * one netcomm config item.
             */
            netcomm(new NetcommConfigParameterValueSendExpectByteArray(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT, add.toByteArray()));
        }
        // BEGIN starts the stored script in NOATTACH mode, and the method returns once the lock
        // has sent OK for it.
        netcomm(new NetcommConfigParameterValueByteArray(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT,
                ByteUtils.intToByte(NetcommSendExpect.NETCOMMSENDEXPECT_BEGIN.ordinal()), ByteUtils.intToByte(NetcommBeginMode.NETCOMMBEGINMODE_NOATTACH.ordinal())));
    }

    /**
     * Every netcomm value travels alone in its own command and waits for OK.
     */
    private void netcomm(NetcommConfigParameterValue value) {
        sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(new CommandNetCommConfig(value));
    }

    /**
     * Legacy DPAC radios fetch their firmware over FTP: the lock is given the FTP server, account
     * and folder, then the file and expected version of the Enzo and the Zonda image. Switching the
     * lock to its special and final controller firmware is a lock firmware upgrade of its own.
     */
    @Override
    public void upgradeAccessPointRadioFirmwareUpgradeDpac(DpacRadioFirmwareUpgradeDto upgradeDto, String accessPointId) {
        String lockFirmware = sargentDoorAgent.getFirmwareVersion();
        // A null lock firmware version is refused the same way as an unfit one.
        if (lockFirmware == null || !FIRMWARE.isFirmwareApplicableForDpacFwUpgrade(lockFirmware)) {
            throw new DoorUnrecoverableErrorCommunicationException(accessPointId, "Lock firmware " + lockFirmware + " cannot upgrade its DPAC radio");
        }
        DpacFirmwareDetails details = upgradeDto.getDpacFirmwareDetails();
        // The controller special and final firmware names are only logged; nothing here changes
        // the lock's own firmware.
        LOGGER.info("DPAC upgrade of " + accessPointId + " (controller firmware " + upgradeDto.getControllerSpecialFirmware() + " / "
                + upgradeDto.getControllerFinalFirmware() + ")");
        // Server, user, password and folder come from the dsr.dpac.ftp properties; the server
        // defaults to the loopback address and the folder to DPAC/.
        List<Command> commands = new ArrayList<>(Arrays.asList(new CommandLegacyFtpAddress(property("dsr.dpac.ftp.address", "127.0.0.1")),
                new CommandLegacyFtpUser(property("dsr.dpac.ftp.user", "")), new CommandLegacyFtpPassword(property("dsr.dpac.ftp.password", "")),
                new CommandLegacyFtpFilePath(property("dsr.dpac.ftp.path", "DPAC/"))));
        // The first image, then the second. An image with a blank file name is skipped together
        // with its version, so the lock only hears about the images given.
        for (String[] image : new String[][] {{details.getEnzoFileName(), details.getEnzoFwVersion()},
                {details.getZondaFileName(), details.getZondaFwVersion()}}) {
            if (StringUtils.isNotBlank(image[0])) {
                commands.add(new CommandLegacyFtpFileName(image[0]));
                commands.add(new CommandLegacySetExpectedDpacVersion(image[1]));
            }
        }
        // Sent in list order, each waiting for OK; a failure stops the remaining commands.
        for (Command command : commands) {
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
        }
    }

    /**
     * Reads back the radio log of the last script run and records what it tells: the radio
     * firmware version and the validity of certificates stored by the run.
     */
    @Override
    public void fetchRadioFirmwareLog(AccessPointCommand command) {
        // The command's access point id wins; without one, the agent's door id is used.
        String accessPointId = command.getAccessPointId() != null ? command.getAccessPointId() : apId();
        // Reads the log from the lock now and walks each AT command with its answer, in log order.
        for (Map.Entry<String, String> entry : parseCommandLog(fetchRadioLogs()).entrySet()) {
            // Matching ignores case, but the command as logged is passed on, so the alias keeps
            // its case.
            String sent = entry.getKey().toUpperCase();
            if (sent.startsWith("AT+VER")) {
                // An answer with no version line leaves the attribute untouched.
                String version = radioVersion(entry.getValue());
                if (version != null) {
                    attribute(accessPointId, AccessPointAttribute.RADIO_FIRMWARE_VERSION, version);
                }
            } else if (sent.startsWith("AT+TCERTADD")) {
                updateCertificateExpiryDate(entry.getKey(), entry.getValue(), accessPointId);
            } else if (sent.startsWith("AT+SOTAFWUPSTART")) {
                // The upgrade result is only logged. It counts as success when the answer contains
                // FW-UP-SUCCESS.
                LOGGER.info("Radio firmware upgrade of " + accessPointId + (entry.getValue().contains("FW-UP-SUCCESS") ? " succeeded" : " failed: "
                        + entry.getValue()));
            }
        }
    }

    /**
     * Prefers a line with APP VERSION=; otherwise uses the first line holding VERSION=, or returns
     * null. index + 8 skips the eight characters of VERSION=, so "App version=x.y" gives "x.y".
     */
    private static String radioVersion(String response) {
        String fallback = null;
        for (String line : response.split("\n")) {
            // The search ignores case, but the value keeps the case of the original line.
            int index = line.toUpperCase().indexOf("VERSION=");
            if (index >= 0 && line.toUpperCase().contains("APP VERSION=")) {
                return line.substring(index + 8).trim();
            } else if (index >= 0 && fallback == null) {
                fallback = line.substring(index + 8).trim();
            }
        }
        return fallback;
    }

    /**
     * The send/expect log of the last script run, as the lock recorded it (records joined in
     * offset order).
     */
    @Override
    public String fetchRadioLogs() {
        // The LOG request gets its own sequence number and is sent without handshake; the lock
        // answers with DUMPSENDEXPECTLOGV2 records.
        Command command = sequenced(new CommandNetCommConfig(new NetcommConfigParameterValueByte(NetcommConfigItem.NETCOMMCONFIGITEM_SENDEXPECT,
                NetcommSendExpect.NETCOMMSENDEXPECT_LOG.ordinal())));
        ResponseSendExpectObserver observer = new ResponseSendExpectObserver(sargentDoorAgent, command,
                UpstreamCommand.UPSTREAMCOMMAND_DUMPSENDEXPECTLOGV2, new SendExpectLogRecordParser());
        // Waits with the extended timeout; no answer in time throws
        // DoorTimeoutCommunicationException.
        await(observer, command, sargentDoorAgent.getR3Timeout(TimeOutType.EXTENDED));
        List<SendExpectLogRecord> records = new ArrayList<>(observer.getValues());
        // Sorted by offset so the records join into the log in order; a record with null data adds
        // nothing.
        records.sort(Comparator.comparingInt(SendExpectLogRecord::getOffset));
        StringBuilder log = new StringBuilder();
        for (SendExpectLogRecord record : records) {
            log.append(StringUtils.defaultString(record.getData()));
        }
        return log.toString();
    }

    /**
     * Splits a radio log into the AT commands sent and the lines answered to each, in log order.
     */
    @Override
    public Map<String, String> parseCommandLog(String radioLogs) {
        // Insertion order keeps log order. A command logged twice keeps its first position but
        // gets the answer of its last run.
        Map<String, String> commands = new LinkedHashMap<>();
        String command = null;
        StringBuilder response = new StringBuilder();
        // Null logs give an empty map, and lines may end in CRLF, LF or CR.
        for (String line : StringUtils.defaultString(radioLogs).split("\\r?\\n|\\r")) {
            String text = line.trim();
            // Any line beginning with AT, in any case, starts a new command. Lines before the
            // first command are dropped and blank lines skipped, so "AT+VER=??", "x", "OK" give
            // one entry whose answer is "x\nOK".
            if (text.regionMatches(true, 0, "AT", 0, 2)) {
                if (command != null) {
                    commands.put(command, response.toString().trim());
                }
                command = text;
                response.setLength(0);
            } else if (command != null && !text.isEmpty()) {
                response.append(text).append('\n');
            }
        }
        if (command != null) {
            commands.put(command, response.toString().trim());
        }
        return commands;
    }

    /**
     * For a certificate the radio accepted ("AT+TCERTADD=alias,..." answered OK), records the
     * validity of the file stored under that alias as the access point's TLS CA or client
     * certificate dates.
     */
    @Override
    public void updateCertificateExpiryDate(String command, String commandResponse, String accessPointId) {
        // The alias is the text after the first equals sign, up to the first comma:
        // AT+TCERTADD=name,0,512,0 gives name.
        String alias = command.substring(command.indexOf('=') + 1).split(",")[0].trim();
        // Any answer containing OK, in any case, counts as accepted; a null answer counts as
        // refused.
        if (commandResponse == null || !commandResponse.toUpperCase().contains("OK")) {
            LOGGER.warn("Radio of " + accessPointId + " did not accept certificate " + alias + ": " + commandResponse);
            return;
        }
        AccessPointAttribute from;
        AccessPointAttribute till;
        // Only the CA and client aliases have attributes; any other alias returns without a log
        // entry.
        if (alias.equalsIgnoreCase(NetCommConfigCertificateType.NETCOMMCERTIFICATETYPE_CA.getCertificateAlias())) {
            from = AccessPointAttribute.TLS_CA_CERTIFICATE_VALID_FROM;
            till = AccessPointAttribute.TLS_CA_CERTIFICATE_VALID_TILL;
        } else if (alias.equalsIgnoreCase(NetCommConfigCertificateType.NETCOMMCERTIFICATETYPE_CLIENT.getCertificateAlias())) {
            from = AccessPointAttribute.TLS_CLIENT_CERTIFICATE_VALID_FROM;
            till = AccessPointAttribute.TLS_CLIENT_CERTIFICATE_VALID_TILL;
        } else {
            return;
        }
        // The path is known only if updateRadioCertificate ran for this id and alias in this JVM.
        // The file is read again now, so it must still exist.
        String file = CERTIFICATE_FILES.get(accessPointId + "/" + alias);
        X509Certificate certificate = null;
        try {
            certificate = file == null ? null : certificate(IOUtils.getBytes(file));
        } catch (IOException e) {
            LOGGER.warn("Certificate file " + file + " unreadable", e);
        }
        if (certificate == null) {
            LOGGER.warn("No certificate known for " + alias + " of " + accessPointId);
            return;
        }
        Map<AccessPointAttribute, String> attributes = new EnumMap<>(AccessPointAttribute.class);
        // Each value gets its own SimpleDateFormat, in the JVM's default time zone and locale.
        attributes.put(from, new SimpleDateFormat(DATE_FORMAT).format(certificate.getNotBefore()));
        attributes.put(till, new SimpleDateFormat(DATE_FORMAT).format(certificate.getNotAfter()));
        // Both dates go to the door event interface in one attribute update.
        sargentDoorAgent.getDoorEventInterface().updateDoorAttributes(accessPointId, attributes);
    }

    /**
     * The X.509 factory takes DER or PEM input. Anything it cannot parse yields null rather than
     * an exception, and callers treat null as "not a certificate".
     */
    private static X509Certificate certificate(byte[] data) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(data));
        } catch (CertificateException e) {
            return null;
        }
    }

    /**
     * Writes a new serial number into the lock: the replacement number, switched to or from
     * enhanced mode and given the new power type as the actions ask.
     */
    @Override
    public void modifySerialNumber(BoardSerialNumber boardSerialNumber, String internalSerialNumber,
            List<BoardSerialNumberBitStatus> actionsToBePerformed) throws ChangeSerialNumberException {
        // The new number is used only with REPLACE_SERIAL_NUMBER; otherwise the internal serial
        // number passed in is rewritten.
        String serial = actionsToBePerformed.contains(BoardSerialNumberBitStatus.REPLACE_SERIAL_NUMBER)
                ? boardSerialNumber.getNewSerialNumber() : internalSerialNumber;
        if (StringUtils.isBlank(serial)) {
            throw new ChangeSerialNumberException("No serial number to write into lock " + apId());
        }
        // The mode is converted only when it differs from what the actions ask; asking for the
        // mode already set changes nothing.
        boolean enhanced = new SerialNumber(serial).isEnhancedMode();
        if (actionsToBePerformed.contains(BoardSerialNumberBitStatus.ENABLE_ENHANCED_MODE) && !enhanced
                || actionsToBePerformed.contains(BoardSerialNumberBitStatus.DISABLE_ENHANCED_MODE) && enhanced) {
            serial = SerialNumberUtils.convertSerialNumberToNormalOrEnhancedMode(serial);
        }
        if (actionsToBePerformed.contains(BoardSerialNumberBitStatus.CHANGE_POWERED_TYPE)) {
            String power = boardSerialNumber.getPowerType();
            // A one-letter power type is a position in the Power enum, with A (either case) for
            // the first constant. Longer text must be a constant's exact name.
            serial = SerialNumberUtils.changePowerType(serial, power.length() == 1
                    ? SerialNumber.Power.values()[Character.toUpperCase(power.charAt(0)) - 'A'] : SerialNumber.Power.valueOf(power));
        }
        try {
            // The serial number goes as US-ASCII bytes in a manufacturing command that waits for
            // OK.
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(new CommandMfgCommand(
                    new ManufacturingCommandSetSerialNumber(serial.getBytes(StandardCharsets.US_ASCII))));
        } catch (DoorCommunicationException e) {
            throw new ChangeSerialNumberException("Lock " + apId() + " refused serial number " + serial, e);
        }
        // The internal serial number attribute changes only after the lock has accepted the
        // number.
        attribute(apId(), AccessPointAttribute.SERIAL_NUMBER_INTERNAL, serial);
    }

    /**
     * Reads the prox descriptor table (one record per slot) and returns it with the fields the
     * firmware knows; null when the lock or its reader has no such table.
     */
    @Override
    public ReaderProxDescriptor getProxDescriptorTable(String firmwareVersion) {
        // A null argument means the lock's own firmware version.
        String version = firmwareVersion != null ? firmwareVersion : sargentDoorAgent.getFirmwareVersion();
        try {
            // Firmware and internal serial number decide together; a lock without a table yields
            // null with no traffic.
            if (!FIRMWARE.isFirmwareApplicableForGetPDT(version, internalSerialNumber())) {
                return null;
            }
            // The get request is sent without handshake, and the observer gathers DUMPPDTENTRY
            // records until the lock's OK.
            Command command = sequenced(proxReaderConfig(ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_GET, new byte[0]));
            ResponseEventObserverWithOkResponse<ProxDescriptorTableRecord> observer = new ResponseEventObserverWithOkResponse<>(
                    sargentDoorAgent, command, UpstreamCommand.UPSTREAMCOMMAND_DUMPPDTENTRY, new ProxDescriptorFieldParser());
            await(observer, command, sargentDoorAgent.getR3Timeout(TimeOutType.EXTENDED));
            // The parser turns the records, per firmware version, into raw descriptors plus the
            // BLE and indicator flags.
            AccessPointProxDescriptorDetails details = SargentProxDescriptorParser.parseProxDescriptorTable(observer.getValues(), version);
            ReaderProxDescriptor table = new ReaderProxDescriptor();
            List<byte[]> records = details.getPdtTable();
            for (int i = 0; i < records.size(); i++) {
                // A descriptor's own slot wins; without one, its list position is used. Slots
                // outside 0 to 7 are logged and dropped.
                Integer slot = SargentProxDescriptorParser.decodeProxDescriptorFromCommand(records.get(i)).getSlotNumber();
                setDescriptor(table, slot != null ? slot : i, records.get(i));
            }
            table.setBlesupported(details.isBleCardType());
            table.setActivityindicator(details.isShowIndicator());
            return table;
        } catch (FirmwareException e) {
            // A firmware check that cannot decide becomes an unrecoverable error for this access
            // point.
            throw new DoorUnrecoverableErrorCommunicationException(apId(), e.getMessage());
        }
    }

    /**
     * Replaces the lock's prox descriptor table: clear all, then add every descriptor given.
     */
    @Override
    public void setProxDescriptorTable(ReaderProxDescriptor proxDescriptorTable) {
        try {
            if (!FIRMWARE.isFirmwareApplicableForSetPDT(sargentDoorAgent.getFirmwareVersion(), internalSerialNumber())) {
                throw new DoorUnrecoverableErrorCommunicationException(apId(), "Lock firmware " + sargentDoorAgent.getFirmwareVersion()
                        + " cannot take a prox descriptor table");
            }
        } catch (FirmwareException e) {
            throw new DoorUnrecoverableErrorCommunicationException(apId(), e.getMessage());
        }
        // BEGINCONFIG, CLEARALL, the non-empty descriptors in slot order 0 to 7, then ENDCONFIG.
        // All commands are built before the first one is sent.
        List<Command> commands = new ArrayList<>(Arrays.asList(proxReaderConfig(ProxreaderConfigItem.PROXREADERCONFIGITEM_BEGINCONFIG, new byte[0]),
                proxReaderConfig(ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_CLEARALL, new byte[0])));
        for (byte[] descriptor : Arrays.asList(proxDescriptorTable.getDescriptor0(), proxDescriptorTable.getDescriptor1(),
                proxDescriptorTable.getDescriptor2(), proxDescriptorTable.getDescriptor3(), proxDescriptorTable.getDescriptor4(),
                proxDescriptorTable.getDescriptor5(), proxDescriptorTable.getDescriptor6(), proxDescriptorTable.getDescriptor7())) {
            // Null or empty descriptors are left out, so their slots stay empty after the clear,
            // and the added ones are identified only by their order.
            if (descriptor != null && descriptor.length > 0) {
                commands.add(proxReaderConfig(ProxreaderConfigItem.PROXREADERCONFIGITEM_CARDDESCRIPTORS_ADD, descriptor));
            }
        }
        commands.add(proxReaderConfig(ProxreaderConfigItem.PROXREADERCONFIGITEM_ENDCONFIG, new byte[0]));
        // Each command waits for OK. A failure after CLEARALL stops the sequence without
        // ENDCONFIG, leaving only the descriptors sent so far.
        for (Command command : commands) {
            sargentDoorAgent.sendCommandToLockWaitforOkWithHandshake(command);
        }
    }

    private static Command proxReaderConfig(ProxreaderConfigItem item, byte[] data) {
        return new CommandProxReaderConfig(new ProxReaderConfigParameterValue(item, data));
    }

    private static void setDescriptor(ReaderProxDescriptor table, int slot, byte[] descriptor) {
        switch (slot) {
            case 0: table.setDescriptor0(descriptor); break;
            case 1: table.setDescriptor1(descriptor); break;
            case 2: table.setDescriptor2(descriptor); break;
            case 3: table.setDescriptor3(descriptor); break;
            case 4: table.setDescriptor4(descriptor); break;
            case 5: table.setDescriptor5(descriptor); break;
            case 6: table.setDescriptor6(descriptor); break;
            case 7: table.setDescriptor7(descriptor); break;
            default: LOGGER.warn("Prox descriptor for unknown slot " + slot + " dropped"); break;
        }
    }

    /**
     * Writes the network settings of the profile into the lock's radio configuration: the server
     * to call (HOSTIP), or the network and its security (SSID_ALL).
     */
    @Override
    public void setGainSpanRadioConfiguration(NetworkConfigurationDetailDto dto) throws RadioConfigurationException {
        NetworkProfile profile = dto.getNetworkProfile();
        List<NetcommConfigParameterValue> items = new ArrayList<>();
        // All items are built first, then sent one command each between BEGINCONFIG and ENDCONFIG.
        items.add(new NetcommConfigParameterValueEmpty(NetcommConfigItem.NETCOMMCONFIGITEM_BEGINCONFIG));
        // Only HOSTIP writes the server; every other configuration kind writes the network and its
        // security.
        if (dto.getNetworkConfiguration() == NetworkConfigurationsToBeChanged.HOSTIP) {
            // A non-blank host name wins over the IP address.
            items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_REMOTESERVER, StringUtils.isNotBlank(profile.getHostName())
                    ? profile.getHostName() : profile.getIpAddr()));
            // Without a port, the lock's server port is left as it is.
            if (profile.getPort() != null) {
                items.add(new NetcommConfigParameterValueShort(NetcommConfigItem.NETCOMMCONFIGITEM_REMOTESERVERPORT, profile.getPort()));
            }
        } else {
            // A missing security type counts as NONE.
            WirelessSecurityDisplayType type = profile.getSecurityType() == null ? WirelessSecurityDisplayType.NONE : profile.getSecurityType();
            items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_SSID, profile.getSsid()));
            // The security mode byte comes from the value() of the mode chosen by securityMode.
            items.add(new NetcommConfigParameterValueByte(NetcommConfigItem.NETCOMMCONFIGITEM_SECURITYMODE, securityMode(type).value()));
            // Branch order matters: auth 2 is WEP, 3 to 15 and 64 take a WPA passphrase, LEAP is
            // reached only when its auth matched none of those, and any other auth of 16 or more
            // is EAP.
            if (type.getAuth() == 2) {
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_WEPKEY, profile.getPassKey()));
                items.add(new NetcommConfigParameterValueByte(NetcommConfigItem.NETCOMMCONFIGITEM_AUTHMODE, profile.getWepAuthMode()));
            } else if (type.getAuth() > 2 && type.getAuth() < 16 || type.getAuth() == 64) {
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_WPAPSKPASSPHRASE, profile.getPassKey()));
            } else if (type == WirelessSecurityDisplayType.LEAP) {
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_EAPUSERNAME, profile.getLeapUsername()));
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_EAPPASSWORD, profile.getLeapPassword()));
            } else if (type.getAuth() >= 16) {
                // The EAP mode is sent by its ordinal.
                items.add(new NetcommConfigParameterValueByte(NetcommConfigItem.NETCOMMCONFIGITEM_EAPMODE, eapMode(type, profile).ordinal()));
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_EAPUSERNAME, profile.getEapUsername()));
                items.add(string(NetcommConfigItem.NETCOMMCONFIGITEM_EAPPASSWORD, profile.getEapPassword()));
            }
        }
        items.add(new NetcommConfigParameterValueEmpty(NetcommConfigItem.NETCOMMCONFIGITEM_ENDCONFIG));
        // A failing item stops the rest, so ENDCONFIG is not sent, and the failure becomes
        // RadioConfigurationException.
        try {
            for (NetcommConfigParameterValue item : items) {
                netcomm(item);
            }
        } catch (DoorCommunicationException e) {
            throw new RadioConfigurationException("Radio configuration of lock " + apId() + " failed", e);
        }
    }

    /**
     * Null values are sent as empty text rather than being left out.
     */
    private static NetcommConfigParameterValue string(NetcommConfigItem item, String value) {
        return new NetcommConfigParameterValueString(item, StringUtils.defaultString(value));
    }

    /**
     * AES and TKIP personal variants share one mode each for WPA and WPA2. The three WPA2
     * enterprise types map to WPA2 enterprise; every other type, LEAP included, falls to WPA
     * enterprise.
     */
    private static NetcommSecurityMode securityMode(WirelessSecurityDisplayType type) {
        switch (type) {
            case NONE: return NetcommSecurityMode.NETCOMMSECURITYMODE_DISABLE;
            case WEP_64: return NetcommSecurityMode.NETCOMMSECURITYMODE_WEP64;
            case WEP_128: return NetcommSecurityMode.NETCOMMSECURITYMODE_WEP128;
            case WPA_PERSONAL_AES:
            case WPA_PERSONAL_TKIP: return NetcommSecurityMode.NETCOMMSECURITYMODE_WPAPSK;
            case WPA_2_PERSONAL_AES:
            case WPA_2_PERSONAL_TKIP: return NetcommSecurityMode.NETCOMMSECURITYMODE_WPA2PSK;
            case WPA_2_PERSONAL_AES_TKIP: return NetcommSecurityMode.NETCOMMSECURITYMODE_WPA2AESTKIP;
            case WPA_2_ENTERPRISE_PEAP:
            case WPA_2_ENTERPRISE_EAP_TLS:
            case WPA_2_ENTERPRISE_EAP_TTLS: return NetcommSecurityMode.NETCOMMSECURITYMODE_WPA2ENTERPRISE;
            default: return NetcommSecurityMode.NETCOMMSECURITYMODE_WPAENTERPRISE;
        }
    }

    /** Outer method from the security type, inner one (GTC, PAP, else MSCHAP) from phase 2. */
    private static NetcommEAPMode eapMode(WirelessSecurityDisplayType type, NetworkProfile profile) {
        // The outer method comes from the end of the type name: PEAP, TTLS, else TLS.
        String outer = type.name().endsWith("PEAP") ? "PEAP" : type.name().endsWith("TTLS") ? "TTLS" : "TLS";
        String inner = StringUtils.defaultString(profile.getEapPhase2()).toUpperCase();
        // GTC wins for any outer method, PAP counts only with TTLS, and everything else is MSCHAP.
        // So PEAP with phase 2 "eap-gtc" gives NETCOMMEAPMODE_PEAP_GTC, and PEAP with "PAP" gives
        // NETCOMMEAPMODE_PEAP_MSCHAP.
        return NetcommEAPMode.valueOf("NETCOMMEAPMODE_" + outer + (inner.contains("GTC") ? "_GTC"
                : "TTLS".equals(outer) && inner.contains("PAP") ? "_PAP" : "_MSCHAP"));
    }

    @Override
    public void openExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings) throws HidReaderServiceException {
        // The tunnel opens with the lock's prox reader set to its 115200 baud config item.
        hidReaderService().openExternalTunnel(tunnelModeSettings, ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE115200);
    }

    @Override
    public void closeExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings) {
        hidReaderService().closeExternalReaderTunnel(tunnelModeSettings);
    }

    /**
     * Runs the programming tasks through a reader tunnel, in order: SAM firmware (SNMP file),
     * core firmware, APDU configuration files and assemblies. Each task's file is the variant for
     * this reader (BLE, PN, .NET R8 or R7), else its generic file; names are relative to the
     * execution's base folder.
     */
    @Override
    public void upgradeReaderFirmwareFiles(ReaderFirmwareUpgradeDto readerFirmwareUpgradeDto) throws HidReaderServiceException {
        // The pair holds the reader information on the left and the tasks to run on the right.
        ReaderFirmwareInfo info = readerFirmwareUpgradeDto.getPair().getLeft();
        ReaderFirmwareUpgradeExecution execution = readerFirmwareUpgradeDto.getPair().getRight();
        // A missing access point id is filled in with this lock's id, on the caller's info object
        // itself.
        if (info.getAccessPointId() == null) {
            info.setAccessPointId(apId());
        }
        HIDReaderService service = hidReaderService();
        // One EXCLA tunnel at 115200 serves every task, and the finally below always closes it,
        // even after a failure.
        service.openExternalTunnel(ProxTunnelModeSettings.EXCLA, ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE115200);
        try {
            // Tasks run in the order the execution lists them.
            for (ReaderFirmwareProgrammingTask task : execution.getReaderFirmwareProgrammingTask()) {
                // Both the programming file and the loader file are resolved against the
                // execution's base folder.
                String file = path(execution.getBaseFolder(), programmingFile(task, info));
                ReaderFirmwareFileUploadData data = ReaderFirmwareFileUploadData.createNew(info.getAccessPointId(), file,
                        path(execution.getBaseFolder(), task.getReaderFirmwareLoaderfile()), info.isDotNetArchitecture(), info);
                switch (task.getReaderFirmwareProgramType()) {
                    case SAM:
                        // The boot loader result is also passed to the SNMP upload, for both
                        // reader architectures.
                        boolean samBootLoader = service.isSamInBootLoaderMode();
                        if (samBootLoader) {
                            // the boot loader probe leaves the tunnel at 9600; the upload expects 115200
                            service.switchProxReaderTunnelBaudrate(Baudrate.BAUDRATE_9600, Baudrate.BAUDRATE_115200, ProxTunnelModeSettings.EXCLA, true);
                        }
                        // .NET readers use their own SNMP upload.
                        if (info.isDotNetArchitecture()) {
                            service.dotNETSendSnmpFile(data, data.getDestinationHeader(), info, samBootLoader);
                        } else {
                            service.sendSnmpFile(data, data.getDestinationHeader(), info, samBootLoader);
                        }
                        break;
                    case CORE:
                        // The core's boot loader state picks the baud rate: 9600 in boot loader
                        // mode, else 115200.
                        data.setBootLoaderMode(service.isCoreInBootLoaderMode());
                        Baudrate baudrate = data.isBootLoaderMode() ? Baudrate.BAUDRATE_9600 : Baudrate.BAUDRATE_115200;
                        if (info.isDotNetArchitecture()) {
                            service.dotNETCoreFirmwareUpgrade(data, baudrate, ProxTunnelModeSettings.EXCLA);
                        } else {
                            service.coreFirmwareUpgrade(data, baudrate, ProxTunnelModeSettings.EXCLA);
                        }
                        break;
                    case APDU:
                        service.sendApduFile(file);
                        break;
                    // Any program type other than SAM, CORE and APDU is handled as an assembly
                    // file.
                    default:
                        AssemblyFileUploadData assembly = AssemblyFileUploadData.createAssemblyFileUplaodData(file);
                        assembly.setManualAssemblyUpload(task.getManualUpload());
                        // A refused assembly stops the remaining tasks; the tunnel is still closed
                        // by the finally.
                        if (!service.sendAssemblyFile(assembly, task.getManualUpload(), info.getAccessPointId())) {
                            throw HidReaderServiceException.sendAssemblyFileException("Assembly " + file + " was not accepted by the reader");
                        }
                        break;
                }
            }
        } catch (CommunicationException | R3CommandsException e) {
            // Lookup and R3 command failures are wrapped, while a HidReaderServiceException from a
            // task passes through unchanged.
            throw HidReaderServiceException.sendReaderCommandException(e);
        } finally {
            service.closeExternalReaderTunnel(ProxTunnelModeSettings.EXCLA);
        }
    }

    private static String programmingFile(ReaderFirmwareProgrammingTask task, ReaderFirmwareInfo info) {
        // Returns the first non-blank of: BLE file (BLE readers), PN file (PN units), R8 (.NET) or
        // R7 (others), generic, IN120, PX; null when all are blank. A .NET reader that is neither
        // BLE nor PN gets its R8 file even when a generic one is set.
        for (String file : new String[] {info.isBle() ? task.getBleReaderFirmwareProgrammingfile() : null,
                info.isPnUnit() ? task.getReaderFirmwareProgrammingfilePN() : null,
                info.isDotNetArchitecture() ? task.getReaderFirmwareProgrammingfileR8() : task.getReaderFirmwareProgrammingfileR7(),
                task.getReaderFirmwareProgrammingfile(), task.getReaderFirmwareProgrammingfileIN120(), task.getReaderFirmwareProgrammingfilePX()}) {
            if (StringUtils.isNotBlank(file)) {
                return file;
            }
        }
        return null;
    }

    private static String path(String baseFolder, String file) {
        // A blank base folder or a null name returns the name unchanged; otherwise the two are
        // joined with the platform separator.
        return StringUtils.isBlank(baseFolder) || file == null ? file : Paths.get(baseFolder, file).toString();
    }

    /**
     * Reads the reader's SAM and core information through a tunnel opened for the purpose and
     * returns the requested reader attributes that it holds.
     */
    @Override
    public Map<AccessPointAttribute, String> getReaderFirmwareInfo(ArrayList<AccessPointAttribute> attributes) throws HidReaderServiceException {
        HIDReaderService service = hidReaderService();
        // The tunnel is held only while the basic information loads. It is closed even when
        // loading fails, and that failure then propagates.
        service.openExternalTunnel(ProxTunnelModeSettings.EXCLA, ProxreaderConfigItem.PROXREADERCONFIGITEM_BAUDRATE115200);
        ReaderFirmwareInfo info;
        try {
            info = service.loadBasicInformation();
        } finally {
            service.closeExternalReaderTunnel(ProxTunnelModeSettings.EXCLA);
        }
        Map<AccessPointAttribute, String> values = new EnumMap<>(AccessPointAttribute.class);
        // Only requested attributes with a non-null value are returned, and flags appear as "true"
        // or "false".
        for (AccessPointAttribute attribute : attributes) {
            String value = readerAttribute(info, attribute);
            if (value != null) {
                values.put(attribute, value);
            }
        }
        return values;
    }

    /**
     * Attributes that are not reader information map to null and are left out of the result.
     */
    private static String readerAttribute(ReaderFirmwareInfo info, AccessPointAttribute attribute) {
        switch (attribute) {
            case READER_SAM_REVISION: return info.getSamRevision();
            case READER_CORE_REVISION: return info.getCoreRevision();
            case READER_SAM_FIRMWARE_ID: return info.getSamFirmwareId();
            case READER_CORE_FIRMWARE_ID: return info.getCoreFirmwareId();
            case READER_SAM_CPU_TYPE: return info.getSamCpuType();
            case READER_CORE_CPU_TYPE: return info.getCoreCpuType();
            case READER_SAM_SERIAL_NUMBER: return info.getSamSerialNumber();
            case READER_CORE_BOARD_TYPE: return info.getCoreBoradType();
            case READER_DOT_NET_ARCHITECTURE: return String.valueOf(info.isDotNetArchitecture());
            case READER_FELICA: return String.valueOf(info.isFelicaReader());
            case READER_BLE_VERSION: return info.getBleVersion();
            case READER_IS_BLE: return String.valueOf(info.isBle());
            case READER_PURGE_REQUIRED: return String.valueOf(info.isPurgeRequired());
            case READER_IS_BOOTLOADERMODE: return String.valueOf(info.isBootLoaderMode());
            default: return null;
        }
    }

    /**
     * Created on first use with the agent and reused for every later reader call on this instance.
     */
    private HIDReaderService hidReaderService() {
        if (hidReaderService == null) {
            hidReaderService = new HIDReaderService(sargentDoorAgent);
        }
        return hidReaderService;
    }

    /** Sends one command and waits the given milliseconds for its OK. */
    private void sendOk(Command command, int timeout) {
        // The command gets a fresh sequence number before it is sent.
        List<Command> commands = new LinkedList<Command>(Collections.singletonList(sequenced(command)));
        // An OK observer for one response, started before the send so an early reply is already
        // being watched for.
        ResponseObserver observer = sargentDoorAgent.getResponseObserverFactory().createResponseOkObserver(sargentDoorAgent, command, 1);
        observer.startObserving();
        sargentDoorAgent.sendToDoorWithoutHandshake(commands);
        // Waits up to the caller's milliseconds, instead of the fixed timeout of the handshake
        // path.
        sargentDoorAgent.waitForOkResponse(commands, observer, timeout);
    }

    private <T> T query(Command command, UpstreamCommand upstreamCommand, FieldParser<T> parser, int timeout) {
        // Sets the sequence number on the command itself, so the returned reference is not needed.
        sequenced(command);
        ResponseHasdataObserver<T> observer = new ResponseHasdataObserver<T>(sargentDoorAgent, command, upstreamCommand, parser);
        await(observer, command, timeout);
        // Null when no matching field arrived.
        return observer.getValue();
    }

    /** Sends the command (its sequence number already set) and waits for the observer. */
    private void await(ResponseObserver observer, Command command, int timeout) {
        List<Command> commands = new LinkedList<Command>(Collections.singletonList(command));
        observer.startObserving();
        sargentDoorAgent.sendToDoorWithoutHandshake(commands);
        // A false return from the agent's wait becomes a timeout exception for this access point.
        if (!sargentDoorAgent.waitForCommand(observer, timeout, commands)) {
            throw new DoorTimeoutCommunicationException(apId());
        }
    }

    private Command sequenced(Command command) {
        command.setSequenceNumber(sargentDoorAgent.generateSequenceNumber());
        return command;
    }

    /**
     * A one-entry attribute update for the given access point, sent through the door event
     * interface.
     */
    private void attribute(String accessPointId, AccessPointAttribute attribute, String value) {
        Map<AccessPointAttribute, String> attributes = new EnumMap<>(AccessPointAttribute.class);
        attributes.put(attribute, value);
        sargentDoorAgent.getDoorEventInterface().updateDoorAttributes(accessPointId, attributes);
    }

    /**
     * Null when the agent has no actual serial number yet, which the radio and firmware checks
     * then receive.
     */
    private String internalSerialNumber() {
        return sargentDoorAgent.getActualSerialNumber() == null ? null : sargentDoorAgent.getActualSerialNumber().getSerialNumber();
    }

    /**
     * Built from the DSR properties when present, else with the configuration's defaults, as a new
     * object on each call.
     */
    private SendExpectInterfaceConfiguration sendExpectConfiguration() {
        return sargentDoorAgent.getDsrProperties() == null ? new SendExpectInterfaceConfiguration()
                : new SendExpectInterfaceConfiguration(sargentDoorAgent.getDsrProperties());
    }

    /**
     * The default applies when there are no properties at all or the key is absent.
     */
    private String property(String key, String defaultValue) {
        return sargentDoorAgent.getDsrProperties() == null ? defaultValue : sargentDoorAgent.getDsrProperties().getProperty(key, defaultValue);
    }

    /**
     * The middleware door id serves as access point id in messages, attributes and map keys.
     */
    private String apId() {
        return sargentDoorAgent.getMiddlewareDoorId();
    }

    private static void pause(int milliseconds) {
        try {
            // An interrupt ends the pause early and sets the flag again, so every later pause on
            // the same thread returns at once.
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Reads one upstream field of a reply that carries several (credential controller replies). */
    private static final class UpstreamFieldParser extends StringFieldParser {
        /**
         * The one upstream field whose data gets loaded.
         */
        private final UpstreamField field;

        UpstreamFieldParser(UpstreamField field) {
            this.field = field;
        }

        @Override
        public void loadFromUpstreamDataField(List<? extends UpstreamDataField> upstreamDataFields) {
            for (UpstreamDataField dataField : upstreamDataFields) {
                // Fields of other kinds in the same reply are ignored.
                if (dataField.getUpstreamField() == field) {
                    loadFromByteArray(dataField.getUpstreamData());
                }
            }
        }
    }

    /** One send/expect record: what to do first, what to send, how long to wait, what to expect. */
    private static final class Row {
        /**
         * Action taken before sending, such as SEND_FILE to send the row's file slot first.
         */
        private final NetcommSexAction preAction;
        private final String send;
        /**
         * Wait time sent as a short value with the record.
         */
        private final int wait;
        /**
         * What the script does when neither expected string arrives in time.
         */
        private final NetcommSexAction timeoutAction;
        private final String expect1;
        private final NetcommSexAction action1;
        private final String expect2;
        private final NetcommSexAction action2;
        /**
         * Send/expect file slot, or -1 for none, in which case the field is left out of the
         * record.
         */
        private final int file;

        Row(NetcommSexAction preAction, String send, int wait, NetcommSexAction timeoutAction, String expect1,
                NetcommSexAction action1, String expect2, NetcommSexAction action2, int file) {
            this.preAction = preAction;
            this.send = send;
            this.wait = wait;
            this.timeoutAction = timeoutAction;
            this.expect1 = expect1;
            this.action1 = action1;
            this.expect2 = expect2;
            this.action2 = action2;
            this.file = file;
        }

        /**
         * The step exactly as the OTA script defines it, with no file.
         */
        static Row of(OTAScript step) {
            return of(step, step.getSEND_STRING());
        }

        /**
         * Only the send string differs from the step's own definition.
         */
        static Row of(OTAScript step, String send) {
            return new Row(step.getPRE_ACTION(), send, step.getWAIT_TIME(), step.getTIMEOUT_ACTION(), step.getEXPECT1_STRING(),
                    step.getEXPECT1_ACTION(), step.getEXPECT2_STRING(), step.getEXPECT2_ACTION(), -1);
        }

        /** A radio command row as in the OTA script: OK goes on, ERROR or silence aborts. */
        static Row command(String send, int wait) {
            return new Row(NetcommSexAction.NETCOMMSEXACTION_NONE, send, wait, NetcommSexAction.NETCOMMSEXACTION_ABORT, "OK",
                    NetcommSexAction.NETCOMMSEXACTION_NEXT, "ERROR", NetcommSexAction.NETCOMMSEXACTION_ABORT, -1);
        }
    }
}
