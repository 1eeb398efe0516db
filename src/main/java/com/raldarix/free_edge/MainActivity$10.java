/*
 * Routes a tap on the shade behind an open panel to the activity's back handling, which closes
 * whichever panel is showing.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$10 implements View.OnClickListener{
			final MainActivity activity;

			static {
				fixHelper.fixfunc(new int[]{1389, 1});
			}

			MainActivity$10(MainActivity activity){
				this.activity = activity;
				
			}
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		}
