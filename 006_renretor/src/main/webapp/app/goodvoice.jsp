<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>好声音</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>好声音</h1>
<form action="scoreDataAction!getXueBaData.action">班级 <input name="xueba.classesId"> <button>好声音名单</button></form>
<form action="showShare!uploadShareData.action" method="post">文件名 <input name="fileName"> 数据 <input name="showInArray"> <button>保存分享数据</button></form>
<form action="showShare!getShareAction.action" method="post"><input type="hidden" name="uid" value="<s:property value='#session.uid'/>"> 标题 <input name="titleData.title"> 班级 <input name="xueba.classesId"> 文件名 <input name="fileName"> 全部 <input name="isAll" value='false'> <button>生成分享码</button></form>
<form action="showShare!goodVoice.action">分享码 <input name="querykey"> <button>分享页</button></form>
</body></html>
