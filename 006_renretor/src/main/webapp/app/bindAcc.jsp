<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html><head><meta charset="UTF-8"><title>绑定账号</title></head><body>
<h1>绑定账号</h1>
<form action="mobileCode!get.action" method="post">手机号 <input name="mno"> <button>获取验证码</button></form>
<form action="mobileCode!check.action" method="post">验证码 <input name="mcode"> <button>验证</button></form>
<form id="bind" action="nextStepAction!bindAcc.action" method="post">账号 <input name="bacc.loginNo"> 密码 <input type="password" id="pw"><input type="hidden" name="bacc.password" id="enc"> <button>绑定</button></form>
<script src="../app/des.js"></script>
<script>
// the password leaves the page encrypted with the three keys that getRandomStr keeps in the session
document.getElementById('bind').onsubmit = function (e) {
	e.preventDefault();
	var f = this;
	fetch('nextStepAction!getRandomStr.action', { method: 'POST' }).then(function (r) { return r.json(); }).then(function (j) {
		var k = j.obj.split(',');
		document.getElementById('enc').value = strEnc(document.getElementById('pw').value, k[0], k[1], k[2]);
		f.submit();
	});
};
</script>
</body></html>
