/*
 * Query bean for notices: a query type, class id and class message id, plus paging fields with
 * defaults.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryNotice extends BaseEntity{
    private String queryType;
    private long classesId;
    private int classMessageId;
    /**
     * With no setter calls, a query asks for page 1 with pageSize 5. Setting only pageNum to 3
     * keeps the size at 5.
     */
    private int pageNum=1;
    private int pageSize=5;
	public String getQueryType() {
		return queryType;
	}
	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
	public long getClassesId() {
		return classesId;
	}
	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}
	public int getClassMessageId() {
		return classMessageId;
	}
	public void setClassMessageId(int classMessageId) {
		this.classMessageId = classMessageId;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
    
    
}
