/*
 * Ad listener for the OtherAppsActivity banner; it holds the activity and does nothing when an ad
 * click leaves the app.
 */
package com.common.data.app;

import com.ali.fixHelper;
import com.google.android.gms.ads.AdListener;

class OtherAppsActivity$3 extends AdListener
{
  final OtherAppsActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{352, 1});
  }

  OtherAppsActivity$3(OtherAppsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onAdLeftApplication() {
  }
}
