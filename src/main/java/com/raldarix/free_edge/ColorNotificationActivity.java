package com.raldarix.free_edge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdView;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ColorNotificationActivity extends Activity implements
		View.OnClickListener {
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;

	private TextView statusText = null;
	private Button actionButton = null;
	boolean isAnimating = false;

	RelativeLayout firstLayout;
	RelativeLayout secondLayout;
	RelativeLayout thirdLayout;
	RelativeLayout fourthLayout;
	RelativeLayout fifthLayout;
	RelativeLayout sixthLayout;

	RelativeLayout seventhLayout;
	RelativeLayout eighthLayout;
	Button firstButton;
	Button secondButton;
	Button thirdButton;
	Button fourthButton;
	Button fifthButton;
	Button sixthButton;
	Button seventhButton;
	Button eighthButton;
	Button ninthButton;
	private AdView adView;
	/** 广告控制器 */
	AdController cleaner;

	static {
		fixHelper.fixfunc(new int[]{1946, 1947, 1948, 1949, 1950, 1951, 1952, 1953});
	}

	/**
	 * Packed ARGB color ints. They are negative because the alpha byte sets the sign bit. The
	 * array is static and shared by every instance. It holds nine values, as many as there are
	 * buttons.
	 */
	private static int[] colors = { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };

	@Override
	protected native void finalize();

	@Override
	public native void onClick(View v);

	@Override
	protected native void onDestroy();

	@Override
	public native void onPause();

	@Override
	protected native void onResume();

	/**
	 * Created with the activity on the main thread, so the tasks it runs execute on the main
	 * thread.
	 */
	final private Handler handler = new Handler();
	/**
	 * The task holds the activity. Any copy still posted to the handler keeps the activity
	 * reachable.
	 */
	final private Runnable updateTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{2365, 1});
		}

		@Override
		public native void run();
	};

	@Override
	protected native void onCreate(Bundle savedInstanceState);
	native void startAnimation();
	native void animateView(View view);
	

}
