/*
 * Builds a manage-user request whose body comes entirely from a UserParamsFieldParser. One kind of
 * constructor fills a new parser, created for the given firmware version, from individual user
 * fields; the other adopts a parser the caller has already built. toByteArray then puts the
 * total-length byte and the CMD_MANAGEUSER ordinal in front of the parser's bytes. Both getLength
 * and toByteArray serialize the parser again on every call.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.model.internal.schedule.LocalDate;
import com.assaabloy.shared.dsr.sargent.r3.generated.AccessMode;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.generated.Disposition;
import com.assaabloy.shared.dsr.sargent.r3.generated.FieldType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UserType;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.UserParamsFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

public class CommandManageUser extends SimpleCommand {
    
    private final UserParamsFieldParser userParamsFieldParser;

    /**
     * Builds a manage user command with all user parameters for the given disposition.
     */
    public CommandManageUser(
    		Disposition disposition
    		, Integer userNo
    		, AccessMode accessMode
    		, Boolean accessAlways
    		, Boolean cached
    		, UserType userType
    		, String primaryField
    		, FieldType primaryFieldType
    		, String auxField
    		, FieldType auxFieldType
    		, Integer useCount
    		, Integer exceptionGroup
    		, Long timeZone
    		, LocalDate expirationDate
    		, String fwVersion) {

        // The parser is created with fwVersion first, and then each user field is passed through
        // its setter unchanged, nulls included.
        userParamsFieldParser = new UserParamsFieldParser(fwVersion);

        userParamsFieldParser.setDisposition(disposition);
    	userParamsFieldParser.setAccessMode(accessMode);
    	userParamsFieldParser.setUserNo(userNo);
    	userParamsFieldParser.setAccessAlways(accessAlways);
    	userParamsFieldParser.setCached(cached);
    	userParamsFieldParser.setUserType(userType);
    	userParamsFieldParser.setPrimaryField(primaryField);
    	userParamsFieldParser.setPrimaryFieldType(primaryFieldType);
    	userParamsFieldParser.setAuxField(auxField);
    	userParamsFieldParser.setAuxFieldType(auxFieldType);
    	userParamsFieldParser.setUseCount(useCount);
    	userParamsFieldParser.setExceptionGroup(exceptionGroup);
    	userParamsFieldParser.setTimeZone(timeZone);
    	userParamsFieldParser.setExpirationDate(expirationDate);
	}

    /**
     * Builds a command with only the disposition and user number set.
     */
    public CommandManageUser(Disposition disposition, Integer userNo, String fwVersion) {
    	// Every field other than disposition and user number reaches the parser as null, and
    	// UserParamsFieldParser decides how those are encoded.
    	this(disposition, userNo, null, null, null, null, null, null, null, null, null, null, null, null, fwVersion);
    }

    /**
     * The given parser is held, not copied, so later changes to it alter this command's output.
     */
    public CommandManageUser(UserParamsFieldParser userParamsFieldParser) {
        this.userParamsFieldParser = userParamsFieldParser;
    }
    
    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_MANAGEUSER;
    }

    public byte[] toByteArray() {
        byte[] data = userParamsFieldParser.toByteArray();
        byte[] result = new byte[2 + data.length];        
        
        result[0] = ByteUtils.intToByte(result.length);
        result[1] = ByteUtils.intToByte(getCommand().ordinal());
        
        System.arraycopy(data, 0, result, 2, data.length);
                
        return result;
    }

    public int getLength() {
        // Returns the same value as toByteArray().length, for example 22 for a 20-byte parser
        // body.
        return 2 + userParamsFieldParser.toByteArray().length;
    }

    /**
     * Returns the live parser, so setters called on it affect the next serialization.
     */
    public UserParamsFieldParser getUserParamsFieldParser() {
        return userParamsFieldParser;
    }

}
