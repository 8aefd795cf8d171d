<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>我的训练</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>我的训练</h1>
<p><a href="selectDataAction!getSelectData.action?reqdata.comboName=ClassesByTeacher">我的班级</a></p>
<form action="teacherWorkAction!subData.action" method="post">内容 <input name="work.content"> 开始 <input name="work.startTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>布置训练</button></form>
<form action="teacherWorkAction!getData.action">班级 <input name="qwork.classesId"> 页 <input name="qwork.pageNum" value='1'> <button>训练列表</button></form>
<form action="teacherWorkAction!deleData.action" method="post">训练 <input name="dwork.assignments[0].id"> <button>删除</button></form>
<form action="teacherWorkAction!getDelayWork.action" method="post">训练 <input name="qassign.assignmentId"> 截止 <input name="qassign.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>延期</button></form>
<form action="teacherWorkAction!subComm.action" method="post">训练 <input name="qcomm.assignmentId"> 学生 <input name="qcomm.objectId"> 点评 <input name="qcomm.description"> <button>点评</button></form>
<form action="teacherWorkAction!getComm.action">训练 <input name="qcomm.assignmentId"> <button>点评列表</button></form>
<form action="teacherWorkAction!getNewComm.action">训练 <input name="qcomm.assignmentId"> <button>点评页</button></form>
<p><a href="OSSAction!getOSSPolicy.action">上传策略</a> <a href="teacherWorkAction!getAccessToken.action">access_token</a> <a href="../weChatAction!getPropertis.action">公众号配置</a></p>
</body></html>
