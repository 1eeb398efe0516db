/*
 * Lists the apps named in two string arrays above a banner ad. loadApps builds the rows with apps
 * not yet installed first, and the adapter shows each with an Open or Install button. Tapping a
 * row or its button calls openApp, which launches the app or its store page. A receiver for
 * package additions rebuilds the list while the activity lives, and the back button finishes it.
 */
package com.common.data.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class OtherAppsActivity extends Activity implements View.OnClickListener {
	/**
	 * Taken from EasyController, so writes through this editor land in the shared "edge"
	 * preferences.
	 */
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	AdController adController;
	private AdView adView;
	private Button actionButton;
	private View emptyView;

	/**
	 * apps is the displayed order, recommendedApps then installedApps; loadApps replaces all three
	 * lists on each call.
	 */
	List<AppInfo> apps;
	List<AppInfo> recommendedApps;
	List<AppInfo> installedApps;
	/**
	 * Reads apps on every call, so loadApps must assign the new list before notifyDataSetChanged.
	 * Row views are reused when convertView is given.
	 */
	final BaseAdapter adapter = new BaseAdapter() {
		static {
			fixHelper.fixfunc(new int[]{359, 360, 361, 362, 363});
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null)
				convertView = LayoutInflater.from(OtherAppsActivity.this).inflate(R.layout.other_row, parent, false);
			AppInfo info = getApp(position);
			((ImageView) convertView.findViewById(R.id.other_icon)).setImageResource(info.iconRes);
			((TextView) convertView.findViewById(R.id.other_title)).setText(info.getTitle());
			Button button = (Button) convertView.findViewById(R.id.other_action);
			// info is the same instance loadApps put into installedApps, so contains finds it even
			// if AppInfo does not override equals.
			button.setText(installedApps.contains(info) ? R.string.other_open : R.string.other_install);
			// A new listener on every bind keeps a recycled view tied to its current position; the
			// row and the button do the same thing.
			ItemClickListener listener = new ItemClickListener(position);
			convertView.setOnClickListener(listener);
			button.setOnClickListener(listener);
			return convertView;
		}

		@Override
		public int getCount() {
			return apps.size();
		}

		public AppInfo getApp(int position) {
			return apps.get(position);
		}

		class ItemClickListener implements View.OnClickListener {
			private int position;

			static {
				fixHelper.fixfunc(new int[]{893, 1});
			}

			public ItemClickListener(int pos) {
				this.position = pos;
			}

			@Override
			public void onClick(View v) {
				OtherAppsActivity.access$3100(OtherAppsActivity.this, getApp(position));
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return getApp(position);
		}
	};

	static {
		fixHelper.fixfunc(new int[]{1332, 1333, 1334, 1335, 1336, 1337, 1338, 1339});
	}

	/**
	 * Static accessor that hands the activity's preference editor to code outside it.
	 */
	static SharedPreferences.Editor access$2500(OtherAppsActivity activity) {
		return activity.prefsEditor;
	}

	/**
	 * Static accessor that forwards to the private openApp(AppInfo), so nested classes can reach it.
	 */
	static void access$3100(OtherAppsActivity activity, AppInfo appInfo) {
		activity.openApp(appInfo);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_apps);
		prefs = EasyController.getInstance().prefs;
		prefsEditor = EasyController.getInstance().prefsEditor;
		adController = AdController.getInstance(getApplicationContext());
		actionButton = (Button) findViewById(R.id.other_back);
		actionButton.setOnClickListener(this);
		emptyView = findViewById(R.id.other_empty);
		ListView list = (ListView) findViewById(R.id.other_list);
		list.setEmptyView(emptyView);
		// Runs before setAdapter so apps is non-null when the ListView first calls getCount.
		loadApps();
		list.setAdapter(adapter);
		// Only additions are heard; an uninstall while the screen is open leaves its label as
		// Open.
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		registerReceiver(installReceiver, filter);
		adView = new AdView(this);
		adView.setAdListener(new OtherAppsActivity$3(this));
		adView.loadAd(new AdRequest());
		((ViewGroup) findViewById(R.id.other_ad)).addView(adView);
	}

	BroadcastReceiver installReceiver = new BroadcastReceiver() {
		static {
			fixHelper.fixfunc(new int[]{743, 1});
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			loadApps();
		}
	};
	private void openApp(AppInfo appInfo) {
		// an installed app opens; a missing one (or one with nothing to open) goes to the store
		Intent intent = getPackageManager().getLaunchIntentForPackage(appInfo.getPackageName());
		if (intent == null)
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appInfo.getPackageName()));
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	public void loadApps() {
		// the recommended apps not yet installed first, then the installed ones
		String[] packages = getResources().getStringArray(R.array.other_app_packages);
		String[] names = getResources().getStringArray(R.array.other_app_names);
		apps = new ArrayList<AppInfo>();
		recommendedApps = new ArrayList<AppInfo>();
		installedApps = new ArrayList<AppInfo>();
		// names must be at least as long as packages, or names[i] throws. Every entry gets the
		// same generic icon.
		for (int i = 0; i < packages.length; i++) {
			AppInfo info = new AppInfo(names[i]);
			info.setPackageName(packages[i]);
			info.iconRes = R.drawable.other_app;
			if (ShareHelper.isPackageInstalled(this, packages[i]))
				installedApps.add(info);
			else
				recommendedApps.add(info);
		}
		apps.addAll(recommendedApps);
		apps.addAll(installedApps);
		// Called from onCreate before the adapter is attached, and again from installReceiver.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver in onCreate; a receiver left registered past onDestroy
		// leaks the activity.
		unregisterReceiver(installReceiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Only the back button uses this listener, so any click here closes the screen.
		finish();
	}
}
