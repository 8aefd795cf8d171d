<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>考试检查</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<pre><s:property value="jsonData"/></pre>
</body></html>
