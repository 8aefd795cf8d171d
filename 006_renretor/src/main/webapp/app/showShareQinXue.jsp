<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>勤学榜</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<s:url var="u" escapeAmp="false" encode="false" value="showShare!getQinXueData.action"><s:param name="uid" value="uid"/><s:param name="qinxue.classesId" value="qinxue.classesId"/><s:param name="qinxue.listType" value="qinxue.listType"/><s:param name="qinxue.timeType" value="qinxue.timeType"/></s:url><p><a href="<s:property value="#u"/>">勤学榜</a></p>
</body></html>
