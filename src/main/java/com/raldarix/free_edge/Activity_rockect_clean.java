package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.tool.ads.AdController;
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

	/**
	 * Null until assigned. Nothing in the constructor sets these fields.
	 */
	private TextView statusText = null;
	private Button actionButton = null;

	Button stopButton;
	/** google广告 */
	private AdView adView;
	/** 广告控制器 */
	AdController cleaner;

	static {
		// Runs once when the class is loaded, before onCreate or any other method here.
		fixHelper.fixfunc(new int[]{2600, 2601, 2602, 2603, 2604, 2605, 2606, 2607});
	}
	
	@Override
	protected native void finalize();

	@Override
	public native void onClick(View v);

	
	
	@Override
	protected native void onDestroy();

	@Override
	protected native void onResume();

	@Override
	public native void onPause();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	public native boolean isCleaning();
	
	native void clean();

	
}
