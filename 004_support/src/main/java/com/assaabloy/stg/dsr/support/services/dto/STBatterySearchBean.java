/*
 * Mutable request bean for both battery calls, copied unchanged into the web service's battery
 * search bean by WebServiceAccessManager.
 */
package com.assaabloy.stg.dsr.support.services.dto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What a battery report asks for: period, the access points searched, sorting and page.
 */
public class STBatterySearchBean {

	private Calendar startDate;
	private Calendar endDate;
	/**
	 * Starts empty. The mapper copies its entries with addAll, so a null list set here makes the
	 * request fail with a NullPointerException.
	 */
	private List<String> searchList = new ArrayList<>();
	private String sortBy;
	private String sortOrder;
	/**
	 * Offset and page size are passed through without checks, so zero or negative values reach the
	 * web service as given.
	 */
	private int pageOffSet;
	private int pageMaxResult;

	public Calendar getStartDate() {
		return startDate;
	}

	public void setStartDate(Calendar startDate) {
		this.startDate = startDate;
	}

	public Calendar getEndDate() {
		return endDate;
	}

	public void setEndDate(Calendar endDate) {
		this.endDate = endDate;
	}

	public List<String> getSearchList() {
		return searchList;
	}

	public void setSearchList(List<String> searchList) {
		this.searchList = searchList;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getPageOffSet() {
		return pageOffSet;
	}

	public void setPageOffSet(int pageOffSet) {
		this.pageOffSet = pageOffSet;
	}

	public int getPageMaxResult() {
		return pageMaxResult;
	}

	public void setPageMaxResult(int pageMaxResult) {
		this.pageMaxResult = pageMaxResult;
	}
}
