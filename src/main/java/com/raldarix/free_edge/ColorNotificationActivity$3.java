/*
 * Listener for the speed slider. Each progress change is saved at once under
 * color_notification_speed, and starting a drag pauses the pulse by clearing isAnimating.
 * Releasing the slider calls startAnimation, which restarts the pulse, and animateView reads the
 * new speed back from the preferences.
 */
package com.raldarix.free_edge;

import android.widget.SeekBar;

import com.common.data.app.EasyController;
import com.ali.fixHelper;

class ColorNotificationActivity$3 implements android.widget.SeekBar.OnSeekBarChangeListener {

	final ColorNotificationActivity activity;

	static {
		fixHelper.fixfunc(new int[]{2351, 2352, 2353});
	}
	
	ColorNotificationActivity$3(ColorNotificationActivity activity) {
		super();
		this.activity=activity;
		
		
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		EasyController.getInstance().prefsEditor.putInt("color_notification_speed", progress).commit();
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.isAnimating = false;
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.startAnimation();
	}
};
