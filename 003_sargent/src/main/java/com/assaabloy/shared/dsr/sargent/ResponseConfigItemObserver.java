package com.assaabloy.shared.dsr.sargent;

import com.assaabloy.shared.dsr.sargent.r3.command.Command;
import com.assaabloy.shared.dsr.sargent.r3.generated.UpstreamCommand;
import com.assaabloy.shared.dsr.sargent.r3.queryfield.FieldParser;
import com.assaabloy.shared.dsr.sargent.r3.response.ResponseCommandTypeHasdata;
import com.assaabloy.shared.dsr.sargent.r3.response.UpstreamDataField;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A {@link ResponseObserverImpl} implementation that is used to handle
 * responses with Config items.
 * Data responses ({@link ResponseCommandTypeHasdata}) for the observed upstream
 * command are passed field by field to the field parser.
 * 
 * @param <ConfigParameter> The value type of a parameter.
 */
public class ResponseConfigItemObserver<ConfigParameter> extends ResponseObserverImpl implements ResponseDataListObserver<ConfigParameter> {

	private static final Log LOGGER = LogFactory.getLog(ResponseConfigItemObserver.class);

	/**
	 * Compared by reference with == against each data response's upstream command.
	 */
	private final UpstreamCommand upstreamCommand;

	private final FieldParser<ConfigParameter> fieldParser;

	private final List<ConfigParameter> configItems;

	/**
	 * Constructor.
	 * @param observable The observable that we listen to
	 * @param commandExecuted The command that has been executed
	 * @param upstreamCommand The upstream command to observe
	 * @param fieldParser The parser used for the upstream data fields
	 */
	public ResponseConfigItemObserver(Observable observable, Command commandExecuted, UpstreamCommand upstreamCommand, FieldParser<ConfigParameter> fieldParser) {
		super(observable, commandExecuted);
		this.fieldParser = fieldParser;
		this.upstreamCommand = upstreamCommand;
		configItems = new ArrayList<>();
	}

	/** {@inheritDoc} */
	@Override
	public List<ConfigParameter> getValues() {
		return configItems;
	}

	/** {@inheritDoc} */
	@Override
	public boolean responseReceived(Object response) {
		// Checks whether the received response is a data response (ACK)
		if (response instanceof ResponseCommandTypeHasdata) {
			// Only a data response for the observed upstream command is consumed.
			ResponseCommandTypeHasdata dataResponse = (ResponseCommandTypeHasdata) response;
			// Check if observed upstream command is received and parse data.
			if (dataResponse.getUpstreamCommand() == upstreamCommand) {
				// Each field's data is handed to the parser in the order the response lists them.
				for (UpstreamDataField dataField : dataResponse.getUpstreamDataFields()) {
					fieldParser.loadFromByteArray(dataField.getUpstreamData());
					configItems.add(fieldParser.getValue());
				}
				// True even when the response carries no data fields.
				return true;
			}
		}
		// otherwise return false.
		return false;
	}

}
