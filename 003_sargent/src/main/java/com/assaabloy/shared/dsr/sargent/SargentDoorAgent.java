/*
 * Acts as the per-session agent for one Sargent lock and gives callers a single object for logs,
 * runtime configuration, door commands and user, schedule, authorization and mode provisioning,
 * most of which it hands to helper objects that are given this agent. Those helpers and the
 * agent's own retry methods share one low-level send path: each command gets a number from the
 * shared sequence counter, a ResponseObserver is started, the moderator sends the command for this
 * session id, and waitForOkResponse blocks until a reply or a timeout. Battery-powered locks get a
 * handshake before a send when the time since lastSentCommand exceeds the configured handshake
 * timeout, and the session carries a waiting-for-response attribute while a reply is awaited.
 * Commands arriving from the lock go the other way, passed to the registered Observable observers.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.AccessPointIsBusyException;
import com.assaabloy.shared.dsr.exception.ChangeSerialNumberException;
import com.assaabloy.shared.dsr.exception.DoorCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorMaxLimitMisMatchException;
import com.assaabloy.shared.dsr.exception.DoorTimeoutCommunicationException;
import com.assaabloy.shared.dsr.exception.DoorUnrecoverableErrorCommunicationException;
import com.assaabloy.shared.dsr.exception.FirmwareException;
import com.assaabloy.shared.dsr.exception.HidReaderServiceException;
import com.assaabloy.shared.dsr.exception.IntegrityCheckFailureException;
import com.assaabloy.shared.dsr.exception.KeyChangeFailureException;
import com.assaabloy.shared.dsr.exception.RadioConfigurationException;
import com.assaabloy.shared.dsr.exception.RadioFirmwareException;
import com.assaabloy.shared.dsr.exception.RecoverableDsrRuntimeException;
import com.assaabloy.shared.dsr.exception.UnrecoverableDoorCommunicationException;
import com.assaabloy.shared.dsr.hid.ProxTunnelModeSettings;
import com.assaabloy.shared.dsr.model.dto.AccessPointDeviceSpecificCommandsDto;
import com.assaabloy.shared.dsr.model.dto.AccessPointModeDto;
import com.assaabloy.shared.dsr.model.dto.AuthorizationDto;
import com.assaabloy.shared.dsr.model.dto.DpacRadioFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.dto.NetworkConfigurationDetailDto;
import com.assaabloy.shared.dsr.model.dto.RadioCertificateUpdateDetail;
import com.assaabloy.shared.dsr.model.dto.ReaderFirmwareUpgradeDto;
import com.assaabloy.shared.dsr.model.dto.ResetFirmwareTemperedDto;
import com.assaabloy.shared.dsr.model.dto.UserDto;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.AuthorizationType;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumber;
import com.assaabloy.shared.dsr.model.internal.BoardSerialNumberBitStatus;
import com.assaabloy.shared.dsr.model.internal.NetworkProfile;
import com.assaabloy.shared.dsr.model.internal.User;
import com.assaabloy.shared.dsr.model.internal.command.DeviceSpecificCommand;
import com.assaabloy.shared.dsr.model.internal.commandqueue.AccessPointCommand;
import com.assaabloy.shared.dsr.model.internal.config.AccessPointSystemConfig;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.readerconfig.ReaderProxDescriptor;
import com.assaabloy.shared.dsr.model.internal.schedule.Schedule;
import com.assaabloy.shared.dsr.modules.ControllerAgent;
import com.assaabloy.shared.dsr.modules.DoorAgent;
import com.assaabloy.shared.dsr.modules.DoorCommands;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.DoorLogs;
import com.assaabloy.shared.dsr.modules.DoorRestState;
import com.assaabloy.shared.dsr.modules.DoorRuntimeConfiguration;
import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactoryImpl;
import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.asn.command.ErrorAsnResponseException;
import com.assaabloy.shared.dsr.sargent.builder.Builder;
import com.assaabloy.shared.dsr.sargent.builder.SargentUserBuilder;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Factory;
import com.assaabloy.shared.dsr.sargent.helper.position.UserPositionHelper;
import com.assaabloy.shared.dsr.sargent.hid.HidFileUtil;
import com.assaabloy.shared.dsr.sargent.model.Authorization;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.model.TimeZone;
import com.assaabloy.shared.dsr.sargent.r3.FIRMWARE;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.TimeZoneOptimizer;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandKillSession;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandMfgCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.CommandSetConfig;
import com.assaabloy.shared.dsr.sargent.r3.command.netcomm.sendexpect.SendExpectScriptService;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.ConfigItem;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.TimeZoneMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.UnlockMode;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommand;
import com.assaabloy.shared.dsr.sargent.r3.mfg.ManufacturingCommandRemoteUnlock;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValueByte;
import com.assaabloy.shared.dsr.sargent.r3.response.ErrorResponseException;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.synchronize.SargentSequentialDataModificationHandler;
import com.assaabloy.shared.dsr.sargent.validator.SargentProvisioningValidator;
import com.assaabloy.shared.dsr.util.DsrProperties;
import com.assaabloy.stg.commons.collections.Pair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class that provides a uniform interface for doors.
 */
public class SargentDoorAgent extends Observable implements DoorAgent, ControllerAgent {

    private static final Log LOGGER = LogFactory.getLog(SargentDoorAgent.class);
    /**
     * Named logger used for ASN reader traffic, kept apart from the class logger so it can be
     * routed or filtered on its own.
     */
    private static final Log READERLOGGER = LogFactory.getLog("readerLogger");
    /**
     * Named logger that receives firmware and credential-controller error lines formatted through
     * HidFileUtil in waitForCommand.
     */
    private static final Log CCLOGGER = LogFactory.getLog("ccLogger");
    /**
     * Zero-based index into the actual serial number string of the character that identifies the
     * lock board; findFirmwareManufacturerFromFirmwareVersion reads it only for CURRENT-type
     * firmware.
     */
    private static final int LOCK_BOARD_IDENTIFIER_POS = 5;
    /**
     * Board character that marks the firmware as PERSONA; LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER
     * below has the same effect, and any other character means SARGENT.
     */
    private static final char LOCK_PX_BOARD_IDENTIFIER = 'S';
    private static final char LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER = 'E';
    /**
     * The same value is sent as the CALLBACKLATER config byte in sendCallbackLaterAndKillSession
     * and added as minutes in setNextExpectedOnlineTime, so changing it moves both together.
     */
    private static final int CALLBACK_TIMER = 3;

