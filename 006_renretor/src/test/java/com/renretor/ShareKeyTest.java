/*
 * Round-trips a share key. getShareAction, run with the uid in a bound session, writes a querykey
 * into obj. decryAction on a fresh action turns that key back into the uid, the class name and
 * isAll. Under a different key the querykey decrypts to null, and a querykey not made this way
 * also gives null rather than an exception.
 */
package com.renretor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renretor.action.ShowShareAction;
import com.renretor.util.XXTEAUtil;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class ShareKeyTest {

	@Test
	void shareKeyDecryptsToTheFieldsItWasMadeFrom() {
		ShowShareAction maker = new ShowShareAction();
		maker.setUid(5137210100000021L);
		maker.setClassName("三年级二班");
		maker.setIsAll(false);
		StringWriter out = Web.bind(new HashMap<>(Collections.singletonMap("uid", "5137210100000021")), "GET");
		maker.getShareAction();
		String querykey = JSON.parseObject(out.toString()).getString("obj");

		ShowShareAction page = new ShowShareAction();
		page.setQuerykey(querykey);
		JSONObject js = page.decryAction();
		assertEquals(5137210100000021L, js.getLongValue("uid"));
		assertEquals("三年级二班", js.getString("className"));
		assertEquals(false, js.getBooleanValue("isAll"));
		assertNull(XXTEAUtil.decrypt(querykey, "another-key"));
		page.setQuerykey("bm90LWEta2V5");
		assertNull(page.decryAction());
	}
}
