<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>检查训练</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>检查训练</h1>
<p><a href="selectDataAction!getSelectData.action?reqdata.comboName=ClassesByTeacher">我的班级</a></p>
<form action="scoreDataAction!getScoreCheckData.action">班级 <input name="scoreCheck.classesId"> 训练 <input name="scoreCheck.ids[0].id"> 从 <input name="scoreCheck.startTime" placeholder='yyyy-MM-dd HH:mm:ss'> 到 <input name="scoreCheck.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>检查</button></form>
<form action="selectDataAction!getUserInfo.action">学生 <input name="qstudent.studentId"> <button>学生信息</button></form>
<form action="showShare!getShareAction.action" method="post"><input type="hidden" name="uid" value="<s:property value='#session.uid'/>"> 标题 <input name="titleData.title"> 班级名 <input name="className"> 班级 <input name="scoreCheck.classesId"> 训练 <input name="scoreCheck.ids[0].id"> <button>生成分享码</button></form>
<form action="showShare!assignment.action">分享码 <input name="querykey"> <button>分享页</button></form>
</body></html>
