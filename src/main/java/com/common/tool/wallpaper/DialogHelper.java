package com.common.tool.wallpaper;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.ali.fixHelper;

public class DialogHelper {
	public DialogHelper() {
	}

/**
 * leave is a Boolean object, so the signature accepts null as well as true or false.
 */
public void showAlert(Context context, String title, String msg, Boolean leave) {
	// leave: whether the user may also leave the dialog with back or a tap outside it.
	new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
			.setPositiveButton(android.R.string.ok, new DialogHelper$1(this))
			.setCancelable(Boolean.TRUE.equals(leave)).show();
}

static {fixHelper.fixfunc(new int[]{303, 1});}
}
