/*
 * Click listener of one app slot on the apps page. The slot index comes from the icon's tag, which
 * createContentView sets, and selects an entry of ShareHelper.appInfoList. An entry with no
 * package makes the activity offer an app picker for that slot. Otherwise the app's launcher
 * activity is started and the panel activity finishes.
 */
package com.raldarix.free_edge.panel;

import android.content.Intent;
import com.common.data.app.AppInfo;
import com.raldarix.free_edge.EdgeActivity;
import com.raldarix.free_edge.tool.ShareHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

class EdgePanelAdapter$32
implements View.OnClickListener
{
  final EdgePanelAdapter adapter;
  final ImageView imageView;
  final TextView textView;
  
  static
  {
    fixHelper.fixfunc(new int[] { 2179, 1 });
  }
  
  EdgePanelAdapter$32(EdgePanelAdapter paramEdgePanelAdapter, ImageView paramImageView, TextView paramTextView)
  {
    adapter = paramEdgePanelAdapter;
    imageView = paramImageView;
    textView = paramTextView;
  }
  
  @Override
  public void onClick(View paramView) {
    // a filled slot opens its app, an empty one asks which app to put there
    int slot = (Integer) imageView.getTag();
    AppInfo app = ShareHelper.appInfoList.get(slot);
    EdgeActivity activity = (EdgeActivity) imageView.getContext();
    if (app.getPackageName() == null) {
      activity.pickApp(slot);
      return;
    }
    // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class starts the app the way its launcher
    // icon would; FLAG_ACTIVITY_NEW_TASK puts it in its own task.
    activity.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app.getPackageName(), app.getClassName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    // Closes the panel activity once the app has been started.
    activity.finish();
  }
}
