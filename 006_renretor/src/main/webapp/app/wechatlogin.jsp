<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>微信登录</title></head>
<body><p>未能从微信获取您的身份，请在微信中重新打开本页面。</p></body></html>
