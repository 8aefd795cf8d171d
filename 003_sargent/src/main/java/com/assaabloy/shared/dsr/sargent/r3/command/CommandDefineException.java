/*
 * Builds the define-exception command and hands the body to an ExceptionFieldParser, made either
 * from a full exception model or from just an exception number. The frame is the total length, the
 * command code, then the parser's bytes; getLength serialises the body again to measure it.
 */
package com.assaabloy.shared.dsr.sargent.r3.command;

import com.assaabloy.shared.dsr.sargent.r3.generated.CmdCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.ExceptionFieldParser;
import com.assaabloy.shared.dsr.sargent.util.ByteUtils;

/**
 * Command to define a Exception
 * 
 *
 */
public class CommandDefineException extends SimpleCommand {
    private final ExceptionFieldParser exceptionFieldParser;
    
    public CommandDefineException(com.assaabloy.shared.dsr.sargent.model.Exception exception) {
    	this.exceptionFieldParser = new ExceptionFieldParser(exception);
    }
    
    public CommandDefineException(Integer exceptionNumber) {
    	this.exceptionFieldParser = new ExceptionFieldParser(exceptionNumber);
    }
    
    @Override
    public CmdCommand getCommand() {
        return CmdCommand.CMD_DEFINEEXCEPTION;
    }
    
    @Override
    public byte[] toByteArray() {
    	byte[] data= exceptionFieldParser.toByteArray();
    	// The length byte counts the whole frame, so a 10-byte body gives 12.
    	final byte[] result = new byte[2 + data.length];
		result[0] = ByteUtils.intToByte(result.length);
		result[1] = ByteUtils.intToByte(getCommand().ordinal());
		System.arraycopy(data, 0, result, 2, data.length);
		return result;
    }

    @Override
    public int getLength() {
        return 2 + exceptionFieldParser.toByteArray().length;
    }
}
