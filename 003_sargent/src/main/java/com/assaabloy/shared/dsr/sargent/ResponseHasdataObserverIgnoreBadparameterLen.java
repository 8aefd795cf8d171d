package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.ResponseType;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ErrorResponseException;

import java.util.Observable;

/**
 * Class used to look for hasData command responses where the reply may be
 * responsetype_badparameterlen instead.
 *
 */
public class ResponseHasdataObserverIgnoreBadparameterLen<T> extends ResponseHasdataObserver<T> implements ResponseDataObserver<T>
{
	/**
	 * Behaves like the parent class, except that waitForCommand maps a badparameterlen error to
	 * false.
	 */
	public ResponseHasdataObserverIgnoreBadparameterLen(Observable observable,
			Command sentCommand, UpstreamCommand expectedUpstreamCommand,
			FieldParser<T> queryFieldParser) {
		super(observable, sentCommand, expectedUpstreamCommand, queryFieldParser);
	}
	
	/**
	 * Waits for the expected response, treating a badparameterlen error
	 * response as no result.
	 * 
	 * @param wait
	 * @return true if the expected response was received, false on timeout or
	 *         a badparameterlen error response
	 * @throws ErrorResponseException
	 *             for any other error response
	 */
	public synchronized boolean waitForCommand(long wait) throws ErrorResponseException {
		try
		{
			return super.waitForCommand(wait);
		}
		catch(ErrorResponseException e)
		{
			// An exception without an error object is rethrown unchanged.
			if(e.getError() != null)
			{
				if(e.getError().getResponseType() == ResponseType.RESPONSETYPE_BADPARAMETERLEN)
				{
					// A badparameterlen reply returns false, the same result as a timeout, so
					// callers cannot tell them apart.
					return false;
				}
			}
			
			// Any other response type still reaches the caller.
			throw e;
		}
	}

	
}
