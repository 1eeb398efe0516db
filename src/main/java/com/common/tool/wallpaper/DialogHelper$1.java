/*
 * OK-button handler for DialogHelper.showAlert; it only dismisses the dialog, and it keeps the
 * helper it is built with.
 */
package com.common.tool.wallpaper;

import android.content.DialogInterface;

import com.ali.fixHelper;

class DialogHelper$1 implements DialogInterface.OnClickListener {
	final DialogHelper helper;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

	DialogHelper$1(DialogHelper paramDialogHelper) {
		helper = paramDialogHelper;
	}

static {fixHelper.fixfunc(new int[]{1928, 1});}
}
