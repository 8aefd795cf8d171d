package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.asn.command.AsnCommand;
import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.command.SimpleCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigItemFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ConfigParameterValue;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgLockStateDataField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgLockStateFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgRawVoltageDataField;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.MfgRawVoltageDataFieldParser;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.StringFieldParser;

import java.util.List;
import java.util.Observable;

/**
 * Factory class for ResponseObserver:s needed to wait for respones
 * to particular commands.
 * <p>
 * Most of the commands in the R3 protocol does not require any data
 * other than a simple command acknowledgement. However, there are
 * some commands where the response contains significant amounts of data
 * that is needed.
 * <p>
 * This class provides observers for most of the commands as well. Most
 * observers are produced generically and then specified, with a proper
 * data parser instance. However, some observers are specifically instantiated
 * by this class.
 */
public class ResponseObserverFactory {

    /**
     * Creates an observer for simple ok responses
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param commandSent the command to observe the responses for
     * @return command observer
     */
    public ResponseObserver createResponseOkObserver(Observable doorAgent, Command commandSent) {
        // Each call builds a new observer and this method does not register it with doorAgent;
        // nothing is shared between calls.
        return new ResponseOKObserver(doorAgent, commandSent);
    }

    
    /**
     * Creates an observer for simple ok responses if the same command can arrive multiple times.
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param commandSent the command to observe the responses for
     * @param times count handed on to the ResponseOKMultipleObserver
     * @return command observer
     */
    public ResponseObserver createResponseOkObserver(Observable doorAgent, Command commandSent, int times) {
        // Same as the two-argument overload, but the ResponseOKMultipleObserver is given a repeat
        // count for a command whose reply can arrive more than once.
        return new ResponseOKMultipleObserver(doorAgent, commandSent, times);
    }

    /**
     * Creates an observer for simple early ack responses
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param commandSent the command to observe the responses for
     * @return response observer
     */
    public ResponseObserver createResponseEarlyAckObserver(Observable doorAgent, Command commandSent) {
        return new ResponseEarlyAckObserver(doorAgent, commandSent);
    }


    /**
     * Creates an order with voltage-response data for background upload in background
     * generates data from raw read voltage
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param sequenceNumber sequence number for this upstream command
     * @return response observer
     */
    public ResponseDataObserver<MfgRawVoltageDataField> createRawVoltageDataObserver(Observable doorAgent, Integer sequenceNumber) {
    	// An anonymous command that only carries the CMD_MFGCOMMAND type and a sequence number. It
    	// exists so the observer has a command to match replies against; it is never built from a
    	// real outgoing request.
    	Command command = new SimpleCommand() {
			@Override
			public CmdCommand getCommand() {
				return CmdCommand.CMD_MFGCOMMAND;
			}
		};
		// The sequence number is set before the observer is built, so the observer receives the
		// command with its number already in place.
		command.setSequenceNumber(sequenceNumber);
        // Each observer gets its own parser instance, so parser state is never shared between
        // observers.
        return new ResponseHasdataObserver<MfgRawVoltageDataField>(doorAgent, command,
        			UpstreamCommand.UPSTREAMCOMMAND_MFG, new MfgRawVoltageDataFieldParser());
    }
    
    /**
     * Creates a new string response data observer with a specific upstream command and a specific instance of command.
     * <p>
     * Observers specified, as the name implies, to read the response for the specific command and upstream command
     * instances.
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param command the command used to trigger the response
     * @param upstreamCommand the type of upstream command to read
     * @return response data observer
     */
    public ResponseDataObserver<String> createResponseStringDataObserver(Observable doorAgent, Command command,
                                                                         UpstreamCommand upstreamCommand) {
        // A new StringFieldParser for every observer, so two concurrent string observers never
        // share parse state.
        return new ResponseHasdataObserver<String>(doorAgent, command, upstreamCommand, new StringFieldParser());

    }
    
    /**
     * 
     * Creates a new string response data observer with a specific upstream command and a specific instance of command.
     * <p>
     * This observer allows responses to queries for non-existing fields. 
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param command the command used to trigger the response
     * @param upstreamCommand the type of upstream command to read
     * @return response data observer
     */
    public ResponseDataObserver<String> createResponseStringDataObserverIgnoreBadparameterLen(Observable doorAgent,
                                                                                              Command command,
                                                                                              UpstreamCommand upstreamCommand) {
        // Same as createResponseStringDataObserver, but it builds the variant that also accepts
        // replies to queries for fields that do not exist.
        return new ResponseHasdataObserverIgnoreBadparameterLen<String>(doorAgent, command, upstreamCommand, new StringFieldParser());
    } 

    /**
     * Creates a new byte response data observer with a specific upstream command.
     * <p>
     * Observers specified, as the name implies, to read the response for the specific command and upstream command
     * instances.
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param command the command used to trigger the response
     * @return response data observer
     */
    public ResponseAsnDataObserver<byte[]> createResponseByteDataObserver(Observable doorAgent, AsnCommand command) {
        // The ASN variant takes an AsnCommand and no upstream command or parser.
        return new ResponseByteDataObserver<byte[]>(doorAgent, command);
    }
    
    /**
     * Creates a new observer to await a HID command response.
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param command the command used to trigger the response
     * @return response data observer
     */
    public ResponseHIDCommandObserver<HIDCommandResponse> createResponseHIDCommandObserver(Observable doorAgent,
                                                                                       AsnCommand command) {
        // Typed to HIDCommandResponse; like the byte observer, it takes an AsnCommand and no
        // upstream command.
        return new ResponseHIDCommandObserver<HIDCommandResponse>(doorAgent, command);
    }
    
    /**
     * 
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param command command
     * @param upstreamCommand upstream command
     * @return response observer
     */
    public ResponseDataObserver<List<ConfigParameterValue>> createResponseConfigItemDataObserver(Observable doorAgent,
                                                                                                 Command command,
                                                                                                 UpstreamCommand upstreamCommand) {
        // Uses ConfigItemFieldParser, so the observed value is a list of config parameter values
        // rather than a single field.
        return new ResponseHasdataObserver<List<ConfigParameterValue>>(doorAgent, command, upstreamCommand,
                                                                 new ConfigItemFieldParser());
    }
 
    /**
     * Creates an observer for the lock state data returned by the mfg command.
     * @param doorAgent an observable component subclassed from SargentDoorAgent, representing the 
     * current downstream command that is being observed for responses
     * @param sequenceNumber sequence number for this upstream command
     * @return response observer
     */
    public ResponseDataObserver<MfgLockStateDataField> createMfgLockStateObserver(Observable doorAgent, Integer sequenceNumber) {
    	// The pattern is the same as createRawVoltageDataObserver: a fixed CMD_MFGCOMMAND carrier.
    	// Only the parser and the result type differ.
    	Command command = new SimpleCommand() {
			@Override
			public CmdCommand getCommand() {
				return CmdCommand.CMD_MFGCOMMAND;
			}
		};
		command.setSequenceNumber(sequenceNumber);
        // Both MFG observers listen for UPSTREAMCOMMAND_MFG. The command's sequence number is the
        // only value that tells their replies apart.
        return new ResponseHasdataObserver<MfgLockStateDataField>(doorAgent, command,
        			UpstreamCommand.UPSTREAMCOMMAND_MFG, new MfgLockStateFieldParser());
    }

}
