/*
 * Attached to every color swatch. Each swatch's tag holds its COLORS index, which is saved as the
 * edge color before the color panel fades out.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$7 implements
					View.OnClickListener {
				
				final MainActivity activity;
				
				final View view;

				static {
					fixHelper.fixfunc(new int[]{831, 1});
				}
				
				MainActivity$7(MainActivity activity, View v){
					this.activity = activity;
					this.view = v;
				}
				@Override
				public void onClick(View v) {
					activity.setColorIndex((Integer) v.getTag());
					activity.dismiss(view);
				}
					

			}
