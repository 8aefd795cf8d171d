/*
 * Receives unsolicited upstream commands from Sargent locks, queues them, and processes them on a
 * background thread into log entries, events and door-attribute updates. parseUpstreamEvent only
 * enqueues. The worker started by the repository constructor polls the queue and calls
 * parseUnsolicitedEvent, which turns the response into a LogEntry, finds the door by the lock's
 * serial number and enriches the entry with user data. Depending on the command type, the entry is
 * then saved, sent, or both. setDoorEventInterface must be called before the first event reaches
 * the worker, because every processed event goes through that interface.
 */
package com.assaabloy.shared.dsr.sargent.upstream;

import com.assaabloy.shared.dsr.dao.DAOException;
import com.assaabloy.shared.dsr.messaging.DsrEventMessage;
import com.assaabloy.shared.dsr.model.internal.AccessPointAttribute;
import com.assaabloy.shared.dsr.model.internal.Door;
import com.assaabloy.shared.dsr.model.internal.SynchronizationStatusVerifier;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointDoorState;
import com.assaabloy.shared.dsr.model.internal.accesspointattribute.AccessPointLockState;
import com.assaabloy.shared.dsr.model.internal.log.AlarmLogEntry;
import com.assaabloy.shared.dsr.model.internal.log.LogCode;
import com.assaabloy.shared.dsr.model.internal.log.LogData;
import com.assaabloy.shared.dsr.model.internal.log.LogDataType;
import com.assaabloy.shared.dsr.model.internal.log.LogEntry;
import com.assaabloy.shared.dsr.model.internal.log.LogOriginType;
import com.assaabloy.shared.dsr.model.internal.log.LogToAlarmLogEntryTransformer;
import com.assaabloy.shared.dsr.model.util.EventQueue;
import com.assaabloy.shared.dsr.modules.DoorEventInterface;
import com.assaabloy.shared.dsr.sargent.S2Door;
import com.assaabloy.shared.dsr.sargent.UnsolicitedEventToLogDataTransformer;
import com.assaabloy.shared.dsr.sargent.log.LogMapperSxPx;
import com.assaabloy.shared.dsr.sargent.model.SargentUser;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumber;
import com.assaabloy.shared.dsr.sargent.r3.SerialNumberParser;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommand;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.repository.SargentDataModelRepository;
import com.assaabloy.stg.commons.collections.CollectionUtils;
import com.assaabloy.stg.commons.collections.Predicate;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UnsolicitedEventHandler implements UpstreamEventHandler{

	private static final Log LOGGER = LogFactory.getLog(UnsolicitedEventHandler.class);
	/**
	 * Shared between the caller of parseUpstreamEvent and the worker thread; it is the only
	 * channel between them.
	 */
	private EventQueue<ResponseCommand> eventQueue = new EventQueue<ResponseCommand>();
	private DoorEventInterface doorEventInterface;
	private SargentDataModelRepository sargentDataModelRepository;
	
	/**
	 * Log codes for which addAdditionalLogentryData skips the userNumber lookup and leaves the
	 * entry without user data.
	 */
	private static final EnumSet<LogCode> eventsToBeIgnoredForUser = EnumSet.of(LogCode.COMMUNICATION_START, LogCode.COMMUNICATION_END, LogCode.COMMUNICATION_TIMEOUT, LogCode.COMMUNICATION_ERROR, LogCode.BATTERY_CHECK_ERROR);
	
	/**
	 * Leaves the repository null and starts no worker, so queued events are never processed when
	 * this constructor is used.
	 */
	public UnsolicitedEventHandler(){
	}
	
	public UnsolicitedEventHandler(SargentDataModelRepository sargentDataModelRepository){
		this.sargentDataModelRepository = sargentDataModelRepository;
		// Starts the worker immediately, before setDoorEventInterface can have been called.
		startProcessing();
	}

	private void startProcessing() {
		// No reference to the thread is kept and its loop has no exit, so it cannot be stopped
		// through this class.
		Thread t = new Thread(new UnsolicitedEvenTask());
		t.start();
	}

	public void parseUpstreamEvent(ResponseCommand responseCommand) {
		// The cast assumes every incoming response carries data; any other ResponseCommand type
		// fails here on the caller's thread with a ClassCastException.
		UpstreamCommand upstreamCommand = ((ResponseCommandTypeHasdata) responseCommand).getUpstreamCommand();
		
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("Received upstream command : " + responseCommand);
		}
		// The second argument is true only for remote authorization requests; all other commands
		// pass false.
		eventQueue.offer(responseCommand, upstreamCommand.equals(UpstreamCommand.UPSTREAMCOMMAND_RMTAUTHREQUEST));
	}

	private class UnsolicitedEvenTask implements Runnable{
		public void run() {
			// An exception from one event is logged with its message only, and the loop moves on
			// to the next event; a null poll result is skipped.
			while(true){
				ResponseCommand responseCommand;
				try {
					responseCommand = eventQueue.poll();
					if(responseCommand != null){
						parseUnsolicitedEvent((ResponseCommandTypeHasdata)responseCommand);
					}
				}catch(Exception e){
					LOGGER.warn("An Exception occurred while processing unsolicited event: " + e.getMessage());
				}
			}
		}
		
	}
	
	private void updateAccessPointLockState(Door door, LogCode logCode) {
		AccessPointLockState accessPointLockState = LogMapperSxPx.getAccessPointAccessPointLockState(logCode);		
			
		// Log codes with no lock-state mapping leave the door attributes untouched.
		if (accessPointLockState != null) {
			Map<AccessPointAttribute, String> attributeStringMap = new EnumMap<AccessPointAttribute, String>(
					AccessPointAttribute.class);
			attributeStringMap.put(AccessPointAttribute.LOCK_STATE, accessPointLockState.name());			
			doorEventInterface.updateDoorAttributes(door.getId(), attributeStringMap, true);
		}
	}
	
	private void updateAccessPointDoorState(String middlewareDoorId, LogCode logCode) {
		AccessPointDoorState accessPointDoorState = LogMapperSxPx
				.getAccessPointDoorState(logCode);
		// Same pattern as the lock-state update, but for DOOR_STATE and with the middleware door
		// id passed in directly.
		if (accessPointDoorState != null) {
			Map<AccessPointAttribute, String> attributeStringMap = new EnumMap<AccessPointAttribute, String>(
					AccessPointAttribute.class);
			attributeStringMap.put(AccessPointAttribute.DOOR_STATE,
					accessPointDoorState.name());
			doorEventInterface.updateDoorAttributes(middlewareDoorId,
					attributeStringMap);
		}
	}
	
	protected void parseUnsolicitedEvent(ResponseCommandTypeHasdata response) {
		UnsolicitedEventToLogDataTransformer unsolicitedEventToLogDataTransformer = new UnsolicitedEventToLogDataTransformer();
		LogEntry logEntry = unsolicitedEventToLogDataTransformer.transform(response);
		// Events that produce no log entry, or whose serial number was not parsed, are dropped
		// without logging.
		if (logEntry != null && unsolicitedEventToLogDataTransformer.getSerialNumberParser() != null) {			
			SerialNumber serialNumber = SerialNumberParser.parseSerial((String) unsolicitedEventToLogDataTransformer.getSerialNumberParser().getValue());	
			S2Door s2door = sargentDataModelRepository.loadS2Door(serialNumber);
			// A serial number with no stored S2Door is dropped without logging.
			if(s2door != null){
				String middlewareDoorId = s2door.getMiddlewareDoorId();
				Door door = doorEventInterface.getAccessPoint(middlewareDoorId);
				if(LOGGER.isDebugEnabled()){
					LOGGER.debug("Processing Upstream Command : " + unsolicitedEventToLogDataTransformer.getUpstreamCommand() + ", Serial Number : " + serialNumber);
				}
				// When the door's synchronization status does not allow events, nothing is saved,
				// sent or updated for this entry.
				if(SynchronizationStatusVerifier.isSendEventOrMessageAllowed(door)){
					// Enrichment runs before branching, so every saved or sent entry carries the
					// door origin, the clamped timestamp and any user data.
					addAdditionalLogentryData(s2door, logEntry);
					//Alarm event
					if(unsolicitedEventToLogDataTransformer.getUpstreamCommand().equals(UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORD)||
							unsolicitedEventToLogDataTransformer.getUpstreamCommand().equals(UpstreamCommand.UPSTREAMCOMMAND_RMTALARMRECORDV2)){
						// Alarm records are marked read and given a random temporary key. The
						// plain log entry is saved, while an alarm-entry copy is sent, and the
						// alarm's code drives the door-state update.
						logEntry.setRead(true);
						logEntry.setTempPrimaryKey(UUID.randomUUID().toString());
						LogToAlarmLogEntryTransformer transformer = new LogToAlarmLogEntryTransformer();
						AlarmLogEntry alarmLogEntry = transformer.transform(logEntry);
						// save to database and then send to eventlistener
						doorEventInterface.saveLogs(new DsrEventMessage(logEntry), middlewareDoorId);
						doorEventInterface.sendEvent(new DsrEventMessage(alarmLogEntry), middlewareDoorId);
						updateAccessPointDoorState(middlewareDoorId, alarmLogEntry.getCode());
					//Event
					}else if(unsolicitedEventToLogDataTransformer.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORD
							|| unsolicitedEventToLogDataTransformer.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORD
							|| unsolicitedEventToLogDataTransformer.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTEVENTLOGRECORDV2
							|| unsolicitedEventToLogDataTransformer.getUpstreamCommand() == UpstreamCommand.UPSTREAMCOMMAND_RMTDECLINEDRECORDV2){
						// Event and declined records are saved and sent as the same log entry, and
						// their code drives the lock-state update.
						logEntry.setRead(true);
						logEntry.setTempPrimaryKey(UUID.randomUUID().toString());
						// save to database and then send to eventlistener
						doorEventInterface.saveLogs(new DsrEventMessage(logEntry), middlewareDoorId);
						doorEventInterface.sendEvent(new DsrEventMessage(logEntry), middlewareDoorId);
						updateAccessPointLockState(door, logEntry.getCode());
					}else if(unsolicitedEventToLogDataTransformer.getUpstreamCommand().equals(UpstreamCommand.UPSTREAMCOMMAND_RMTAUTHREQUEST)){
						//Access request
						LogToAlarmLogEntryTransformer transformer = new LogToAlarmLogEntryTransformer();
						// Access requests are only sent, as an alarm entry. They are not saved,
						// not marked read and get no temporary key.
						AlarmLogEntry alarmLogEntry = transformer.transform(logEntry);
						doorEventInterface.sendEvent(new DsrEventMessage(alarmLogEntry), middlewareDoorId);
					}else{
						// Any other command type is saved without being sent, then used for the
						// lock-state update.
						doorEventInterface.saveLogs(new DsrEventMessage(logEntry), middlewareDoorId);
						updateAccessPointLockState(door, logEntry.getCode());
					}
				}
			}
		}
	}
	
	private void addAdditionalLogentryData(S2Door s2door, LogEntry logEntry){
		logEntry.getOrigin().setOriginId(s2door.getMiddlewareDoorId());
		logEntry.getOrigin().setLogOriginType(LogOriginType.DOOR);
		
		// One current instant feeds both calendars, so the bound and the replacement value agree.
		Date currentDate = new Date();
		
		GregorianCalendar compareBufferCalendar = new GregorianCalendar();
		compareBufferCalendar.setTime(currentDate);
		compareBufferCalendar.add(Calendar.DATE, 1);		

		GregorianCalendar currentCalendar = new GregorianCalendar();
		currentCalendar.setTime(currentDate);
		
		// A timestamp more than one day ahead of now is replaced by now. For example, at 10:00
		// today an entry stamped 09:00 the day after tomorrow is reset to 10:00 today, while one
		// stamped 09:00 tomorrow is kept.
		if(logEntry.getTimeStamp().after(compareBufferCalendar)){
			if(LOGGER.isDebugEnabled()){
				LOGGER.debug(s2door.getMiddlewareDoorId() + 
					",log event time " + logEntry.getTimeStamp().getTime() +
					" set to current date " + currentCalendar.getTime() +
					" for log event date greater than " + compareBufferCalendar.getTime());
			}
			logEntry.setTimeStamp(currentCalendar);
		}
		
		if(!eventsToBeIgnoredForUser.contains(logEntry.getCode())){
			List<LogData> loDataList = getLogDataByName(logEntry.getLogData(), "userNumber");
			// Only the first userNumber value is used; entries without one get no user data.
			if(!loDataList.isEmpty()){
				LogData logData = loDataList.get(0);			
				LogDataType originalLogDataType = logData.getValue();
				Long position = originalLogDataType.getIntValue();
				String userId = null;
				// Positions of zero or below are treated as no user and skip the repository
				// lookup.
				if (position > 0) {
					userId = retrieveUserIdByPosition(s2door, position.intValue());
				}
				if(userId != null){
					// The user id is added even when the full user record is then not found.
					logEntry.addStringData("userId", userId);
					SargentUser sargentUser = retrieveUserByIds(s2door.getMiddlewareDoorId(), userId);
					if (sargentUser != null) {
						logEntry.setUserId(sargentUser.getCardholderId());
						// For a one-time user, the stored use count is decremented (for example, 3
						// becomes 2) and the new value is added to the entry as remainingUseCount.
						// The user is then written directly to the repository, not through the
						// sequential handler.
						if (LogCode.ACCESS_GRANTED_ONE_TIME_USER.equals(logEntry.getCode())) {
							Integer remainingUseCount = sargentUser.getUseCount()
									.getValue().intValue() - 1;
							sargentUser.getUseCount().setValue(remainingUseCount);
							
							LogData logDataRu = new LogData("remainingUseCount", new LogDataType(remainingUseCount.longValue()));
							logEntry.getLogData().add(logDataRu);
							this.sargentDataModelRepository.updateUser(sargentUser);
							// A failure to update the use count through the door event interface
							// is logged and swallowed, so the entry is still processed. The
							// repository update above is not undone.
							try{
								LOGGER.debug("Updating useCount for PoE Lock " + s2door.getMiddlewareDoorId() + " and userid " + userId);
								doorEventInterface.updateOneTimeAuthUseCount(s2door.getMiddlewareDoorId(),userId);
							}catch(Exception e ){
								LOGGER.error("Exception while updating ONE_TIME useCount in EAC Auth for given lock " + s2door.getMiddlewareDoorId() + " and userid " + userId);
								LOGGER.error("UnsolicitedEventHandler exception is " + e.getMessage());
							}
						}
					}
				}
			}
		}
	}
	
	private String retrieveUserIdByPosition(S2Door s2Door, int position) {
		String userId = null;
			// A DAOException is logged at debug level and yields null, which the caller treats the
			// same as an unknown position.
			try {
				userId = this.sargentDataModelRepository.getUserIdByPosition(s2Door.getMiddlewareDoorId(), position);
			} catch (DAOException e) {
				LOGGER.debug("An exception occurred while getting user position: " + position + " for access point: " + s2Door.getMiddlewareDoorId());
			}
		
		if (userId == null) {
			return null;
		} else {
			return userId;
		}		
	}
	
	private SargentUser retrieveUserByIds(String accessPointId, String userId) {
		SargentUser sargentUser = null;

			try {
				List<SargentUser> sargentUserList = this.sargentDataModelRepository.getUsersById(accessPointId,userId);
				// Only the first matching user is returned; an empty list or a DAOException gives
				// null.
				if(!sargentUserList.isEmpty()){
					sargentUser = sargentUserList.get(0);
				}				
			} catch (DAOException e) {
				LOGGER.debug("An exception occurred while getting user id: " + userId + " for access point: " + accessPointId);
			}
		
		if (sargentUser == null) {
			return null;
		} else {
			return sargentUser;
		}		
	}

	private static class LogDataPredicate implements Predicate<LogData>{
		private final String logDataName;
		public LogDataPredicate(String logDataName) {
			this.logDataName = logDataName;
		}
	    public boolean evaluate(LogData logData) {
	        // Matches by exact, case-sensitive name equality.
	        return logData.getName().equals(logDataName);
	    }
	}
	
	private List<LogData> getLogDataByName(List<LogData> logDataList, String logDataName) {
		return CollectionUtils.select(logDataList, new LogDataPredicate(logDataName));
	}

	/**
	 * Must be set before the worker processes its first event, because every branch of
	 * parseUnsolicitedEvent uses it.
	 */
	public void setDoorEventInterface(DoorEventInterface doorEventInterface) {
		this.doorEventInterface = doorEventInterface;
	}
}
