<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>学霸榜</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<s:url var="u" escapeAmp="false" encode="false" value="showShare!getXueBaData.action"><s:param name="uid" value="uid"/><s:param name="xueba.classesId" value="xueba.classesId"/><s:param name="xueba.listType" value="xueba.listType"/><s:param name="xueba.timeType" value="xueba.timeType"/></s:url><p><a href="<s:property value="#u"/>">学霸榜</a></p>
</body></html>
