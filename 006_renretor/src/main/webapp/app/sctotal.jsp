<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>成绩统计</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>成绩统计</h1>
<form action="scoreDataAction!getScoreData.action">从 <input name="score.startTime" placeholder='yyyy-MM-dd HH:mm:ss'> 到 <input name="score.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>成绩统计</button></form>
<form action="scoreDataAction!getUrl.action">key <input name="qurl.key"> <button>文件地址</button></form>
<form action="showShare!getShareAction.action" method="post"><input type="hidden" name="uid" value="<s:property value='#session.uid'/>"> 标题 <input name="titleData.title"> 从 <input name="score.startTime" placeholder='yyyy-MM-dd HH:mm:ss'> 到 <input name="score.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>生成分享码</button></form>
<form action="showShare!sctotal.action">分享码 <input name="querykey"> <button>分享页</button></form>
</body></html>
