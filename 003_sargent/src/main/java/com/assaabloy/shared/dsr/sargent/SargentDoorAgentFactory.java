/*
 * Routes everything read from lock sessions and creates door agents when locks connect.
 * sendUpstreamCommand first lets the session-limit handler take over over-limit sessions. It then
 * sends unsolicited records to the upstream event handler, turns a connect record on a session
 * with no agent into a new agent, and hands everything else to that session's agent. Agents live
 * in the repository under both door id and session id; host lookups, idle sessions and closed
 * sessions all go through it. The door event and communication endpoint interfaces are set after
 * construction and must be in place before the first connect.
 */
package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.exception.AccessPointUnavailableException;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.endpoint.CommunicationEndpoint;
import com.assaabloy.shared.dsr.model.internal.endpoint.CryptoAlgorithm;
import com.assaabloy.shared.dsr.model.internal.endpoint.EndpointParam;
import com.assaabloy.shared.dsr.modules.CommunicationEndpointInterface;
import com.assaabloy.shared.dsr.modules.ControllerAgent;
import com.assaabloy.shared.dsr.modules.ControllerAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorAgent;
import com.assaabloy.shared.dsr.modules.DoorAgentFactory;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.modules.crypto.RandomNumberFactoryImpl;
import com.assaabloy.shared.dsr.sargent.admin.R3Moderator;
import com.assaabloy.shared.dsr.sargent.admin.SessionExceedDisconnectHandler;
import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.crypto.CryptographerR3Factory;
import com.assaabloy.shared.dsr.sargent.mina.encoding.R3IoSessionAttributes;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.StringFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.shared.dsr.sargent.synchronize.SargentSequentialDataModificationHandler;
import com.assaabloy.shared.dsr.sargent.upstream.UpstreamEventHandler;
import com.assaabloy.shared.dsr.util.DsrProperties;

import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.mina.core.session.IoSession;

/**
 * Makes and keeps the agents of the connected locks, for the host (as door and controller agent
 * factory) and for R3IoHandler (the commands read from each session).
 * <p>
 * A lock announces itself with a CONNECT... has-data record carrying its serial number. Its door is
 * the S2Door row for that serial, else the one the host names for it (then kept as the lock's
 * S2Door row, which the unsolicited event handler reads too). The agent gets the host's
 * current endpoint parameters as its cryptographer, is registered, and the door is signalled online.
 * Later replies on the session go to the agent's observers and the lock's own event, declined,
 * alarm and remote authorization records to the upstream event handler.
 */
public class SargentDoorAgentFactory implements DoorAgentFactory, ControllerAgentFactory {

	private static final Log LOGGER = LogFactory.getLog(SargentDoorAgentFactory.class);

	/**
	 * Records a lock sends on its own, whatever the server is waiting for.
	 */
	private static final Set<UpstreamCommand> UNSOLICITED = EnumSet.of(UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORD,
			UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORDV2, UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORD,
			UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORDV2, UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORD,
			UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORDV2, UpstreamCommand.UPSTREAMCOMMAND_RMTAUTHREQUEST);

	/**
	 * Records with which a lock opens a session, naming what woke it.
	 */
	private static final Set<UpstreamCommand> CONNECT = EnumSet.of(UpstreamCommand.UPSTREAMCOMMAND_CONNECTCOMMUSER,
			UpstreamCommand.UPSTREAMCOMMAND_CONNECTSCHEDULER, UpstreamCommand.UPSTREAMCOMMAND_CONNECTALARM,
			UpstreamCommand.UPSTREAMCOMMAND_CONNECTENGSCHEDULER);

	private final R3Moderator moderator;
	private final SargentDoorAgentRepository sargentDoorAgentRepository;
	private final SargentDataModelRepository sargentDataModelRepository;
	private final SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler;
	private final SargentDoorAgentProperties sargentDoorAgentProperties;
	private final DsrProperties dsrProperties;
	private final UserService userService;
	private final TimeZoneService timeZoneService;
	private final UpstreamEventHandler upstreamEventHandler;
	private final SessionExceedDisconnectHandler sessionExceedDisconnectHandler;
	private final OnlineMessageSender onlineMessageSender;
	/**
	 * One observer factory and one cryptographer factory are shared by every agent this factory
	 * creates.
	 */
	private final ResponseObserverFactory responseObserverFactory = new ResponseObserverFactory();
	private final CryptographerR3Factory cryptographerR3Factory = new CryptographerR3Factory(new RandomNumberFactoryImpl());
	/**
	 * Set through a setter after construction; connect and removeClient use it, so it must be set
	 * before sessions arrive.
	 */
	private DoorEventInterface doorEventInterface;
	/**
	 * Also set after construction; connect uses it to map serial numbers to doors and to fetch
	 * endpoint parameters.
	 */
	private CommunicationEndpointInterface communicationEndpointInterface;

