/*
 * Click listener for one effect row. It saves the row index as color_notification_effect, shows
 * only that row's check mark from the shared array of marks and pulses that mark once. index must
 * be a valid position in views.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.widget.ImageView;

import com.common.data.app.EasyController;
import com.ali.fixHelper;

class ColorNotificationActivity$4 implements android.view.View.OnClickListener {
		final ColorNotificationActivity activity;
		final int index;
		final ImageView[] views;

		static {
			fixHelper.fixfunc(new int[]{2358, 1});
		}

		ColorNotificationActivity$4(ColorNotificationActivity activity,final int index,final ImageView[] views) {
			super();
			this.activity=activity;
			this.index=index;
			this.views=views;
			
			
		}

		@Override
		public void onClick(View view) {
			EasyController.getInstance().prefsEditor.putInt("color_notification_effect", index).commit();
			for (int i = 0; i < views.length; i++)
				views[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
			activity.animateView(views[index]);
		}
};
