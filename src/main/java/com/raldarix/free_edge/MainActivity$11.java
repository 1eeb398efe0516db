/*
 * Consumes every touch it receives, so touches inside an open panel never fall through to the
 * shade or to the views underneath.
 */
package com.raldarix.free_edge;

import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class MainActivity$11 implements View.OnTouchListener{
			
			final MainActivity activity;

			static {
				fixHelper.fixfunc(new int[]{1451, 1});
			}
			
			MainActivity$11(MainActivity activity){
				this.activity = activity;
			}
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		}
