<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>好声音</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<s:if test="isAll"><s:url var="u" escapeAmp="false" encode="false" value="showShare!getXueBaData.action"><s:param name="uid" value="uid"/><s:param name="xueba.classesId" value="xueba.classesId"/><s:param name="xueba.listType" value="xueba.listType"/><s:param name="xueba.timeType" value="xueba.timeType"/></s:url><p><a href="<s:property value="#u"/>">好声音名单</a></p></s:if><s:else><s:url var="u" value="showShare!getShareData.action"><s:param name="fileName" value="fileName"/></s:url><p><a href="<s:property value="#u"/>">好声音</a></p></s:else>
</body></html>