	public SargentDoorAgentFactory(R3Moderator moderator, SargentDoorAgentRepository sargentDoorAgentRepository,
			SargentDataModelRepository sargentDataModelRepository,
			SargentSequentialDataModificationHandler sargentSequentialDataModificationHandler,
			SargentDoorAgentProperties sargentDoorAgentProperties, DsrProperties dsrProperties, UserService userService,
			TimeZoneService timeZoneService, UpstreamEventHandler upstreamEventHandler,
			SessionExceedDisconnectHandler sessionExceedDisconnectHandler, OnlineMessageSender onlineMessageSender) {
		this.moderator = moderator;
		this.sargentDoorAgentRepository = sargentDoorAgentRepository;
		this.sargentDataModelRepository = sargentDataModelRepository;
		this.sargentSequentialDataModificationHandler = sargentSequentialDataModificationHandler;
		this.sargentDoorAgentProperties = sargentDoorAgentProperties;
		this.dsrProperties = dsrProperties;
		this.userService = userService;
		this.timeZoneService = timeZoneService;
		this.upstreamEventHandler = upstreamEventHandler;
		this.sessionExceedDisconnectHandler = sessionExceedDisconnectHandler;
		this.onlineMessageSender = onlineMessageSender;
	}

	/**
	 * A command read from a session. An over-limit session is only taken through its disconnect
	 * exchange.
	 */
	public void sendUpstreamCommand(Command command, long sessionId) throws AccessPointUnavailableException {
		// false means the session is over its limit and the handler has taken over, so the command
		// goes nowhere else.
		if (!sessionExceedDisconnectHandler.validateAndSendReconnectCommandsIfSessionExceeds(command, moderator, sessionId)) {
			return;
		}
		// The lookup comes before the record checks because a connect is accepted only on a
		// session that has no agent yet.
		SargentDoorAgent agent = sargentDoorAgentRepository.getDoorAgentBySessionId(sessionId);
		if (command instanceof ResponseCommandTypeHasdata) {
			ResponseCommandTypeHasdata record = (ResponseCommandTypeHasdata) command;
			// Unsolicited records are routed before any agent check, so they are handled even on a
			// session whose lock has not connected.
			if (UNSOLICITED.contains(record.getUpstreamCommand())) {
				upstreamEventHandler.parseUpstreamEvent(record);
				return;
			}
			// A connect record on a session that already has an agent is not a new connection; it
			// falls through to that agent like any other command.
			if (agent == null && CONNECT.contains(record.getUpstreamCommand())) {
				connect(record, sessionId);
				return;
			}
		}
		if (agent != null) {
			agent.upstreamCommand(command);
		} else {
			// With no agent the command is dropped, and the session stays open until its idle time
			// closes it.
			LOGGER.warn("Dropped " + command.getCommand() + " from session " + sessionId + ": no lock has announced itself on it");
		}
	}

	/**
	 * ASN data exists only while an agent has the reader tunnel open.
	 */
	public void sendUpstreamAsnCommand(AsnCommand asnCommand, long sessionId) throws AccessPointUnavailableException {
		SargentDoorAgent agent = sargentDoorAgentRepository.getDoorAgentBySessionId(sessionId);
		if (agent == null) {
			throw new AccessPointUnavailableException("No door agent for session " + sessionId);
		}
		agent.upstreamAsncommand(asnCommand);
	}

	/**
	 * The first idle time of a session: its agent is told; a session on which no lock announced
	 * itself is closed, nothing can use it.
	 */
	public void sessionIdle(long sessionId) {
		SargentDoorAgent agent = sargentDoorAgentRepository.getDoorAgentBySessionId(sessionId);
		if (agent != null) {
			agent.sessionIdle();
		} else {
			LOGGER.info("Closing idle session " + sessionId + " on which no lock announced itself");
			// close(true) closes the session at once, without waiting for pending writes.
			moderator.bySessionId(sessionId).close(true);
		}
	}

	/**
	 * A closed session: its agent is dropped and, unless a newer session already serves the door,
	 * the host is told the door is gone.
	 */
	public void removeClient(long sessionId) {
		// A null result from the repository means the host is not told anything.
		String accessPointId = sargentDoorAgentRepository.removeDoorAgentBySessionId(sessionId);
		if (accessPointId != null) {
			LOGGER.info("Lock " + accessPointId + " left with session " + sessionId);
			doorEventInterface.setDoorDisconnected(sessionId, accessPointId);
		}
	}

	@Override
	public DoorAgent getDoorAgent(String accessPointId) {
		// The door and controller views are the same SargentDoorAgent, looked up by door id.
		return sargentDoorAgentRepository.getDoorAgentByDsrId(accessPointId);
	}

	@Override
	public ControllerAgent getControllerAgent(String accessPointId) {
		return sargentDoorAgentRepository.getDoorAgentByDsrId(accessPointId);
	}

