/*
 * Listener attached by dismiss(). When the fade-out ends it sets the captured view to GONE,
 * because without that the view would show again once the animation stops. The start and repeat
 * callbacks need no handling.
 */
package com.raldarix.free_edge;

import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class MainActivity$2 implements
		Animation.AnimationListener {
			
			final MainActivity activity;
			
			final View view;

			static {
				fixHelper.fixfunc(new int[]{1011, 1012, 1013});
			}
			
			MainActivity$2(MainActivity activity, View v){
				this.activity = activity;
				this.view = v;
			}
			@Override
			public void onAnimationStart(Animation animation) {
			}
				

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
			}

		}
