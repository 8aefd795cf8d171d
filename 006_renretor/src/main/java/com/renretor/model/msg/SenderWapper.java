/*
 * Abstract base that gives each subclass instance its own request DataStore and a sender accessor.
 */
package com.renretor.model.msg;

public abstract class SenderWapper {

	protected DataStore requestData=new DataStore();
	/**返回发送器
	 */
	public abstract ISender getSender();
	

}
