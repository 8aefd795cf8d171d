/*
 * Being a TreeMap, the parameters iterate in ascending key order.
 */
package com.renretor.model.msg;

import java.util.TreeMap;

/**
 * 请求参数，按参数名排序（签名需要）。
 */
public class DataStore extends TreeMap<String, Object> {
	private static final long serialVersionUID = 1L;
}
