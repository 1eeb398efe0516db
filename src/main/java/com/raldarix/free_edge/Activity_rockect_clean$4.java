/*
 * Click listener that makes a layout, a text view and a button visible together. It changes no
 * stored state and starts no cleaning, so the three views reappear exactly as they were left.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

class Activity_rockect_clean$4 implements android.view.View.OnClickListener {
		final Activity_rockect_clean activity;
		final LinearLayout layout;
		final TextView textView;
		final Button button;

		static {
			fixHelper.fixfunc(new int[]{2095, 1});
		}

		Activity_rockect_clean$4(Activity_rockect_clean activity,final LinearLayout layout,final TextView textView,final Button button) {
			super();
			this.activity=activity;
			this.layout=layout;
			this.textView=textView;
			this.button=button;
		}
		

		@Override
		public void onClick(View view) {
			layout.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
			button.setVisibility(View.VISIBLE);
		}
};
