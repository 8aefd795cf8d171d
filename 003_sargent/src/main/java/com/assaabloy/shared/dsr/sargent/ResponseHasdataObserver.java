package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;

import java.util.Observable;

/**
 * Class used to wait for a hasData response with the expected upstream
 * command and to parse its data with the given field parser.
 */
public class ResponseHasdataObserver<T> extends ResponseObserverImpl implements
		ResponseDataObserver<T> {

	/**
	 * The upstream command expected in the response
	 */
	final private UpstreamCommand expectedCommand;
	private final FieldParser<T> queryFieldParser;

	/**
	 * Parses only hasData responses whose upstream command equals the expected one.
	 */
	public ResponseHasdataObserver(Observable observable,
			Command sentCommand, UpstreamCommand expectedUpstreamCommand,
			FieldParser<T> queryFieldParser) {
		super(observable, sentCommand);
		this.expectedCommand = expectedUpstreamCommand;
		this.queryFieldParser = queryFieldParser;
	}

	@Override
	public T getValue() {
		// Meaningful only after responseReceived has returned true.
		return queryFieldParser.getValue();
	}

	public boolean responseReceived(Object response) {
		boolean found = false;
		if (response instanceof ResponseCommandTypeHasdata) {
			ResponseCommandTypeHasdata dataResponse = (ResponseCommandTypeHasdata) response;
			if (dataResponse.getUpstreamCommand() == expectedCommand) {
				// CREDENTIALCTRLCONFIG hands the whole field list to the parser at once. It counts
				// as found even when the list is empty.
				if (dataResponse.getUpstreamCommand().equals(UpstreamCommand.UPSTREAMCOMMAND_CREDENTIALCTRLCONFIG)) {
					queryFieldParser.loadFromUpstreamDataField(dataResponse
							.getUpstreamDataFields());
					found = true;
				}else {

					// Other commands must carry exactly one field. A second field throws, and zero
					// fields leaves found false, so waiting continues.
					for (UpstreamDataField dataField : dataResponse
							.getUpstreamDataFields()) {
						if (found) {
							// only one field should be present for this type
							// of data
							throw new IllegalStateException(
									"Multiple parsable upstream fields found");
						}
						queryFieldParser.loadFromByteArray(dataField.getUpstreamData());
						found = true;
					}
				}
			}
		}

		return found;
	}
}
