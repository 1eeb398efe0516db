/*
 * Click listener for the clean-again button. It shows the overlay layer and the stop button,
 * blanks the status text and then calls the activity's clean(). clean() writes a new result into
 * that text unless the preference flag says a clean is already running.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class Activity_rockect_clean$5 implements android.view.View.OnClickListener {
	final Activity_rockect_clean activity;
	final RelativeLayout layout;
	final TextView textView;
	final Button button;

	static {
		fixHelper.fixfunc(new int[]{2098, 1});
	}

	Activity_rockect_clean$5(Activity_rockect_clean activity,final RelativeLayout layout,final TextView textView,final Button button) {
		super();
		this.activity=activity;
		this.layout=layout;
		this.textView=textView;
		this.button=button;
	}
	
			@Override
			public void onClick(View view) {
				layout.setVisibility(View.VISIBLE);
				button.setVisibility(View.VISIBLE);
				textView.setText("");
				activity.clean();
			}
};
