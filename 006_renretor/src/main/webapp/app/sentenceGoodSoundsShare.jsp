<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>句子好声音</title></head><body>
<%@ include file="/WEB-INF/share.jspf" %>
<pre><s:property value="jsonData"/></pre>
<form action="showShare!getSentenceBySentenceVoice.action">achivementId <input name="qSentenceVoice.achivementId"> <button>逐句语音</button></form>
</body></html>
