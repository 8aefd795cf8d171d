/*
 * Query bean for assignment lists. It carries filter ids for teacher, class, area, paragraph,
 * goods and student, plus paging, status, title and type fields. Several fields start from
 * non-zero defaults, so an unset query already has values.
 */
package com.renretor.model.teacher;

import com.renretor.model.BaseEntity;

public class QueryWork extends BaseEntity {
	/**
	 * Defaults to the list name "weixinAssigns" unless a caller replaces it.
	 */
	private String listName = "weixinAssigns";
	private long teacherId;
	private long classesId; // 班级ID
	private int status = 1;// 作业状态，默认为有效作业
	private int pageNum = 1; // 默认为第一页
	private int pageSize = 5;
	/**
	 * auth starts at 1, like status and the paging fields above.
	 */
	private int auth = 1;
	private String queryType;
	private String title;
	/**
	 * isOral and isoral further down are separate fields, each starting at 1 with its own
	 * accessors; setting one leaves the other unchanged.
	 */
	private int isOral=1;
	private int actionType;
	private int defaultTag;
	private int cityAreaId;
	private int paraId;
	private int goodsId;
	/**
	 * A boxed Long, so studentId is null until set, unlike the primitive ids that default to zero.
	 */
	private Long studentId;
    private int isoral = 1;
	/**
	 * type also starts at 1 rather than zero.
	 */
	private int type = 1;


	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public int getIsOral() {
		return isOral;
	}

	public void setIsOral(int isOral) {
		this.isOral = isOral;
	}

	public int getAuth() {
		return auth;
	}

	public void setAuth(int auth) {
		this.auth = auth;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public long getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(long teacherId) {
		this.teacherId = teacherId;
	}

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public long getClassesId() {
		return classesId;
	}

	public void setClassesId(long classesId) {
		this.classesId = classesId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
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

	public int getDefaultTag() {
		return defaultTag;
	}

	public void setDefaultTag(int defaultTag) {
		this.defaultTag = defaultTag;
	}

	public int getCityAreaId() {
		return cityAreaId;
	}

	public void setCityAreaId(int cityAreaId) {
		this.cityAreaId = cityAreaId;
	}

	public int getParaId() {
		return paraId;
	}

	public void setParaId(int paraId) {
		this.paraId = paraId;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public Long getStudentId() {
		return studentId;
	}

	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}

	public int getIsoral() {
		return isoral;
	}

	public void setIsoral(int isoral) {
		this.isoral = isoral;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * The output covers listName, teacherId, classesId, status, paging, queryType and title only;
	 * the remaining fields do not appear.
	 */
	@Override
	public String toString() {
		return "QueryWork [listName=" + listName + ", teacherId=" + teacherId + ", classesId=" + classesId + ", status="
				+ status + ", pageNum=" + pageNum + ", pageSize=" + pageSize + ", queryType=" + queryType + ", title="
				+ title + "]";
	}

}
