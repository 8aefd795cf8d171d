/*
 * Mutable set of search options read by AccessPointRepositoryImpl. Each field that is null adds no
 * condition to the query. Paging values are passed to the query as an offset and a limit.
 */
package com.assaabloy.stg.dsr.support.dao.dto;

/**
 * What an access point search asks for. Text matches the serial numbers or the description, ignoring case; empty criteria match every access point. The page starts at firstResult and holds at most maxResults entries (0: no limit).
 */
public class AccessPointSearchCriteriaObject {

	private String searchText;
	/**
	 * Matched against the door type's doortypeid, not its row key.
	 */
	private String doorTypeId;
	private String synchStatus;
	/**
	 * Boolean rather than boolean so that null can mean confirmed and unconfirmed alike.
	 */
	private Boolean confirmed;
	/**
	 * Offset into the list sorted by serial number and then id, so consecutive pages neither
	 * overlap nor skip entries.
	 */
	private int firstResult;
	/**
	 * The repository applies a limit only when this is above 0, so a negative value also means no
	 * limit.
	 */
	private int maxResults;

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public String getDoorTypeId() {
		return doorTypeId;
	}

	public void setDoorTypeId(String doorTypeId) {
		this.doorTypeId = doorTypeId;
	}

	public String getSynchStatus() {
		return synchStatus;
	}

	public void setSynchStatus(String synchStatus) {
		this.synchStatus = synchStatus;
	}

	public Boolean getConfirmed() {
		return confirmed;
	}

	public void setConfirmed(Boolean confirmed) {
		this.confirmed = confirmed;
	}

	public int getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(int firstResult) {
		this.firstResult = firstResult;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
}