	private void connect(ResponseCommandTypeHasdata record, long sessionId) {
		// A connect record without a serial field is ignored; the session stays open with no
		// agent, so sessionIdle closes it later.
		String serial = findSerialNumber(record);
		if (serial == null) {
			LOGGER.warn(record.getUpstreamCommand() + " without serial number on session " + sessionId);
			return;
		}
		SerialNumber serialNumber = SerialNumberParser.parseSerial(serial);
		String accessPointId = findAccessPointId(serialNumber);
		IoSession session = moderator.bySessionId(sessionId);
		// A serial that maps to no door closes the session at once, since no agent can be built
		// without a door.
		if (accessPointId == null) {
			LOGGER.warn("Closing session " + sessionId + ": lock " + serial + " belongs to no door");
			session.close(true);
			return;
		}
		Door door = doorEventInterface.getAccessPoint(accessPointId);
		// The actual serial number the host recorded for the door wins over the one the lock
		// reported; with no door, or no recorded value, both are the reported serial.
		SerialNumber actualSerialNumber = door != null && door.getActualSerialNumber() != null
				? SerialNumberParser.parseSerial(door.getActualSerialNumber()) : serialNumber;
		// Left null when no user service is configured.
		Integer maxUsers = userService == null ? null : userService.userPositionHelper(accessPointId).getMaxUsersSupportedByDoor();
		SargentDoorAgent agent = new SargentDoorAgent(sessionId, accessPointId, moderator,
				cryptographerR3Factory.createCryptographerR3(endpointParam(accessPointId)), responseObserverFactory,
				sargentDataModelRepository, sargentSequentialDataModificationHandler, sargentDoorAgentProperties, serialNumber,
				actualSerialNumber, doorEventInterface, dsrProperties, maxUsers, userService, timeZoneService);
		// Firmware the host already knows for this door is given to the agent up front, together
		// with the manufacturer derived from it.
		String firmwareVersion = door == null ? null : door.getDoorFirmware();
		if (firmwareVersion != null) {
			agent.setFirmwareVersion(firmwareVersion);
			agent.setFirmwareManufacturer(agent.findFirmwareManufacturerFromFirmwareVersion(firmwareVersion));
		}
		// Read by the keep-alive filter, which sends no probes to battery locks.
		session.setAttribute(R3IoSessionAttributes.ATTRIBUTE_POWER, actualSerialNumber.getPower().name());
		// The agent is registered before the online signal, so host calls prompted by that signal
		// can already find it.
		sargentDoorAgentRepository.addDoorAgent(accessPointId, sessionId, agent);
		LOGGER.info("Lock " + serial + " of door " + accessPointId + " connected on session " + sessionId + " ("
				+ record.getUpstreamCommand() + ")");
		onlineMessageSender.signalDoorOnline(sessionId, accessPointId, actualSerialNumber.getPower());
	}

	private String findAccessPointId(SerialNumber serialNumber) {
		// Example: a serial with an S2Door row returns its door id without asking the host; a new
		// serial the host knows gets a row saved, so the next connect finds it locally; an unknown
		// serial saves nothing and returns null.
		S2Door s2Door = sargentDataModelRepository.loadS2Door(serialNumber);
		if (s2Door != null) {
			return s2Door.getMiddlewareDoorId();
		}
		String accessPointId = communicationEndpointInterface.getAccessPointIdBySerialNumber(serialNumber.getSerialNumber());
		if (accessPointId != null) {
			sargentDataModelRepository.saveS2Door(new S2Door(serialNumber.getSerialNumber(), accessPointId));
		}
		return accessPointId;
	}

	/**
	 * The host's current parameters for the door's endpoint; cleartext when it has none.
	 */
	private EndpointParam endpointParam(String accessPointId) {
		// An endpoint with no current parameters is treated the same as no endpoint.
		CommunicationEndpoint endpoint = communicationEndpointInterface.getCommunicationEndpoint(accessPointId);
		if (endpoint == null || endpoint.getCurrentEndpointParam() == null) {
			return new EndpointParam(CryptoAlgorithm.CLEARTEXT);
		}
		return endpoint.getCurrentEndpointParam();
	}

	private static String findSerialNumber(ResponseCommandTypeHasdata record) {
		// The first serial-number field found is used and any later ones are ignored.
		for (UpstreamDataField field : record.getUpstreamDataFields()) {
			if (field.getUpstreamField() == UpstreamField.UPSTREAMFIELD_SERIALNUMBER) {
				return StringFieldParser.parseSerialNumberData(field.getUpstreamData()).getValue();
			}
		}
		return null;
	}

	/**
	 * The same interface is passed on to the online sender and the upstream event handler, so all
	 * three report to one host interface.
	 */
	public void setDoorEventInterface(DoorEventInterface doorEventInterface) {
		this.doorEventInterface = doorEventInterface;
		onlineMessageSender.setDoorEventInterface(doorEventInterface);
		upstreamEventHandler.setDoorEventInterface(doorEventInterface);
	}

	public void setCommunicationEndpointInterface(CommunicationEndpointInterface communicationEndpointInterface) {
		this.communicationEndpointInterface = communicationEndpointInterface;
	}
}