    /**
     * Epoch milliseconds of the most recent send; zero, the start value and the value after
     * resetLastSentCommand, makes isHandshakeNeeded true on the next battery-lock send.
     */
    private long lastSentCommand = 0;
    private final String middlewareDoorId; // NOSONAR
    /**
     * Set from outside through setFirmwareManufacturer, which also forwards the value to
     * updateUserTimeZoneCommands so both stay in step.
     */
    private SerialNumber.TargetCompany firmwareManufacturer;
    private boolean doorTamperedStatus;
    /**
     * Reads time zone positions from the repository; setSargentDataModelRepository rebuilds it so
     * it uses the new repository.
     */
    private TimeZoneOptimizer timeZoneOptimizer;
    private ResponseObserverFactory responseObserverFactory;
    private R3Moderator moderator;
    /**
     * Key under which the moderator holds this lock's session; every send and every session
     * attribute lookup goes through it.
     */
    private final Long sessionId;
    private CryptographerR3Factory factory = new CryptographerR3Factory(new RandomNumberFactoryImpl());
    private SargentProvisioningValidator validator = new SargentProvisioningValidator();
    /**
     * Built during field initialization with a reference to this agent, so it runs before the
     * constructor body has assigned the moderator, repository or serial numbers.
     */
    private final AccessPointAttributeReader accessPointAttributeReader = new AccessPointAttributeReader(this);
    private SargentDataModelRepository sargentDataModelRepository;
    private UpdateUserTimeZoneCommands updateUserTimeZoneCommands;
    private AccessPointModeHandler accessPointModeHandler;
    private UserPositionHelper userPositionHelper;
    private Builder<User, String, SargentUser> sargentUserBuilder;
    private SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler;
    /**
     * Raw counter that only grows; generateSequenceNumber reduces it to the 0 to 255 range on each
     * read.
     */
    private int sequenceNumber;
    private SargentDoorAgentProperties sargentDoorAgentProperties;
    private DsrProperties dsrProperties;
    private HandshakeCommandHandler handshakeCommandHandler;
    /**
     * Like doorRuntimeConfiguration on the next line, created with this agent before the
     * constructor body runs; the public log and runtime methods below are thin forwards to these
     * two objects.
     */
    private DoorLogs doorLogs = new DoorLogsImpl(this);
    private DoorRuntimeConfiguration doorRuntimeConfiguration = new DoorRuntimeConfigurationImpl(this);
    /**
     * Starts null and is replaced at the end of the constructor by a ControllerAgentImpl, to which
     * every provisioning method below forwards.
     */
    private ControllerAgent controllerAgent = null;
    /**
     * Supplies the target company for UpdateUserTimeZoneCommands and the serial string written to
     * the credential-controller log.
     */
    private final SerialNumber serialNumber;
    /**
     * Used for the power-source check that decides automatic handshakes and for the board
     * character in manufacturer detection; the send path tolerates it being null.
     */
    private final SerialNumber actualSerialNumber;
    private DoorEventInterface doorEventInterface;
    private DoorCommands doorCommands;
    private SendExpectScriptService sendExpectScriptService;
    /**
     * Last version given to setFirmwareVersion; isEnhancedMode decides from it, and the setter
     * also pushes it to updateUserTimeZoneCommands.
     */
    private String firmwareVersion;

    /**
     * Passes null for the max-user count, user service and time zone service, so an agent built
     * this way has a null userPositionHelper and gives ControllerAgentImpl null services.
     */
    @Deprecated
    public SargentDoorAgent(Long sessionId, String middlewareDoorId, R3Moderator moderator,
            CryptographerR3 cryptographerR3, ResponseObserverFactory responseObserverFactory,
            SargentDataModelRepository sargentDataModelRepository,
            SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler,
            SargentDoorAgentProperties sargentDoorAgentProperties, SerialNumber serialNumber,
            SerialNumber actualSerialNumber, DoorEventInterface doorEventInterface, DsrProperties dsrProperties) {
        this(sessionId, middlewareDoorId, moderator, cryptographerR3, responseObserverFactory, 
                sargentDataModelRepository, sargentSequentialDataModificationHandler,
                sargentDoorAgentProperties, serialNumber, actualSerialNumber, doorEventInterface, 
                dsrProperties, null, null, null);
    }
    
    public SargentDoorAgent(Long sessionId, String middlewareDoorId, R3Moderator moderator,
            CryptographerR3 cryptographerR3, ResponseObserverFactory responseObserverFactory,
            SargentDataModelRepository sargentDataModelRepository,
            SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler,
            SargentDoorAgentProperties sargentDoorAgentProperties, SerialNumber serialNumber,
            SerialNumber actualSerialNumber, DoorEventInterface doorEventInterface, DsrProperties dsrProperties,
            Integer maxUsers, UserService userService, TimeZoneService timeZoneService) {
        this.moderator = moderator;
        this.middlewareDoorId = middlewareDoorId;
        this.sessionId = sessionId;
        this.responseObserverFactory = responseObserverFactory;
        this.sargentDataModelRepository = sargentDataModelRepository;
        this.sargentSequentialDataModificationHandler = sargentSequentialDataModificationHandler;
        // Session attributes are stored only when a moderator is given; the one cryptographer
        // instance is registered for both sending and receiving, together with the access point
        // id.
        if(moderator != null){
            this.moderator.bySessionId(sessionId).setAttribute("r3.cryptographer.send", cryptographerR3);
            this.moderator.bySessionId(sessionId).setAttribute("r3.cryptographer.receive", cryptographerR3);
            this.moderator.bySessionId(sessionId).setAttribute("access.point.id", middlewareDoorId);
        }
        this.sargentDoorAgentProperties = sargentDoorAgentProperties;
        this.timeZoneOptimizer = new TimeZoneOptimizer(this.sargentDataModelRepository);
        this.accessPointModeHandler = new AccessPointModeHandler(this.sargentDataModelRepository, this.middlewareDoorId);
        // Without a UserService no position helper is created, and getUserPositionHelper then
        // returns null.
        this.userPositionHelper = (userService == null) ? null : userService.userPositionHelper(this.middlewareDoorId);
        this.sargentUserBuilder = new SargentUserBuilder(this.middlewareDoorId);
        this.serialNumber = serialNumber;
        this.actualSerialNumber = actualSerialNumber;
        this.doorEventInterface = doorEventInterface;
        this.dsrProperties = dsrProperties;
        this.doorCommands = new DoorCommandsImpl(this);
        // Given this agent, so sendHandshake and sendHandshakeWithOkResponse go through this
        // handler.
        this.handshakeCommandHandler = new HandshakeCommandHandler(this);
        // Must come after serialNumber and accessPointModeHandler are assigned above, since it
        // reads the serial number's target company and shares the mode handler; a null
        // serialNumber makes construction fail here.
        this.updateUserTimeZoneCommands = new UpdateUserTimeZoneCommands(this.sargentDataModelRepository, accessPointModeHandler, this.middlewareDoorId,
            this.serialNumber.getTargetCompany());
        // Created last so the controller helper sees an agent whose other fields are already set.
        this.controllerAgent = new ControllerAgentImpl(this,userService,timeZoneService);
    }

	/**
	 * The log methods forward unchanged to doorLogs; exceptions from the helper pass straight
	 * through.
	 */
	public List<LogEntry> getLogs(Date startDate, Date endDate) throws UnsupportedOperationException,
    DoorCommunicationException {
        return doorLogs.getLogs(startDate, endDate);
    }

    public void clearLogs() throws UnsupportedOperationException, DoorCommunicationException,
    AccessPointIsBusyException {
        doorLogs.clearLogs();
    }

    /**
     * This method and the runtime-configuration methods that follow, through
     * resetFirmwareTampered, forward unchanged to doorRuntimeConfiguration.
     */
    public void setDoorRestState(DoorRestState doorState) throws DoorCommunicationException {
        doorRuntimeConfiguration.setDoorRestState(doorState);
    }

    public void setDateTime(Date date) throws UnsupportedOperationException, DoorCommunicationException {
        doorRuntimeConfiguration.setDateTime(date);
    }

    public Date getDateTime() throws DoorCommunicationException {
        return doorRuntimeConfiguration.getDateTime();
    }

    public Map<AccessPointAttribute, String> readAccessPointAttributes(List<AccessPointAttribute> attributes)
    throws UnsupportedOperationException, DoorCommunicationException {
        return doorRuntimeConfiguration.readAccessPointAttributes(attributes);
    }

