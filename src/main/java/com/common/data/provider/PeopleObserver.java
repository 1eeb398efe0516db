/*
 * Turns every content change notification into an empty message with what = 1, sent to the handler
 * given at construction, so that handler's thread can react.
 */
package com.common.data.provider;

import android.database.ContentObserver;
import android.os.Handler;

import com.ali.fixHelper;

public class PeopleObserver extends ContentObserver {
	static {
		fixHelper.fixfunc(new int[]{1823, 1824});
	}

	private Handler handler;
	private static String tag = ContentObserver.class.getSimpleName();
	/**
	 * The message code receivers must check for; it is fixed at 1.
	 */
	private int interval = 1;
	
	public PeopleObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public void onChange(boolean selfChange) {
		notifyHandler();
	}
	/** Tells the handler that the people changed (message what = interval). */
	public void notifyHandler() {
		handler.sendEmptyMessage(interval);
	}
	
}
