<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>班级公告</title></head><body>
<%@ include file="/WEB-INF/user.jspf" %>
<h1>班级公告</h1>
<p><a href="selectDataAction!getSelectData.action?reqdata.comboName=ClassesByTeacher">我的班级</a></p>
<form action="teacherNoticeAction!subData.action" method="post">公告 <input name="notice.content"> <button>发布</button></form>
<form action="teacherNoticeAction!getData.action">班级 <input name="qnotice.classesId"> <button>公告列表</button></form>
<form action="teacherNoticeAction!deleData.action" method="post">公告 <input name="dnotice.classMessages[0].id"> <button>删除</button></form>
</body></html>