    public void updateEndpointParams(EndpointParam newParam) throws UnsupportedOperationException,
    DoorCommunicationException, KeyChangeFailureException {
        doorRuntimeConfiguration.updateEndpointParams(newParam);
    }

    public void resetEndpointParams(EndpointParam endpointParam) throws UnsupportedOperationException,
    KeyChangeFailureException, AccessPointIsBusyException {
        doorRuntimeConfiguration.resetEndpointParams(endpointParam);
    }

    public void reset() throws UnsupportedOperationException, AccessPointIsBusyException {
        doorRuntimeConfiguration.reset();
    }

    public void killSession() {
        doorRuntimeConfiguration.killSession();
    }

    public void setLockConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
    throws UnsupportedOperationException, AccessPointIsBusyException {
        doorRuntimeConfiguration.setLockConfiguration(deviceSpecificSettings);
    }
    
    public void resetFirmwareTampered(ResetFirmwareTemperedDto resetFirmwareTemperedDto) throws UnsupportedOperationException,
    AccessPointIsBusyException {
        doorRuntimeConfiguration.resetFirmwareTampered(resetFirmwareTemperedDto);
    }

	/**
	 * Grant and deny in both forms, and deviceSpecificCommand, forward to doorCommands.
	 */
	public void grant(Long milliseconds) throws DoorCommunicationException {
        doorCommands.grant(milliseconds);
    }

    public void grant() throws UnsupportedOperationException, DoorCommunicationException {
        doorCommands.grant();
    }

    public void deny() throws UnsupportedOperationException, DoorCommunicationException {
        doorCommands.deny();
    }

    public void deny(Long milliseconds) throws UnsupportedOperationException, DoorCommunicationException {
        doorCommands.deny(milliseconds);
    }

    public String deviceSpecificCommand(DeviceSpecificCommand internalDeviceSpecificCommand)
    throws UnsupportedOperationException, DoorCommunicationException {
        return doorCommands.deviceSpecificCommand(internalDeviceSpecificCommand);
    }

    /**
     * The user, schedule, authorization, clear and access-point-mode methods from here on forward
     * to controllerAgent, which received this agent and the services in the constructor.
     */
    @Override
    public void addUser(User user) throws UnsupportedOperationException, DoorCommunicationException {
    	controllerAgent.addUser(user);
    }

    @Override
    public void addUsers(List<UserDto> usersListDto){
    	controllerAgent.addUsers(usersListDto);
    }

    @Override
    public void removeUser(String userId) throws UnsupportedOperationException, DoorCommunicationException {
    	controllerAgent.removeUser(userId);
    }

    @Override
    public void modifyUser(User user) throws UnsupportedOperationException, DoorCommunicationException {
    	controllerAgent.modifyUser(user);
    }

    @Override
    public void addSchedule(Schedule schedule) throws DoorCommunicationException {
    	controllerAgent.addSchedule(schedule);
    }

    @Override
    public void modifySchedule(Schedule schedule) throws DoorCommunicationException {
    	controllerAgent.modifySchedule(schedule);
    }

    @Override
    public void removeSchedule(String scheduleId) throws DoorCommunicationException {
    	controllerAgent.removeSchedule(scheduleId);
    }

    @Override
    public void addAuthorization(AuthorizationDto authorization) throws DoorCommunicationException {
    	controllerAgent.addAuthorization(authorization);
    }

    @Override
    public void modifyAuthorization(AuthorizationDto authorization) throws DoorCommunicationException {
    	controllerAgent.modifyAuthorization(authorization);
    }

    @Override
    public void removeAuthorization(String authorizationId) throws DoorCommunicationException {
    	controllerAgent.removeAuthorization(authorizationId);
    }

	@Override
	public void clearDoorProvisioningData(boolean needFullNVRAMReset) throws UnsupportedOperationException, DoorCommunicationException {
		controllerAgent.clearDoorProvisioningData(needFullNVRAMReset);
	}

    @Override
    public void modifyAccessPointMode(AccessPointModeDto modifiedAccessPointMode,boolean isValidFirmwareForTimeZoneAMO) throws UnsupportedOperationException,
    DoorCommunicationException, UnrecoverableDoorCommunicationException {
    	controllerAgent.modifyAccessPointMode(modifiedAccessPointMode,isValidFirmwareForTimeZoneAMO);
    }

    @Override
    public void addAccessPointMode(AccessPointModeDto accessPointMode,boolean isValidFirmwareForTimeZoneAMO) throws UnsupportedOperationException,
    DoorCommunicationException, UnrecoverableDoorCommunicationException {
    	controllerAgent.addAccessPointMode(accessPointMode,isValidFirmwareForTimeZoneAMO);
    }

    @Override
    public void removeAccessPointMode(String accessPointModeId) throws UnsupportedOperationException,
    DoorCommunicationException, UnrecoverableDoorCommunicationException {
    	controllerAgent.removeAccessPointMode(accessPointModeId);
    }

