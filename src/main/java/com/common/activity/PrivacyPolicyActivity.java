package com.common.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

/**
 * Activity holding preferences, an editor and a root view. Every lifecycle method here is native.
 */
public class PrivacyPolicyActivity extends Activity
{
  SharedPreferences preferences;
  SharedPreferences.Editor preferencesEditor;
  private View rootView;

  static
  {
    fixHelper.fixfunc(new int[] { 1918, 1919, 1920, 1921, 1922 });
  }

  /**
   * Runs on the finalizer thread at an unspecified time, if ever.
   */
  @Override
  protected native void finalize();

  @Override
  protected native void onCreate(Bundle paramBundle);

  @Override
  protected native void onDestroy();

  @Override
  public native void onPause();

  @Override
  protected native void onResume();
}
