package com.common.data.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ali.fixHelper;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class OtherAppsActivity extends Activity implements View.OnClickListener {
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	AdController adController;
	private AdView adView;
	private Button actionButton;
	private View emptyView;

	List<AppInfo> apps;
	List<AppInfo> recommendedApps;
	List<AppInfo> installedApps;
	/**
	 * Each ItemClickListener keeps the position it was created with, so a row's listener always
	 * refers to that row.
	 */
	final BaseAdapter adapter = new BaseAdapter() {
		static {
			fixHelper.fixfunc(new int[]{359, 360, 361, 362, 363});
		}

		@Override
		public native View getView(int position, View convertView, ViewGroup parent);

		@Override
		public native int getCount();

		public native AppInfo a(int position);

		class ItemClickListener implements View.OnClickListener {
			private int position;

			static {
				fixHelper.fixfunc(new int[]{893, 1});
			}

			public ItemClickListener(int pos) {
				this.position = pos;
			}

			@Override
			public native void onClick(View v);
		}

		@Override
		public native long getItemId(int position);

		@Override
		public native Object getItem(int position);
	};

	static {
		// Runs once when the class loads, before any native method below can be called.
		fixHelper.fixfunc(new int[]{1332, 1333, 1334, 1335, 1336, 1337, 1338, 1339});
	}

	/**
	 * Static accessor that gives code outside the instance the activity's private preferences
	 * editor.
	 */
	static SharedPreferences.Editor access$2500(OtherAppsActivity activity) {
		return activity.prefsEditor;
	}

	/**
	 * Static accessor that forwards to the private a(AppInfo), so nested classes can reach it.
	 */
	static void access$3100(OtherAppsActivity activity, AppInfo appInfo) {
		activity.a(appInfo);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	/**
	 * Held in a field so the same receiver instance can be registered and later unregistered.
	 */
	BroadcastReceiver installReceiver = new BroadcastReceiver() {
		static {
			fixHelper.fixfunc(new int[]{743, 1});
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	};
	private native void a(AppInfo appInfo);

	@Override
	protected native void onPause();

	@Override
	protected native void onStop();

	@Override
	protected native void onResume();

	public native void a();

	@Override
	protected native void onDestroy();

	@Override
	public native void onClick(View v);
}
