/*
 * Buy button of the remove-ads panel: closes the panel, then starts the purchase of the first
 * product id. setupContext sets that id to remove_ads, and the result comes back through
 * buyProductCall.
 */
package com.raldarix.free_edge;

import android.view.View;

import com.ali.fixHelper;

class MainActivity$6 implements
					View.OnClickListener {
				
				final MainActivity activity;
				
				final View view ;

				static {
					fixHelper.fixfunc(new int[]{823, 1});
				}
				
				MainActivity$6(MainActivity activity, View v){
					this.activity = activity;
					this.view = v;
				}
				@Override
				public void onClick(View v) {
					activity.dismiss(view);
					activity.billingHelper.buyProduct(activity.productIds.get(0));
				}
					

			}
