/*
 * Screen that frees memory by killing other apps' background processes and reports how much memory
 * was gained. onCreate connects the buttons to separate listener classes, adds a banner ad and
 * runs clean() at once. The clean-again button runs clean() again later. A boolean in the shared
 * preferences marks a clean in progress, so a call that finds it set returns at once. The
 * preferences and editor come from EasyController's single instance, which other screens use too.
 */
package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.data.app.EasyController;
import com.common.tool.overlay.SwitchOverlay;
import com.raldarix.edge_screen_s8.R;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * 火箭加速清理
 * 
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Activity_rockect_clean extends Activity implements
		View.OnClickListener {
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;

	private TextView statusText = null;
	private Button actionButton = null;

	Button stopButton;
	/** google广告 */
	private AdView adView;
	/** 广告控制器 */
	AdController adController;

	static {
		fixHelper.fixfunc(new int[]{2600, 2601, 2602, 2603, 2604, 2605, 2606, 2607});
	}
	
	/**
	 * Only forwards to Object.finalize, swallowing anything it throws.
	 */
	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
		}
	}

	@Override
	public void onClick(View v) {
		// each button has its own listener ($3 close, $5 clean again, $6 stop)
	}

	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rocket_clean);
		// These must be set before clean() runs, because isCleaning and the flag writes use them.
		preferences = EasyController.getInstance().prefs;
		preferencesEditor = EasyController.getInstance().prefsEditor;
		adController = AdController.getInstance(getApplicationContext());
		statusText = (TextView) findViewById(R.id.rocket_status);
		actionButton = (Button) findViewById(R.id.rocket_again);
		stopButton = (Button) findViewById(R.id.rocket_stop);
		// The overlay container; clean() looks it up again by the same id and refills it.
		RelativeLayout layer = (RelativeLayout) findViewById(R.id.rocket_layer);
		actionButton.setOnClickListener(new Activity_rockect_clean$5(this, layer, statusText, stopButton));
		stopButton.setOnClickListener(new Activity_rockect_clean$6(this, layer, stopButton));
		findViewById(R.id.rocket_close).setOnClickListener(new Activity_rockect_clean$3(this));
		adView = new AdView(this);
		adView.setAdListener(new Activity_rockect_clean$1(this));
		// The banner is added to the rocket_ad container after its load request has been made.
		adView.loadAd(new AdRequest());
		((ViewGroup) findViewById(R.id.rocket_ad)).addView(adView);
		// Runs on the main thread inside onCreate, so killing processes and reading memory happen
		// before the screen is first shown.
		clean();
	}

	public boolean isCleaning() {
		// clean() writes the same key true at its start and false at its end; the default is false
		// when the key is absent.
		return preferences.getBoolean("rocket_is_open_or_not", false);
	}
	
	void clean() {
		// the flag is on while a clean runs; EasyController clears one left over from a crash
		if (isCleaning())
			return;
		// commit() writes synchronously, so the flag is stored before any process is killed.
		preferencesEditor.putBoolean("rocket_is_open_or_not", true).commit();
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo before = new ActivityManager.MemoryInfo();
		manager.getMemoryInfo(before);
		// Every package of every running process is passed to killBackgroundProcesses except this
		// app's own package; the call needs the KILL_BACKGROUND_PROCESSES permission.
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses())
			for (String packageName : process.pkgList)
				if (!packageName.equals(getPackageName()))
					manager.killBackgroundProcesses(packageName);
		ActivityManager.MemoryInfo after = new ActivityManager.MemoryInfo();
		manager.getMemoryInfo(after);
		// Available memory after minus before, in whole megabytes; a drop is clamped to 0.
		// Example: 812 MB before and 1045 MB after reports 233, and integer division turns 1.9 MB
		// into 1.
		long freed = Math.max(0, after.availMem - before.availMem) / (1024 * 1024);
		RelativeLayout layer = (RelativeLayout) findViewById(R.id.rocket_layer);
		// Cleared first so repeated cleans do not stack overlays in the layer.
		layer.removeAllViews();
		new SwitchOverlay(this, getApplicationContext(), layer, false).show();
		statusText.setText(getString(R.string.rocket_freed, freed));
		// Reset only on a normal return; if anything above throws, the flag stays true and later
		// calls return early.
		preferencesEditor.putBoolean("rocket_is_open_or_not", false).commit();
	}

	
}
