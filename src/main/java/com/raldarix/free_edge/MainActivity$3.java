/*
 * Posted by startTimer() one second after a toggle; it allows toggling again, so the edge service
 * is switched at most once per second.
 */
package com.raldarix.free_edge;

import com.ali.fixHelper;

class MainActivity$3	implements Runnable {
				
				final MainActivity activity;

				static {
					fixHelper.fixfunc(new int[]{1023, 1});
				}
				
				MainActivity$3(MainActivity activity){
					this.activity = activity;
				}
				@Override
				public void run() {
					activity.canRefresh = true;
				}
					
			}
