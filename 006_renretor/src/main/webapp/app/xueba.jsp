<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>学霸榜</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>学霸榜</h1>
<form action="scoreDataAction!getXueBaData.action">班级 <input name="xueba.classesId"> 榜单 <input name="xueba.listType" value='0'> 时间 <input name="xueba.timeType"> <button>学霸榜</button></form>
<form action="showShare!getShareAction.action" method="post"><input type="hidden" name="uid" value="<s:property value='#session.uid'/>"> 标题 <input name="titleData.title"> 班级 <input name="xueba.classesId"> <button>生成分享码</button></form>
<form action="showShare!xueba.action">分享码 <input name="querykey"> <button>分享页</button></form>
</body></html>
