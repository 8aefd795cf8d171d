/*
 * Buffers events in two unbounded FIFO queues and hands out high-priority entries before
 * low-priority ones. A one-slot signal queue gets a token on each successful offer. That token
 * lets poll wait up to sixty seconds instead of spinning when both queues are empty. Extra tokens
 * are dropped while one is already pending.
 */
package com.assaabloy.shared.dsr.model.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventQueue<E> {

	private static final Log LOGGER = LogFactory.getLog(EventQueue.class);

	private LinkedBlockingQueue<E> lowPriority = new LinkedBlockingQueue<E>();
	private LinkedBlockingQueue<E> highPriority = new LinkedBlockingQueue<E>();
	// single-slot signal used to wake up a waiting poll when something is offered
	private LinkedBlockingQueue<Object> temp = new LinkedBlockingQueue<Object>(1);

	public boolean offer(E e, boolean isHighPriority){
		boolean flag = isHighPriority ? this.highPriority.offer(e) : lowPriority.offer(e);
		if(flag)
			this.temp.offer(new Object());
		return flag;
	}

	public E poll() {
		E e = null;
		try {
			e = highPriority.poll();
			if(e == null)
				e = lowPriority.poll();
			// When both queues are empty, poll waits for a token but still returns null, so
			// callers must poll again. When an item is found, any leftover token is cleared
			// instead.
			if(e == null)
				this.temp.poll(60, TimeUnit.SECONDS);
			else
				this.temp.clear();
		} catch (Exception ie) {
			LOGGER.warn("Interrupted: " + ie.getMessage() + " Type: " + ie.getClass());
		}
		return e;
	}

	public int size(){
		return lowPriority.size() + highPriority.size();
	}

	public void clear(){
		this.lowPriority.clear();
		this.highPriority.clear();
	}
}
