/*
 * Close or cancel button of a panel: fades out the panel view captured at construction, not the
 * button that was clicked.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$12 implements View.OnClickListener{
			final MainActivity activity;
			
			final View view ;

			static {
				fixHelper.fixfunc(new int[]{1429, 1});
			}

			MainActivity$12(MainActivity activity, View view){
				this.activity = activity;
				this.view = view;
			}
			@Override
			public void onClick(View v) {
				activity.dismiss(view);
			}
		}
