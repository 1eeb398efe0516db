/*
 * Rate button of the exit dialog: opens this app's store page. It uses the market: scheme when the
 * Play Store package is installed and the web address otherwise, and appends the package name to
 * either one.
 */
package com.raldarix.free_edge;

import android.view.View;

import android.content.Intent;
import android.net.Uri;
import com.ali.fixHelper;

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
				public void onClick(View v) {
					String url = activity.isInstalled("com.android.vending") ? "market://details?id="
							: "https://play.google.com/store/apps/details?id=";
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + activity.getPackageName())));
				}
				

			}
