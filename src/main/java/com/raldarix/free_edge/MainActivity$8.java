/*
 * Passed to TaskExecutor after a picked image has decoded, so applyWallpaper is not run inline in
 * onActivityResult.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class MainActivity$8 implements Runnable {
			
			final MainActivity activity;

			static {
				fixHelper.fixfunc(new int[]{900, 1});
			}

			MainActivity$8(MainActivity activity){
				this.activity = activity;
			}
			@Override
			public void run() {
				activity.applyWallpaper();
			}
				
			

		}
