package com.common.tool.helper;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.common.data.app.EasyController;
import com.raldarix.free_edge.tool.ShareHelper;

import java.util.Calendar;

/**
 * Helper handed to the edge panel's button listeners: the day the calendar panel shows, and the
 * system settings behind the tools panel. A tool number is its row in ShareHelper.toggleIconIds and
 * a state is the index of its drawable in that row.
 */
public class PanelHelper {
	public final Calendar day = Calendar.getInstance();
	private final Context context;

	public PanelHelper(Context context) {
		this.context = context;
	}

	public int state(int tool) {
		ContentResolver resolver = context.getContentResolver();
		switch (tool) {
		case 0:
			BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
			return bluetooth != null && bluetooth.isEnabled() ? 1 : 0;
		case 1:
			return wifi().isWifiEnabled() ? 1 : 0;
		case 2:
			// rotation lock is on when auto-rotation is off
			return Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 0 ? 1 : 0;
		case 3:
			return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
		case 4:
			return ContentResolver.getMasterSyncAutomatically() ? 1 : 0;
		case 5:
			int mode = audio().getRingerMode();
			return mode == AudioManager.RINGER_MODE_NORMAL ? 0 : mode == AudioManager.RINGER_MODE_SILENT ? 1 : 2;
		case 9:
			// the lock keeps the edge handle where it is
			return EasyController.getInstance().prefs.getBoolean("edge_location_can_move", ShareHelper.isHapticOn) ? 0 : 1;
		default:
			return 0;
		}
	}

	public void toggle(int tool) {
		boolean on = state(tool) == 1;
		switch (tool) {
		case 0:
			BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
			if (on)
				bluetooth.disable();
			else
				bluetooth.enable();
			break;
		case 1:
			// Android 10 and later let only the user switch wifi: show the system wifi panel then
			if (!wifi().setWifiEnabled(!on))
				context.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
			break;
		case 2:
			putSystem(Settings.System.ACCELEROMETER_ROTATION, on ? 1 : 0);
			break;
		case 3:
			putSystem(Settings.System.SCREEN_BRIGHTNESS_MODE, on ? 0 : 1);
			break;
		case 4:
			ContentResolver.setMasterSyncAutomatically(!on);
			break;
		case 6:
			context.startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
			break;
		case 9:
			ShareHelper.isHapticOn = on;
			EasyController.getInstance().prefsEditor.putBoolean("edge_location_can_move", on).commit();
			break;
		}
	}

	public void setRingerMode(int mode) {
		audio().setRingerMode(mode);
	}

	private void putSystem(String key, int value) {
		if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context))
			Settings.System.putInt(context.getContentResolver(), key, value);
		else
			context.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
					Uri.parse("package:" + context.getPackageName())));
	}

	private WifiManager wifi() {
		return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	private AudioManager audio() {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}
}
