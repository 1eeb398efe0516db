package com.common.tool.wallpaper;

import android.content.Context;

import com.ali.fixHelper;

public class DialogHelper {
	public DialogHelper() {
	}

/**
 * leave is a Boolean object, so the signature accepts null as well as true or false.
 */
public native void a(Context context, String title, String msg, Boolean leave);

static {fixHelper.fixfunc(new int[]{303, 1});}
}