    /**
     * Sends an ASN command from the lock to the observers; it uses the same Observable
     * changed-flag handling as upstreamCommand below.
     */
    public void upstreamAsncommand(AsnCommand asnCommand) {
        if (READERLOGGER.isDebugEnabled()) {
            LOGGER.debug("ASN Upstreamcommand sending to: " + countObservers() + " observers: " + middlewareDoorId);
        }
        // Specify that by calling the notify methods below, the listeners should be invoked
        // Should be followed by a call to notifyObservers()
        setChanged();
        if (countObservers() == 0) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("ASN Command from AccessPoint " + middlewareDoorId + " had no observers: "
                        + middlewareDoorId);
            }
        } else {
        	// Logs the raw sequence counter, not the reduced 0 to 255 value sent on the wire.
        	READERLOGGER.debug("upstreamAsncommand - No of Observer:  " + countObservers()+" Sequense Number: " +sequenceNumber+ " Session ID: "+getSessionId());
            notifyObservers(asnCommand);
        }
    }

    /*
     * Passes a command received from the access point on to the observers.
     */
    public void upstreamCommand(Command command) {
        // Debug text is built only when debug logging is on, so the observer count is not computed
        // on normal runs.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Upstreamcommand sending to: " + countObservers() + " observers: " + middlewareDoorId);
        }
        // Specify that by calling the notify methods below, the listeners should be invoked
        // Should be followed by a call to notifyObservers()
        setChanged();
        if (countObservers() == 0) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Command from AccessPoint " + middlewareDoorId + " had no observers: "
                        + middlewareDoorId);
            }
        } else {
            notifyObservers(command);
        }
    }

    /**
     * Despite its name, this sends through sendToDoorWithoutHandshake, so a handshake goes first
     * only for a battery-powered lock idle past the handshake timeout. Each attempt wraps the one
     * command in a new list, gives it a fresh sequence number, starts a new observer and waits.
     * With a maximum of 3 attempts, timeouts on attempts 1 and 2 are logged and resent, and a
     * timeout on attempt 3 is rethrown. With a maximum of zero or less, nothing is sent and the
     * method returns normally.
     */
    public void sendCommandToLockWaitforOkWithHandshake(Command command,boolean isExtendedResponseRequired)
            throws DoorCommunicationException {//NOPMD
        int sendAttempts = 0;
        boolean gotResponse = false;
        while (!gotResponse && sendAttempts < sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()) {
            List<Command> commandList = new LinkedList<Command>();
            // The same Command object is reused, so each resend overwrites its sequence number
            // with the next value from the shared counter.
            command.setSequenceNumber(generateSequenceNumber());
            commandList.add(command);
            ResponseObserver observer = responseObserverFactory.createResponseOkObserver(this,
                    command,commandList.size());
            // The observer starts listening before the command goes out, and a new one is made for
            // each attempt so a later resend does not wait on an earlier observer.
            observer.startObserving();
            sendAttempts++;
            try {
                sendToDoorWithoutHandshake(commandList);
                // Decided on each attempt; because the list holds one command, waitForOkResponse
                // multiplies this timeout by one and leaves it unchanged.
                int responseTimeOut = isExtendedResponseRequired ? sargentDoorAgentProperties.getIpr3ResponseTimeoutExtended()
                        : sargentDoorAgentProperties.getIpr3ResponseTimeoutNormal();
                waitForOkResponse(commandList, observer, responseTimeOut);
                // Reached only when waitForOkResponse returned without throwing, which ends the
                // loop.
                gotResponse = true;
            } catch (DoorTimeoutCommunicationException dte) {// NOSONAR
                LOGGER.warn("Got no response from lock, trying a low level resend for lock " + middlewareDoorId
                        + " for command " + command.getCommand().toString() + " Attempts: " + sendAttempts);
                // Compares against the configured maximum read again here, so the last attempt's
                // timeout goes to the caller instead of being swallowed.
                if (sendAttempts == sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()) {
                    LOGGER.warn("Got no response from lock, after " + sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()
                            + " retrying a low level resend for lock hence returning back to commandQueueProcessor"
                            + middlewareDoorId + " for command " + command.getCommand().toString()
                            + " Attempts: " + sendAttempts );
                    throw dte;
                }
            }
         }
    }

    /**
     * Maps a timeout category to its configured value in milliseconds. The 5000 set first is
     * overwritten by every branch and is kept only through the default branch, for a constant not
     * listed here. A null argument fails in the switch with NullPointerException.
     */
    public int getR3Timeout(TimeOutType timeout) {
        int timeoutVal = 5000;
        switch (timeout) {
        case SHORT:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutShort();
            break;
        case NORMAL:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutNormal();
            break;
        case EXTENDED:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutExtended();
            break;
        case FW_R3_TIMEOUT:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutFwUpload();
            break;
        case FW_LOCK_TIMEOUT:
            timeoutVal = sargentDoorAgentProperties.getIpr3fwStartPktTimeout();
            break;
        case DOUBLE_EXTENDED:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutDoubleExtended();
            break;
        case CC_FW_LOCK_TIMEOUT:
            timeoutVal = sargentDoorAgentProperties.getIpr3ResponseTimeoutCcFwUpload();
            break;
        default:
            timeoutVal = 5000;
            break;
       }
       return timeoutVal;
    }

    /**
     * Same retry scheme as sendCommandToLockWaitforOkWithHandshake, but the timeout comes from
     * getR3Timeout and is resolved once before the loop. When isHandshakeRequired is true, a
     * handshake is sent before every attempt, including resends; otherwise the conditional
     * battery-lock handshake applies.
     */
    public void sendCommandToLockWaitforResponseAndRetryIfTimeOut(Command command,TimeOutType timeoutType,boolean isHandshakeRequired)
            throws DoorCommunicationException {//NOPMD
        int sendAttempts = 0;
        boolean gotResponse = false;
        // Read once, so a property change during the retries does not affect this call.
        int givenTimeout = getR3Timeout(timeoutType);
        while (!gotResponse && sendAttempts < sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()) {
            List<Command> commandList = new LinkedList<Command>();
            command.setSequenceNumber(generateSequenceNumber());
            commandList.add(command);
            ResponseObserver observer = responseObserverFactory.createResponseOkObserver(this,
                    command,commandList.size());
            observer.startObserving();
            sendAttempts++;
            try {
                // Chooses between the conditional handshake of sendToDoorWithoutHandshake and the
                // unconditional one of sendToDoorWithHandshake.
                if(!isHandshakeRequired){
                    sendToDoorWithoutHandshake(commandList);
                }else{
                    sendToDoorWithHandshake(commandList);
                }
                waitForOkResponse(commandList, observer, givenTimeout);
                gotResponse = true;
            } catch (DoorTimeoutCommunicationException dte) {// NOSONAR
                LOGGER.warn("Got no response from lock after waiting " + givenTimeout +" millsecond, trying a low level resend for lock " + middlewareDoorId
                        + " for command " + command.getCommand().toString() + " Attempts: " + sendAttempts);
                // On the final attempt the timeout exception is rethrown to the caller; earlier
                // timeouts only log and loop.
                if (sendAttempts == sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()) {
                    LOGGER.warn("Got no response from lock, after " + sargentDoorAgentProperties.getIpr3LostPacketWorkaroundMaxSendAttempts()
                            + " retrying a low level resend for lock hence returning back to commandQueueProcessor"
                            + middlewareDoorId + " for command " + command.getCommand().toString()
                            + " Attempts: " + sendAttempts );
                    throw dte;
                }
            }
      }
}

    /**
     * Uses the normal response timeout.
     */
    public void sendCommandToLockWaitforOkWithHandshake(Command command) throws DoorCommunicationException {
        sendCommandToLockWaitforOkWithHandshake(command,false);
    }

    public int getFirmwareBytePerPacket() {
        return sargentDoorAgentProperties.getIpR3firmwareBytePerPacket();
    }

    /**
     * Asks the sequential modification handler to delete this door's users, use counts, time
     * zones, authorizations and access point modes, and only then drops the repository's cache for
     * the door.
     */
    protected void clearSxPxModuleDataForDoor() {
        sargentSequentialDataModificationHandler.deleteUsersByDoor(this.middlewareDoorId);
        sargentSequentialDataModificationHandler.deleteUseCountByDoor(this.middlewareDoorId);
        sargentSequentialDataModificationHandler.deleteTimeZonesByDoor(this.middlewareDoorId);
        sargentSequentialDataModificationHandler.deleteAuthorizationsByDoor(this.middlewareDoorId);
        sargentSequentialDataModificationHandler.deleteAccessPointModesByDoor(this.middlewareDoorId);
        sargentDataModelRepository.clearAccessPointCache(this.middlewareDoorId);
    }

    /**
     * Wraps the observer wait with the session's waiting-for-response attribute, which the finally
     * block removes on every exit path. A plain timeout returns false and waitForOkResponse turns
     * that into DoorTimeoutCommunicationException. An error reply from the lock is turned into a
     * runtime exception according to its response type; the commandList argument is not read here.
     */
    public boolean waitForCommand(ResponseObserver observer,
                                  int timeOutExtended, List<Command> commandList) {
        boolean waitResult = false;
        try {
            addOrRemoveSessionAttribute(true);
            waitResult = waitForResponseCommand(observer, timeOutExtended);
        } catch (ErrorResponseException e) {
            /*
            * On a missing session a handshake is sent and RecoverableDsrRuntimeException is thrown
            * so that the command can be retried.
            */
            if (e.getError().getResponseType() == ResponseType.RESPONSETYPE_NOSESSION) {
                String errorReason = String.format("Lock is unable to process this command. %s failed because of %s.",
                        e.getError().getCommandResponse(), e.getError().getResponseType().name());
                LOGGER.error(errorReason);
                LOGGER.debug("Lock is retrying this command with command handshake.");
                sendHandshake();
                throw new RecoverableDsrRuntimeException(errorReason);
            } else if (e.getError().getResponseType() == ResponseType.RESPONSETYPE_FIRMWAREERROR
                    || e.getError().getResponseType() == ResponseType.RESPONSETYPE_CREDENTIALCTRLCFGERROR) {
                // A firmware or credential-controller configuration error is written to the
                // credential-controller log with the door id and serial number, then raised as
                // recoverable, so the caller may retry.
                String fwError = String.format(
                        "Lock is unable to process this command. %s failed because of %sfor lock %s",
                        e.getError().getCommandResponse(), e.getError().getResponseType().name(), middlewareDoorId);
                CCLOGGER.error(HidFileUtil.log(middlewareDoorId, serialNumber.getSerialNumber(), fwError));
                throw new RecoverableDsrRuntimeException(fwError);
            } else if (e.getError().getResponseType() == ResponseType.RESPONSETYPE_NOHARDWARE && e.getError()
                    .getCommandResponse().equals(CmdCommand.CMD_CREDENTIALCTRLCONFIG)) {//NOSONAR
                // NOHARDWARE counts as success only when it answers CMD_CREDENTIALCTRLCONFIG, a
                // lock with no credential controller fitted; NOHARDWARE for any other command
                // falls to the unrecoverable branch below.
                waitResult = true;
                String errorReason = String.format("Lock is unable to process this command. %s failed because of "
                        + "%s Ignore this error as this is cause due to No hardware found. ",
                        e.getError().getCommandResponse(), e.getError().getResponseType().name());
                LOGGER.error(errorReason);
                return waitResult;
            } else {
                // Every other error type ends with DoorUnrecoverableErrorCommunicationException,
                // which carries the door id so the caller can tell which lock failed.
                String outOfSyncReason = String.format(
                        "Lock is unable to process this command. %s failed because of %s.",
                        e.getError().getCommandResponse(), e.getError().getResponseType().name());
                throw new DoorUnrecoverableErrorCommunicationException(middlewareDoorId, outOfSyncReason);
            }
        } finally {
            // Runs after the early return and after each throw as well, so the
            // waiting-for-response attribute never remains after this method.
            addOrRemoveSessionAttribute(false);
        }
        return waitResult;
    }

    /**
     * ASN counterpart of waitForCommand with different error handling. An
     * ErrorAsnResponseException is only logged, giving false. The waiting-for-response attribute
     * is removed only when the wait succeeded, so after a timeout or an error reply it stays set
     * on the session.
     */
    public boolean waitForAsnCommand(ResponseObserverAns observer,
            int timeOutExtended) {
        boolean waitResult = false;
        try {
            addOrRemoveSessionAttribute(true);
            waitResult = waitForAsnResponseCommand(observer, timeOutExtended);
        } catch (ErrorAsnResponseException e) {
        	READERLOGGER.info(e.getMessage());
        }

        if (waitResult) {
			addOrRemoveSessionAttribute(false);
		}
        return waitResult;
    }

    /**
     * Looks up the session afresh on each call; if the moderator no longer knows the session id, a
     * warning is logged and the attribute is neither set nor removed.
     */
    public void addOrRemoveSessionAttribute(boolean addWaitForResponse) {
        if (moderator.bySessionId(sessionId) != null) {
            if (addWaitForResponse) {
                moderator.bySessionId(sessionId).setAttribute("r3.session.waiting.for.response", Boolean.TRUE);
            } else {
                moderator.bySessionId(sessionId).removeAttribute("r3.session.waiting.for.response");
            }
        } else {
            LOGGER.warn("No session avilable, sessionId::::: " + sessionId);
        }
    }

    private boolean waitForResponseCommand(ResponseObserver observer,
            int timeOutExtended) throws ErrorResponseException {
        boolean waitResult = observer.waitForCommand(timeOutExtended);
        return waitResult;
    }

    private boolean waitForAsnResponseCommand(ResponseObserverAns observer,
            int timeOutExtended) throws ErrorAsnResponseException {
        boolean waitResult = observer.waitForCommand(timeOutExtended);
        return waitResult;
    }

    public void waitForOkResponse(Collection<Command> commandList, ResponseObserver observer) {
        // Uses the normal timeout for each command in the collection.
        int responseTimeOut = sargentDoorAgentProperties.getIpr3ResponseTimeoutNormal();
        waitForOkResponse(commandList, observer, responseTimeOut);
    }

    /**
     * Waits once for the whole batch, with the per-command timeout multiplied by the number of
     * commands: 3 commands at 2000 ms each give one wait of 6000 ms. The list is copied before
     * being passed on, and a false result becomes DoorTimeoutCommunicationException.
     */
    public void waitForOkResponse(Collection<Command> commandList, ResponseObserver observer,
            int responseTimeOut) {
        // The timeout is scaled by the number of commands sent
        if (!waitForCommand(observer, responseTimeOut * commandList.size(), new ArrayList<Command>(commandList))) {
            LOGGER.warn("Door Time out occurred : AftreTimeOut(ms) " + responseTimeOut + " for id "
                    + middlewareDoorId + " sessionId:::::" + sessionId);
            throw new DoorTimeoutCommunicationException(middlewareDoorId);
        }
    }
    
    /**
     * Sends a handshake first only when the actual serial number is known, the lock is battery
     * powered and isHandshakeNeeded is true; mains-powered locks never get one here.
     */
    void sendToDoorWithoutHandshake(List<Command> commands) {
        if (actualSerialNumber != null && actualSerialNumber.getPower() == SerialNumber.Power.BATTERIES && isHandshakeNeeded()) {
            sendHandshake();
        }
        // The timestamp is set after any handshake, so the idle window is measured from this
        // command.
        setLastSentCommand();
        moderator.sendSessionData(commands, sessionId);
    }

    /**
     * ASN commands never trigger a handshake but still refresh the timestamp, so a battery-lock
     * command sent soon afterwards skips the handshake.
     */
    void sendToDoorAsnCommand(List<AsnCommand> commands) {
        setLastSentCommand();
        moderator.sendAsnSessionData(commands, sessionId);
    }
    
    /**
     * Always sends a handshake before the data, whatever the power source or idle time.
     */
    void sendToDoorWithHandshake(List<Command> commands) {
        sendHandshake();
        setLastSentCommand();
        moderator.sendSessionData(commands, sessionId);
    }

    /**
     * Detect firmware manufacturer based on the FW version string
     *
     * @param firmwareVersion FW version of the door
     * @return Firmware Manufacturer enum value SARGENT or PERSONA
     *         Returns null if Firmware version is null
     */
    public SerialNumber.TargetCompany findFirmwareManufacturerFromFirmwareVersion(String firmwareVersion) {
        if (firmwareVersion == null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Could not read which type of firmware that are inside the lock: " + middlewareDoorId);
            }
            return null;
        }
        SerialNumber.TargetCompany result;
        // A version containing "sx" in any letter case is SARGENT, whatever the serial number
        // says.
        if (StringUtils.containsIgnoreCase(firmwareVersion, "sx")) {
            result = SerialNumber.TargetCompany.SARGENT;
        } else {
            // For CURRENT-type firmware the board character decides: an actual serial number whose
            // sixth character is 'S' or 'E' gives PERSONA, any other gives SARGENT. Versions of
            // other types are PERSONA. This branch needs a non-null actual serial number at least
            // six characters long.
            if (SerialNumber.FirmwareVersionType.CURRENT == FIRMWARE.findFirmwareVersionType(firmwareVersion)) {
                char lockBoardCharacter = actualSerialNumber.getSerialNumber().charAt(LOCK_BOARD_IDENTIFIER_POS);
                if (LOCK_PX_BOARD_IDENTIFIER == lockBoardCharacter
                        || LOCK_PX_CONTROLLER_PFM_BOARD_IDENTIFIER == lockBoardCharacter) {
                    result = SerialNumber.TargetCompany.PERSONA;
                } else {
                    result = SerialNumber.TargetCompany.SARGENT;
                }
            } else {
                result = SerialNumber.TargetCompany.PERSONA;
            }
        }
        return result;
    }

    /**
     * Post-increments the shared counter and returns the old value modulo 256: a counter at 255
     * returns 255, and the next call returns 0.
     */
    public int generateSequenceNumber() {
        return sequenceNumber++ % 256;
    }

    public AccessPointModeHandler getAccessPointModeHandler() {
        return accessPointModeHandler;
    }

    protected void setResponseObserverFactory(ResponseObserverFactory responseObserverFactory) {
        this.responseObserverFactory = responseObserverFactory;
    }

    public void setCryptographerR3Factory(CryptographerR3Factory factory) {
        this.factory = factory;
    }

    public CryptographerR3Factory getFactory() {
        return factory;
    }

    public void setModerator(R3Moderator moderator) {
        this.moderator = moderator;
    }

    public R3Moderator getModerator() {
        return moderator;
    }

    public void setSargentDataModelRepository(SargentDataModelRepository sargentDataModelRepository) {
        this.sargentDataModelRepository = sargentDataModelRepository;
        // Rebuilds the optimizer so time zone positions are read from the new repository.
        timeZoneOptimizer = new TimeZoneOptimizer(this.sargentDataModelRepository);
    }

    public SargentDataModelRepository getSargentDataModelRepository() {
        return sargentDataModelRepository;
    }

    public boolean isDoorTamperedStatus() {
        return doorTamperedStatus;
    }

    public void setDoorTamperedStatus(boolean doorTamperedStatus) {
        this.doorTamperedStatus = doorTamperedStatus;
    }

    public ResponseObserverFactory getResponseObserverFactory() {
        return responseObserverFactory;
    }

    /**
     * True when strictly more than the handshake timeout has passed since the last send: with a
     * 30000 ms timeout and a last send at t=100000, a send at t=140000 needs a handshake because
     * 130000 < 140000, while one at t=130000 does not.
     */
    private boolean isHandshakeNeeded() {
        long timeNow = new Date().getTime();
        return lastSentCommand + sargentDoorAgentProperties.getIpr3ResponseTimeoutHandshake() < timeNow;
    }

    public void setLastSentCommand() {
        lastSentCommand = new Date().getTime();
    }

    /**
     * Zeroing the timestamp makes the next battery-lock send through sendToDoorWithoutHandshake
     * send a handshake first.
     */
    public void resetLastSentCommand() {
        if(LOGGER.isDebugEnabled()){
            LOGGER.debug("resetLastSentCommand for lock " + middlewareDoorId
                + " lastSentCommand Time was " +new Date(lastSentCommand));
        }
        lastSentCommand = 0;
    }

    /**
     * Required by the interface the agent implements; idle sessions need no action here.
     */
    public void sessionIdle() {
        // Nothing to do when the session is idle.
    }

    public String getMiddlewareDoorId() {
        return middlewareDoorId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    UpdateUserTimeZoneCommands getUpdateUserTimeZoneCommands() {
        return updateUserTimeZoneCommands;
    }

    void setUpdateUserTimeZoneCommands(UpdateUserTimeZoneCommands updateUserTimeZoneCommands) {
        this.updateUserTimeZoneCommands = updateUserTimeZoneCommands;
    }

    public TimeZoneOptimizer getTimeZoneOptimizer() {
        return timeZoneOptimizer;
    }

    public SerialNumber.TargetCompany getFirmwareManufacturer() {
        return firmwareManufacturer;
    }

    public void setFirmwareManufacturer(SerialNumber.TargetCompany firmwareManufacturer) {
        this.firmwareManufacturer = firmwareManufacturer;
        // Forwarded so that user time zone command building follows the detected manufacturer.
        this.updateUserTimeZoneCommands.setFirmwareManufacturer(firmwareManufacturer);
    }

    public void setSargentSequentialDataModificationHandler(
            SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler) {
        this.sargentSequentialDataModificationHandler = sargentSequentialDataModificationHandler;
    }

    public SargentSequentialDataModificationHandler getSargentSequentialDataModificationHandler() {
        return sargentSequentialDataModificationHandler;
    }

    public SargentDoorAgentProperties getSargentDoorAgentProperties() {
        return sargentDoorAgentProperties;
    }

    public AccessPointAttributeReader getAccessPointAttributeReader() {
        return accessPointAttributeReader;
    }

    public UserPositionHelper getUserPositionHelper() {
        return userPositionHelper;
    }

    public SargentProvisioningValidator getValidator() {
        return validator;
    }

    public Builder<User, String, SargentUser> getSargentUserBuilder() {
        return sargentUserBuilder;
    }

    /**
     * Sends a remote lock command to the door.
     */
    @Deprecated
    public void commandLockDoor() throws DoorCommunicationException {
        // Sends a remote-unlock manufacturing command with lock mode, which locks the door. It is
        // sent once, with no response observer, no wait and no retry.
        List<Command> commandList = new ArrayList<Command>();
        ManufacturingCommand mfgCommand = new ManufacturingCommandRemoteUnlock(UnlockMode.UNLOCKMODE_LOCK);
        CommandMfgCommand command = new CommandMfgCommand(mfgCommand);
        command.setSequenceNumber(generateSequenceNumber());
        commandList.add(command);
        sendToDoorWithoutHandshake(commandList);
    }

    /**
     * Collects the ids of the users affected by an authorization change.
     */
    @Deprecated
    protected Set<String> getModifiedUserIds(AuthorizationDto authorizationDto,
    		Authorization oldSargentAuthorization,
    		Authorization newAuthorization,
    		boolean scheduleChanged,
    		boolean typeChanged){
    	// Example: old users {a, b} and new users {b, c}, with neither type nor schedule changed,
    	// give {c} for the addition and {a} for the removal, so {a, c}. If the type or schedule
    	// changed, every new user is included, so {a, b, c}, and the new authorization's schedule
    	// id is overwritten from the dto.
    	Set<String> modifiedUsers = new HashSet<String>();
    	// Only added and removed users need to be updated.
    	// - except if the schedule or type has changed
    	if( typeChanged || scheduleChanged ){
    		newAuthorization.setScheduleId(authorizationDto.getScheduleId());
    		modifiedUsers.addAll(newAuthorization.getUserIds());
    	} else {
    		// Handles add case.
        	for(String id : newAuthorization.getUserIds()){
        		if(!oldSargentAuthorization.getUserIds().contains(id)){
        			modifiedUsers.add(id);
        		}
        	}
    	}
    	// handle deletion
    	for(String id : oldSargentAuthorization.getUserIds()){
    		if(!newAuthorization.getUserIds().contains(id)){
    			modifiedUsers.add(id);
    		}
    	}
    	return modifiedUsers;
    }

    /**
     * Builds a Sargent authorization from the given authorization dto.
     */
    @Deprecated
    protected Authorization createSargentAuthorization(AuthorizationDto auth){
    	// Builds the authorization from the dto's id and schedule and this agent's door id.
    	Authorization sargentAuth = new Authorization();
        sargentAuth.setAuthorizationId(auth.getId());
        sargentAuth.setScheduleId(auth.getScheduleId());
        sargentAuth.setDoorId(middlewareDoorId);
        List<AuthorizationType> authorizationTypes = new ArrayList<AuthorizationType>(auth.getAuthorizationTypes());
        // With no types given the authorization defaults to ACCESS; with several, only the first
        // in the copied list's order is kept.
        if(authorizationTypes.isEmpty()){
        	authorizationTypes.add(AuthorizationType.ACCESS);
        }
        sargentAuth.setAuthorizationType(authorizationTypes.get(0));
        Set<String> strings = auth.getAuthorizedUserIds();
        // Copies the user ids into a new set before handing them to replaceUserIds.
        Set<String> userIds = new HashSet<String>(strings.size());
        userIds.addAll(strings);
        sargentAuth.replaceUserIds(userIds);
    	return sargentAuth;
    }

    /**
     * Sets the given mode on the time zones that already have a position and saves the time zones.
     */
    @Deprecated
    protected List<TimeZone> checkAndSaveCopyWithNewModeOfExistingNormalTimezones(List<TimeZone> originalTimeZones, TimeZoneMode timeZoneMode) {
    	// Time zones without a known position are left out of the result, while those with one get
    	// the new mode and their position. The whole original list is then saved, including the
    	// objects just changed: 3 zones of which 2 have positions give a result of 2, and all 3
    	// are saved, 2 of them with the new mode.
    	List<TimeZone> resultingList = new ArrayList<TimeZone>();
    	for (TimeZone timeZone : originalTimeZones) {
        	Integer position = timeZoneOptimizer.getTimezonePosition(timeZone);
        	if(position != null){
        		timeZone.setTimeZoneMode(timeZoneMode);
        		timeZone.setPosition(position);
        		resultingList.add(timeZone);
        	}
		}
        sargentDataModelRepository.saveTimeZones(originalTimeZones);
    	return resultingList;
   }

   /**
    * This method returns the Lock Serial Number
    *
    * @return  serial number of lock
    */
   public SerialNumber getSerialNumber() {
       return serialNumber;
   }
   
   /**
    * This method returns the actual Lock Serial Number
    *
    * @return  actual serial number of lock
    */
   public SerialNumber getActualSerialNumber() {
       return actualSerialNumber;
   }

    /**
     * This method returns the doorEventInterface
     *
     * @return doorEventInterface
     */
    public DoorEventInterface getDoorEventInterface() {
        return this.doorEventInterface;
    }

    /**
     * This method returns the dsrProperties
     *
     * @return dsrProperties
     */
    public DsrProperties getDsrProperties() {
        return this.dsrProperties;
    }

    /**
     * The firmware, radio, reader tunnel and certificate methods from here on forward to
     * doorCommands and return its result where one exists.
     */
    public String upgradeAccessPointFirmware(String firmwareVersion) throws FirmwareException {
        return doorCommands.upgradeAccessPointFirmware(firmwareVersion);
    }

    public void enableExtendedResponse() {
        doorCommands.enableExtendedResponse();
    }

    /**
     * Perform the Integrity check of the door.
     *
     * @param systemInfoRecord
     *            The System Info Record for which Integrity Check needs to be perform.
     */
    public void performIntegrityCheck(Map<Integer, AccessPointSystemConfig> systemInfoRecord)
            throws UnsupportedOperationException, DoorCommunicationException, IntegrityCheckFailureException,
            AccessPointIsBusyException, DoorMaxLimitMisMatchException {
        // Forwards the system info records to doorRuntimeConfiguration, which raises the integrity
        // and max-limit exceptions listed above.
        doorRuntimeConfiguration.performIntegrityCheck(systemInfoRecord);
    }

    public void setSystemConfiguration(AccessPointDeviceSpecificCommandsDto deviceSpecificSettings)
            throws UnsupportedOperationException, AccessPointIsBusyException {
        doorRuntimeConfiguration.setSystemConfiguration(deviceSpecificSettings);
    }

    /**
     * Reads info from the access point. (Panel/Endpoint).
     */
    public Map<Integer, Pair<String, String>> readAccessPointInfo() throws UnsupportedOperationException,
            DoorCommunicationException, AccessPointIsBusyException {
        // Keys and value pairs are produced by doorRuntimeConfiguration.
        return doorRuntimeConfiguration.readAccessPointInfo();
    }

    public void setMaxUsersSupportedByDoor(Integer value) {
        // Needs an agent built with a UserService; otherwise getUserPositionHelper returns null
        // here.
        getUserPositionHelper().setMaxUsersSupportedByDoor(value);
    }

    public void setSendExpectScriptService(SendExpectScriptService sendExpectScriptService) {
        this.sendExpectScriptService = sendExpectScriptService;
    }

    public SendExpectScriptService getSendExpectScriptService() {
        return sendExpectScriptService;
    }

    public void upgradeAccessPointRadioFirmwareGs2011(String radioFirmwareVersion, String networkSSID) throws RadioFirmwareException {
        doorCommands.upgradeAccessPointRadioFirmwareGs2011(radioFirmwareVersion, networkSSID);

    }

    public void upgradeAccessPointRadioFirmwareGs1500(String radioFirmwareVersion, String networkSsid, NetworkProfile profile) throws RadioFirmwareException {
        doorCommands.upgradeAccessPointRadioFirmwareGs1500(radioFirmwareVersion, networkSsid, profile);
    }

    public void fetchRadioFirmwareLog(AccessPointCommand command) {
        doorCommands.fetchRadioFirmwareLog(command);
    }

    /**
     * Fetches radio logs from the access point
     * @return radio logs
     */
    public String fetchRadioLogs() {
        // Output of this method is the input expected by parseCommandLog below.
        return doorCommands.fetchRadioLogs();
    }

    /**
     * Parse radio logs
     * @param radioLogs radio logs to parse
     * @return parsed logs
     */
    public Map<String, String> parseCommandLog(String radioLogs) {
        return doorCommands.parseCommandLog(radioLogs);
    }

    /**
     * Updates the certificate expiry date of the radio
     * @param command
     * @param commandResponse
     * @param accessPointId
     */
    public void updateCertificateExpiryDate(String command, String commandResponse, String accessPointId) {
        doorCommands.updateCertificateExpiryDate(command,commandResponse, accessPointId);
    }

	public void sendHandshake() {
		// Sends a handshake with no check of the reply; the send paths above call it before
		// commands.
		handshakeCommandHandler.sendHandshake();
	}

    public boolean sendHandshakeWithOkResponse() {
        // Unlike sendHandshake, reports through its boolean whether the handshake command
        // succeeded.
        return handshakeCommandHandler.sendHandshakeCommand();
    }

    /**
     * This method is used for updating certificates of a radio.
     * @param radioCertificates
     */
    public void updateRadioCertificate(List<RadioCertificateUpdateDetail> radioCertificates) {
        doorCommands.updateRadioCertificate(radioCertificates);
    }

    /**
     * This Method is used to get Radio firmware version
     */
    public void fetchRadioFirmwareVersion() throws RadioFirmwareException {
        doorCommands.fetchRadioFirmwareVersion();
    }

    /**
     * Modifies the serial number of the lock.
     */
    public void modifySerialNumber(BoardSerialNumber boardSerialNumber, String internalSerialNumber,
                                   List<BoardSerialNumberBitStatus> actionsToBePerformed)
            throws ChangeSerialNumberException {
        doorCommands.modifySerialNumber(boardSerialNumber, internalSerialNumber, actionsToBePerformed);
    }

    /**
     * Fetch the system configuration of the given access point
     * @param accessPointId
     * @return systemConfigs
     */
    public Set<AccessPointSystemConfig> getDoorSystemConfigs(String accessPointId) {
    	// Reads the stored system configuration of whichever access point id is given through
    	// doorEventInterface, not necessarily this agent's door.
    	return doorEventInterface.getAccessPoint(accessPointId).getDoorSystemConfig();
    }

    public ReaderProxDescriptor getProxDescriptorTable(String firmwareVersion) {
        return doorCommands.getProxDescriptorTable(firmwareVersion);
    }

    public void setProxDescriptorTable(ReaderProxDescriptor proxDescriptorTable) {
        doorCommands.setProxDescriptorTable(proxDescriptorTable);
    }

    public boolean isSendSingleByteInEachfwPkt() {
        // Switch read by the firmware upload code to decide how many bytes go into each firmware
        // packet.
        return sargentDoorAgentProperties.isIpR3sendsingleByteInEachfwPkt();
    }

    public void extractAndSaveNvramImageForAccessPoint(String filePath, String fileName) {
        doorLogs.extractAndSaveNvramImageForAccessPoint(filePath, fileName);
    }

	public void setGainSpanRadioConfiguration(NetworkConfigurationDetailDto dto) throws RadioConfigurationException {
		doorCommands.setGainSpanRadioConfiguration(dto);
	}

    public void applyAESOnRadio(EndpointParam newParam, boolean isAesEnabled, EndpointParam prvsParam) throws AccessPointIsBusyException, UnsupportedOperationException, KeyChangeFailureException {
        // Both the new and the previous endpoint parameters are passed, together with the AES
        // flag, to doorRuntimeConfiguration.
        doorRuntimeConfiguration.applyAESOnRadio(newParam, isAesEnabled, prvsParam);
    }

    /**
     * Method to send the callback later command when queue worker hits limit
     * and then send kill session command.
     */
    public void sendCallbackLaterAndKillSession() {
        // Sends the callback-later config with CALLBACK_TIMER first and then a kill session, one
        // at a time through the retrying send with the normal timeout and no forced handshake. If
        // the first command still times out on its last attempt, the exception leaves before the
        // kill session is sent and before the expected online time is written.
        List<Command> commands = new ArrayList<Command>();
        LOGGER.debug("CMQ worker limit exceed hence sending CallbackLater for lock : "+getMiddlewareDoorId());
        ConfigParameterValueByte cmdCallbackLaterValue = new ConfigParameterValueByte(ConfigItem.CONFIGITEM_CALLBACKLATER,CALLBACK_TIMER);
        Command cmdCallback = new CommandSetConfig(cmdCallbackLaterValue);
        commands.add(cmdCallback);
        commands.add(new CommandKillSession());
        for (Command configItemCmd : commands) {
            sendCommandToLockWaitforResponseAndRetryIfTimeOut(configItemCmd, TimeOutType.NORMAL, false);
        }
        // Clearing the local list after the loop has no effect on what was sent.
        commands.clear();
        LOGGER.debug("CMQ worker limit exceed sending killsession for lock : "+getMiddlewareDoorId());
        // Records the time the lock is expected back, CALLBACK_TIMER minutes from now, on this
        // agent's own access point.
        setNextExpectedOnlineTime(getMiddlewareDoorId(), false);
    }

    /**
     * Method to add the NextExpectedOnlineTime attribute to the accesspoint by calculating
     * current time, callback timer in mins and changing format and updating AccessPointAttribute
     * using DoorEventInterface
     *
     * @param accessPointId access point to update
     * @param isBlank flag that either to reset or to add the nextOnlineTime
     */
    public void setNextExpectedOnlineTime (String accessPointId, boolean isBlank) {
        // With isBlank true the attribute is written as an empty string, which clears it;
        // otherwise it is the current time plus CALLBACK_TIMER minutes.
        String nextOnlineTimeStr = "";
        if (!isBlank) {
            // Adding X min to the current time to calculate the next expected online time
            Calendar nextOnlineTime = Calendar.getInstance();
            nextOnlineTime.add(Calendar.MINUTE, CALLBACK_TIMER);
            // Formats in the JVM's default time zone and locale; a call at 14:58 stores 15:01 in
            // the day, short month name, year and 24-hour time pattern.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm");
            nextOnlineTimeStr = dateFormat.format(nextOnlineTime.getTime());
        }
        Map<AccessPointAttribute, String> attributeStringMap = new EnumMap<AccessPointAttribute, String>(AccessPointAttribute.class);
        attributeStringMap.put(AccessPointAttribute.EXPECTED_ONLINE_TIME, nextOnlineTimeStr);
        // An EnumMap holding only EXPECTED_ONLINE_TIME is passed, so only that attribute is given
        // to updateDoorAttributes.
        getDoorEventInterface().updateDoorAttributes(accessPointId, attributeStringMap);
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        // Forwarded so user time zone commands are built for the version now in the lock.
        this.updateUserTimeZoneCommands.setFwVersion(firmwareVersion);
    }

    public boolean isEnhancedMode() {
    	// Reads the version last given to setFirmwareVersion; the field starts as null before any
    	// call to it.
    	return FIRMWARE.isValidFirmwareForEnhanceMode(firmwareVersion);
	}


    /**
     * Function to upgradeAccessPointRadioFirmwareUpgradeDpac
     * @param upgradeDto
     * @param accessPointId
     */
    public void upgradeAccessPointRadioFirmwareUpgradeDpac(DpacRadioFirmwareUpgradeDto upgradeDto, String accessPointId) {
            // The access point id is passed on together with the dto.
            doorCommands.upgradeAccessPointRadioFirmwareUpgradeDpac(upgradeDto, accessPointId);
    }

    /**
     * Open tunnel connection between lock and reader
     * @param  tunnelModeSettings
     */
    public void openExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings) throws HidReaderServiceException{
        // The tunnel settings go unchanged to doorCommands, which raises HidReaderServiceException
        // on failure.
        doorCommands.openExternalReaderTunnel(tunnelModeSettings);
    }

    /**
     * To close the tunnel connection between lock and external reader
     * @param  tunnelModeSettings
     */
    public void closeExternalReaderTunnel(ProxTunnelModeSettings tunnelModeSettings) {
        doorCommands.closeExternalReaderTunnel(tunnelModeSettings);
    }

    /**
     * To upgrade/download reader firmware files to lock
     * @param readerFirmwareUpgradeDto
     */
    public void upgradeReaderFirmwareFiles(ReaderFirmwareUpgradeDto readerFirmwareUpgradeDto) throws HidReaderServiceException{
        doorCommands.upgradeReaderFirmwareFiles(readerFirmwareUpgradeDto);
    }

    /**
     * Method to send reader firmware info command to the Lock
     * @param attributes
     * @return Map<AccessPointAttribute, String> returns parsed reader firmware information from lock
     */
    public Map<AccessPointAttribute, String> getReaderFirmwareInfo(ArrayList<AccessPointAttribute> attributes) throws HidReaderServiceException {
        // Returns the attribute map produced by doorCommands for the requested attributes.
        return doorCommands.getReaderFirmwareInfo(attributes);
    }

    /**
     * Function to upgradeAccessPointCredentialFirmware
     * @param firmwareVersion
     * @param ccfirmwareVersion
     */
    public String upgradeAccessPointCredentialFirmware(String firmwareVersion,String ccfirmwareVersion) throws FirmwareException {
        // Both the lock firmware version and the credential-controller firmware version are passed
        // on, and the helper's result string is returned.
        return doorCommands.upgradeAccessPointCredentialFirmware(firmwareVersion, ccfirmwareVersion);
    }
}
