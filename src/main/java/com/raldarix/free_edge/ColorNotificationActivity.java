/*
 * Settings screen for a color notification: an on/off switch, nine color buttons, eight effect
 * rows and a speed slider, each saved at once in EasyController's preferences. While isAnimating
 * is true, the chosen color button, found by its integer tag, gets a fade pulse every two seconds.
 * startAnimation sets the flag and refreshes the labels; onPause, the slider and an ad leaving the
 * app clear it. Each pulse reads its speed from the saved slider value when it starts.
 */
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.common.data.app.EasyController;
import com.common.tool.ads.AdController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raldarix.edge_screen_s8.R;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ColorNotificationActivity extends Activity implements
		View.OnClickListener {
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;

	private TextView statusText = null;
	private Button actionButton = null;
	/**
	 * Gates updateTask, which reposts itself only while this is true; the ad and slider listeners
	 * clear it directly.
	 */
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
	AdController adController;

	static {
		fixHelper.fixfunc(new int[]{1946, 1947, 1948, 1949, 1950, 1951, 1952, 1953});
	}

	/**
	 * Background colors for the nine color buttons in order, as ARGB ints; the saved value is the
	 * button's index, not the color itself.
	 */
	private static int[] colors = { -955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069 };

	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Only the switch toggles the on flag; any other view that reaches here is a color button,
		// and its Integer tag, set in onCreate, is saved as the color index.
		if (v == actionButton)
			preferencesEditor.putBoolean("color_notification_on", !preferences.getBoolean("color_notification_on", false));
		else
			preferencesEditor.putInt("color_notification_color", (Integer) v.getTag());
		preferencesEditor.commit();
		// Refreshes the labels and restarts the pulse, so the change shows at once.
		startAnimation();
	}

	@Override
	protected void onDestroy() {
		// Drops every pending post, updateTask included, so nothing runs after the activity is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing the flag as well as removing the callback stops a run already in progress from
		// posting itself again.
		isAnimating = false;
		handler.removeCallbacks(updateTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startAnimation();
	}

	/**
	 * Created while the activity is built on the main thread, so updateTask runs on that thread.
	 */
	final private Handler handler = new Handler();
	final private Runnable updateTask = new Runnable() {
		static {
			fixHelper.fixfunc(new int[]{2365, 1});
		}

		@Override
		public void run() {
			if (isAnimating) {
				// Finds the button whose tag equals the saved color index; the tag is an Integer,
				// so findViewWithTag matches it by equals.
				animateView(getWindow().getDecorView().findViewWithTag(preferences.getInt("color_notification_color", 0)));
				// The next pulse follows 2000 ms later, whatever the length of the current one.
				handler.postDelayed(this, 2000);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_color_notification);
		preferences = EasyController.getInstance().prefs;
		preferencesEditor = EasyController.getInstance().prefsEditor;
		adController = AdController.getInstance(this);
		statusText = (TextView) findViewById(R.id.main_cn_status);
		actionButton = (Button) findViewById(R.id.main_cn_switch);
		actionButton.setOnClickListener(this);
		findViewById(R.id.main_cn_back).setOnClickListener(new ColorNotificationActivity$2(this));
		firstButton = (Button) findViewById(R.id.main_cn_color1);
		secondButton = (Button) findViewById(R.id.main_cn_color2);
		thirdButton = (Button) findViewById(R.id.main_cn_color3);
		fourthButton = (Button) findViewById(R.id.main_cn_color4);
		fifthButton = (Button) findViewById(R.id.main_cn_color5);
		sixthButton = (Button) findViewById(R.id.main_cn_color6);
		seventhButton = (Button) findViewById(R.id.main_cn_color7);
		eighthButton = (Button) findViewById(R.id.main_cn_color8);
		ninthButton = (Button) findViewById(R.id.main_cn_color9);
		// The array order fixes each button's tag and color: button i gets tag i and colors[i].
		Button[] buttons = { firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton,
				seventhButton, eighthButton, ninthButton };
		for (int i = 0; i < buttons.length; i++) {
			// Stored as an Integer; startAnimation and updateTask find the buttons again by this
			// tag.
			buttons[i].setTag(i);
			buttons[i].setBackgroundColor(colors[i]);
			buttons[i].setOnClickListener(this);
		}
		firstLayout = (RelativeLayout) findViewById(R.id.main_cn_option1);
		secondLayout = (RelativeLayout) findViewById(R.id.main_cn_option2);
		thirdLayout = (RelativeLayout) findViewById(R.id.main_cn_option3);
		fourthLayout = (RelativeLayout) findViewById(R.id.main_cn_option4);
		fifthLayout = (RelativeLayout) findViewById(R.id.main_cn_option5);
		sixthLayout = (RelativeLayout) findViewById(R.id.main_cn_option6);
		seventhLayout = (RelativeLayout) findViewById(R.id.main_cn_option7);
		eighthLayout = (RelativeLayout) findViewById(R.id.main_cn_option8);
		RelativeLayout[] rows = { firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout,
				seventhLayout, eighthLayout };
		// The array must hold at least eight names, one for each row, or the loop below throws.
		String[] names = getResources().getStringArray(R.array.main_cn_effects);
		ImageView[] checks = new ImageView[rows.length];
		// The saved effect index, or 0 if none has been saved.
		int effect = preferences.getInt("color_notification_effect", 0);
		for (int i = 0; i < rows.length; i++) {
			((TextView) rows[i].findViewById(R.id.main_cn_label)).setText(names[i]);
			checks[i] = (ImageView) rows[i].findViewById(R.id.main_cn_check);
			checks[i].setVisibility(i == effect ? View.VISIBLE : View.INVISIBLE);
			// All rows share one checks array, so a click in one row can hide the marks of the
			// others.
			rows[i].setOnClickListener(new ColorNotificationActivity$4(this, i, checks));
		}
		SeekBar seekBar = (SeekBar) findViewById(R.id.main_cn_speed);
		// The slider starts at 5 when no speed has been saved.
		seekBar.setProgress(preferences.getInt("color_notification_speed", 5));
		seekBar.setOnSeekBarChangeListener(new ColorNotificationActivity$3(this));
		adView = new AdView(this);
		// This listener stops the pulse when an ad click leaves the app.
		adView.setAdListener(new ColorNotificationActivity$1(this));
		adView.loadAd(new AdRequest());
	}
	void startAnimation() {
		boolean on = preferences.getBoolean("color_notification_on", false);
		int color = preferences.getInt("color_notification_color", 0);
		// The two texts are opposites: when on, the status shows main_on and the switch offers
		// main_turn_off.
		statusText.setText(on ? R.string.main_on : R.string.main_off);
		actionButton.setText(on ? R.string.main_turn_off : R.string.main_turn_on);
		// Only the button whose index equals the saved color gets the check text; the others are
		// blanked.
		for (int i = 0; i < colors.length; i++)
			((Button) getWindow().getDecorView().findViewWithTag(i)).setText(i == color ? getString(R.string.main_check) : "");
		isAnimating = true;
		// Removing first keeps a single updateTask queued, even though this method is called from
		// onResume, onClick and the slider.
		handler.removeCallbacks(updateTask);
		handler.post(updateTask);
	}
	void animateView(View view) {
		AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
		// The lower the speed, the longer the fade: speed 5 gives 100 * 6 = 600 ms, speed 10 gives
		// 100 ms. Speed must not exceed 11, because setDuration rejects a negative value.
		animation.setDuration(100L * (11 - preferences.getInt("color_notification_speed", 5)));
		// One repeat in REVERSE mode fades from full to 20% opacity and back, so one pulse lasts
		// twice the duration.
		animation.setRepeatCount(1);
		animation.setRepeatMode(Animation.REVERSE);
		view.startAnimation(animation);
	}
	

}
