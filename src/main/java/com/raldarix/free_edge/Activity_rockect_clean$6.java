/*
 * Click listener for the stop button: it hides the overlay layer and the button itself. Both are
 * shown again by the clean-again listener, which gets the same layer and button from onCreate,
 * before clean() refills the layer.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

class Activity_rockect_clean$6 implements android.view.View.OnClickListener {
	final Activity_rockect_clean activity;
	final RelativeLayout layout;
	final Button button;

	static {
		fixHelper.fixfunc(new int[]{2110, 1});
	}

	Activity_rockect_clean$6(Activity_rockect_clean activity,final RelativeLayout layout,final Button button) {
		super();
		this.activity=activity;
		this.layout=layout;
		this.button=button;
	}
	
			@Override
			public void onClick(View view) {
				// stop: the rocket overlay goes, the result stays
				layout.setVisibility(View.GONE);
				button.setVisibility(View.GONE);
			}
};
