/*
 * Animator listener for the activity's title. When the animation ends with no people stored, it
 * shows a prompt whose OK button starts adding a contact. On cancel it restores the title view to
 * full opacity.
 */
package com.common.activity;

import android.animation.Animator;
import android.app.AlertDialog;

import com.raldarix.edge_screen_s8.R;

import com.ali.fixHelper;

class ContactActivity$2$1 implements Animator.AnimatorListener {
	final ContactActivity$2 val$outer;

	static {
		fixHelper.fixfunc(new int[]{1384, 1385, 1386, 1387});
	}

	ContactActivity$2$1(ContactActivity$2 outer) {
		val$outer = outer;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// with nobody saved yet, offer to add the first person
		ContactActivity activity = val$outer.val$activity;
		// Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
		// still reaches this check and may show the prompt.
		if (ContactActivity.access$3100(activity).getPeople().isEmpty())
			new AlertDialog.Builder(activity).setMessage(R.string.contact_empty)
					.setPositiveButton(android.R.string.ok, new ContactActivity$2$1$1(this, 0))
					.setNegativeButton(android.R.string.cancel, null).show();
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		// access$3800 returns the activity's titleView. Only the cancel path resets its alpha.
		ContactActivity.access$3800(val$outer.val$activity).setAlpha(1f);
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}
}
