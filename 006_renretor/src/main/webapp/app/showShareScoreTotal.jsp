<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>成绩统计</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<s:url var="u" escapeAmp="false" encode="false" value="showShare!getScoreData.action"><s:param name="uid" value="uid"/><s:param name="score.startTime" value="score.startTime"/><s:param name="score.endTime" value="score.endTime"/></s:url><p><a href="<s:property value="#u"/>">成绩统计</a></p>
</body></html>
