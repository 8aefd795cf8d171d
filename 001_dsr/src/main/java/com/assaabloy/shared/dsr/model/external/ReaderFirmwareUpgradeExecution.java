package com.assaabloy.shared.dsr.model.external;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReaderFirmwareUpgradeExecution implements Serializable {

	protected String version;
	/**
	 * version and baseFolder start as empty strings rather than null, so callers that never set
	 * them still get "" from the getters.
	 */
	protected String baseFolder = new String();
	protected List<ReaderFirmwareProgrammingTask> readerFirmwareProgrammingTask;

	public ReaderFirmwareUpgradeExecution() {
		this.version = new String();
		this.readerFirmwareProgrammingTask = new ArrayList<ReaderFirmwareProgrammingTask>();
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

	/**
	 * Gets the value of the baseFolder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBaseFolder() {
		return baseFolder;
	}

	/**
	 * Sets the value of the baseFolder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBaseFolder(String value) {
		this.baseFolder = value;
	}

	/**
	 * Gets the value of the readerFirmwareProgrammingTask property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReaderFirmwareProgrammingTask().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ReaderFirmwareProgrammingTask }
	 * 
	 * 
	 */
	public List<ReaderFirmwareProgrammingTask> getReaderFirmwareProgrammingTask() {
		// Repairs a null left by the setter or by deserialized state, so callers can always add to
		// the result. The list returned is the stored list, not a copy.
		if (readerFirmwareProgrammingTask == null) {
			readerFirmwareProgrammingTask = new ArrayList<ReaderFirmwareProgrammingTask>();
		}
		return this.readerFirmwareProgrammingTask;
	}

	public void setReaderFirmwareProgrammingTask(
			List<ReaderFirmwareProgrammingTask> readerFirmwareProgrammingTask) {
		// The list is stored as given. A null passed here is replaced by a new empty list on the
		// next getter call.
		this.readerFirmwareProgrammingTask = readerFirmwareProgrammingTask;
	}
}
