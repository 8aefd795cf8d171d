package com.renretor.model.msg;

import java.util.Map;

/**
 * Every method takes a parameter map whose keys depend on the message type.
 */
public interface ISender {
	/**发送普通消息
	 * @param datas
	 * 发送参数，根据不同的消息类型加载不同的数据
	 * @return
	 * 报告结果
	 */
	public abstract String send(Map<String,Object> datas);
	/**发送模板消息
	 */
	public abstract String xsend(Map<String,Object> datas);
	/**订阅消息
	 */
	public abstract String subscribe(Map<String,Object> datas);
	/**取消订阅
	 */
	public abstract String unsubscribe(Map<String,Object> datas);
}
