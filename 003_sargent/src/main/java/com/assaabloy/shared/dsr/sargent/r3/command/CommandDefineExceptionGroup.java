/*
 * Builds the define-exception-group command from an ExceptionGroupFieldParser made from a full
 * group or only its number. Unlike the define-exception frame, it has a three-byte header: total
 * length, command code and a group byte supplied by the parser, followed by the parser's body.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.model.ExceptionGroup;
import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ExceptionGroupFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * Command to define a Exception group
 * 
 *
 */
public class CommandDefineExceptionGroup extends SimpleCommand {
    private final ExceptionGroupFieldParser exceptionGroupFieldParser;
    
    public CommandDefineExceptionGroup(final ExceptionGroup exceptionGroup) {
    	this.exceptionGroupFieldParser = new ExceptionGroupFieldParser(exceptionGroup);
    }
    
    public CommandDefineExceptionGroup(final Integer exceptionGroupNumber) {
    	this.exceptionGroupFieldParser = new ExceptionGroupFieldParser(exceptionGroupNumber);
    }
    
    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_DEFINEEXCEPTIONGROUP;
    }
    
    @Override
    public byte[] toByteArray() {
    	byte[] data= exceptionGroupFieldParser.toByteArray();
    	// The header takes three bytes, so a 6-byte body gives a length byte of 9.
    	final byte[] result = new byte[3 + data.length];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		result[2] = exceptionGroupFieldParser.getExceptionGroupByteValue();
		System.arraycopy(data, 0, result, 3, data.length);
		return result;
    }

    @Override
    public int getLength() {
        // Must stay equal to the array size built in toByteArray; both add 3 to the body length.
        return 3 + exceptionGroupFieldParser.toByteArray().length;
    }
}
