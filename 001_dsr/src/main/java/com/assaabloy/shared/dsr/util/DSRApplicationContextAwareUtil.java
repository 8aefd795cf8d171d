/*
 * Static bridge to the Spring context. When the context creates this bean, the bean stores itself
 * in a volatile static field; later callers fetch it and then reach the context or the DSRCache
 * bean. If two contexts create the bean, the later one wins.
 */
package com.assaabloy.shared.dsr.util;

import com.assaabloy.shared.dsr.util.cache.DSRCache;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Gives code that is not a Spring bean access to the application context. Declared once as a bean;
 * the context hands itself over when the bean is created.
 */
public class DSRApplicationContextAwareUtil implements ApplicationContextAware {

	private static volatile DSRApplicationContextAwareUtil instance;

	private ApplicationContext applicationContext;

	/**
	 * The bean created by the running context, or null before one is.
	 */
	public static DSRApplicationContextAwareUtil applicationContextAwareUtil() {
		return instance;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
		// The instance is published after the context field is set. Any thread that sees the
		// instance through the volatile field therefore also sees its context.
		instance = this;
	}

	public ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	/**
	 * The context's DSRCache bean.
	 */
	public DSRCache getCache() {
		// Spring throws if the context holds no DSRCache bean, or more than one.
		return applicationContext.getBean(DSRCache.class);
	}
}
