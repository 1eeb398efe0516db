/*
 * Screen that inflates the main_privacy layout and keeps a reference to its root view; its other
 * lifecycle methods only defer to the superclass.
 */
package com.common.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;

/**
 * Activity holding preferences, an editor and a root view.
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

  @Override
  protected void finalize()
  {
    // A Throwable from the superclass finalizer is caught and dropped, so it does not propagate
    // out of finalize.
    try
    {
      super.finalize();
    }
    catch (Throwable e)
    {
    }
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.main_privacy);
    rootView = findViewById(R.id.main_privacy_root);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
  }
}
