<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>考试</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>考试</h1>
<p><a href="selectDataAction!getSelectData.action?reqdata.comboName=ClassesByTeacher">我的班级</a></p>
<form action="teacherWorkAction!getExamPaper.action">地区 <input name="qwork.cityAreaId" value='0'> <button>试卷</button></form>
<form action="teacherWorkAction!getThreeTag.action">类型 <input name="qwork.type" value='1'> <button>标签</button></form>
<form action="teacherWorkAction!subExam.action" method="post">标题 <input name="subExam.title"> 说明 <input name="subExam.description"> 开始 <input name="subExam.startTime" placeholder='yyyy-MM-dd HH:mm:ss'> 结束 <input name="subExam.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> 试卷 <input name="subExam.examPapers" value='[{"paperId":1}]'> O=听说 <input name="subExam.examType" value='O'> 1考试/2练习 <input name="subExam.type" value='1'> <button>布置</button></form>
<form action="teacherWorkAction!getExam.action"><input type="hidden" name="qexam.teacherId" value="<s:property value='#session.uid'/>"> <button>考试列表</button></form>
<form action="teacherWorkAction!getSouthExam.action">班级 <input name="qexam.classesId"> <button>南方考试</button></form>
<form action="teacherWorkAction!getHistoryExam.action">班级 <input name="qexam.classesId"> <button>历史考试</button></form>
<form action="teacherWorkAction!getExamAnswer.action">考试 <input name="qexam.examId"> 班级 <input name="qexam.classesId"> isOral <input name="qexam.isOral" value='1'> <button>答题情况</button></form>
<form action="teacherWorkAction!deleExam.action" method="post">考试 <input name="dexam.examId"> 标题 <input name="dexam.title"> 说明 <input name="dexam.description"> 开始 <input name="dexam.startTime" placeholder='yyyy-MM-dd HH:mm'> 结束 <input name="dexam.endTime" placeholder='yyyy-MM-dd HH:mm'> 1考试/2练习 <input name="dexam.type" value='1'> isOral <input name="dexam.isOral" value='1'> <button>终止</button></form>
<form action="teacherWorkAction!getDelayExam.action" method="post">考试 <input name="qexam.examId"> 结束 <input name="qexam.endTime" placeholder='yyyy-MM-dd HH:mm:ss'> <button>延期</button></form>
<form action="showShare!getShareAction.action" method="post"><input type="hidden" name="uid" value="<s:property value='#session.uid'/>"> 标题 <input name="titleData.title"> 班级名 <input name="className"> 考试 <input name="qexam.examId"> 班级 <input name="qexam.classesId"> <button>生成分享码</button></form>
<form action="showShare!exam.action">分享码 <input name="querykey"> <button>分享页</button></form>
</body></html>
