package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the activity passed in, so a view holding this listener keeps the
 * activity reachable.
 */
class MainActivity$5 implements
					View.OnClickListener {
				
				final MainActivity activity;

				static {
					fixHelper.fixfunc(new int[]{863, 1});
				}

				MainActivity$5(MainActivity activity){
					this.activity = activity;
				}
				@Override
				public native void onClick(View v);
				

			}
