package com.common.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldarix.edge_screen_s8.R;
import com.common.tool.ads.AdController;
import com.common.tool.search.InnTagView;
import com.common.tool.search.TagItem;
import com.common.tool.search.OnTagClickListener;
import com.common.tool.wallpaper.RoundedImageView;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Only silences lint for API 16 calls; nothing here checks the device version at run time.
 */
@TargetApi(16)
public class Effect_select_activity extends Activity implements View.OnClickListener, OnTagClickListener {
    private static int defaultIndex;
    private static int[] colorPalette;
    public static boolean enabled;
    public static String[] categoryNames;
    private AdView adView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private InnTagView tagView;
    private List items;
    AdController helper;
    View previewView;
    Button applyButton;
    View skipView;
    Button resetButton;
    View firstView;
    View secondView;
    View thirdView;
    TextView titleView;
    View divider;

    RoundedImageView image1;
    RoundedImageView image2;
    RoundedImageView image3;
    RoundedImageView image4;
    RoundedImageView image5;
    RoundedImageView image6;
    RoundedImageView image7;
    RoundedImageView image8;
    RoundedImageView image9;

    Button button1;
    Button button2;
    Button button3;

    /**
     * Starts at -1, which matches no array index, until a position is chosen.
     */
    public int selectedPosition = -1;

    /**
     * Six entries; the first and last name the same drawable.
     */
    int[] previewDrawables = new int[] {
            R.drawable.ic_launcher2_effect,
            R.drawable.i_market_effect,
            R.drawable.z_people,
            R.drawable.s_image_effect,
            R.drawable.a_iconback3,
            R.drawable.ic_launcher2_effect,
    };

    /**
     * Seven values, as many as categoryNames holds.
     */
    int[] sizes = new int[] { 13, 4, 17, 14, 12, 6, 5 };

    private TextView titleLabel = null;
    private Button backButton = null;

    /**
     * highlightColors, tintColors and the static colorPalette hold the same nine values in the
     * same order; change all three together or they disagree.
     */
    private int[] highlightColors = {
            -955103,
            -1396735,
            -9392626,
            -16732001,
            -15750429,
            -971158,
            -1,
            -6543440,
            -12758069
    };

    private int[] tintColors = {
            -955103,
            -1396735,
            -9392626,
            -16732001,
            -15750429,
            -971158,
            -1,
            -6543440,
            -12758069
    };

    // the native method bodies are registered through fixHelper before the static fields are set
    static {
        fixHelper.fixfunc(new int[]{1981, 1982, 1983, 1984, 1985, 1986, 1987, 1988, 1989, 1990, 1991, 1992});
        __clinit__();
    }

    /**
     * Package-level accessors let the numbered listener classes reach private fields; the editor
     * itself is returned, so writes through it go to this activity's preferences.
     */
    static SharedPreferences.Editor access$2500(Effect_select_activity activity) {
        return activity.prefsEditor;
    }

    static InnTagView access$3100(Effect_select_activity activity) {
        return activity.tagView;
    }

    /**
     * Shared by every instance; it is 1 once the class has loaded.
     */
    static int access$3200() {
        return defaultIndex;
    }

    static void __clinit__() {
        // Every instance sees these statics; enabled is public, so code outside this class may
        // change it after load.
        enabled = false;
        categoryNames = new String[]{"Galaxy", "Nature", "Sea", "iPhone7", "Abstract", "Animal", "Building"};
        defaultIndex = 1;
        colorPalette = new int[]{-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069};
    }

    /**
     * Each method declared native below throws UnsatisfiedLinkError if no body is registered when
     * Android calls it.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onTagClick(TagItem item);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void refreshPreview();

    public native boolean hasStoredSelection();

    native void updateSelection();

    public native void saveSelection();

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();

    @Override
    protected native void finalize();
}
