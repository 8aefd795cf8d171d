/*
 * Declares a single no-argument push operation with no result.
 */
package com.renretor.service;

//推送服务
public interface PushService {

	void push();

}
