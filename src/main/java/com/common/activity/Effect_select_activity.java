/*
 * Screen for choosing an edge effect: a category, picked through a tag view or a row of seven
 * buttons, and one of up to nine preview images in that category. onCreate wires every listener,
 * builds one tag per category name with its image count, then calls updateSelection to restore the
 * stored category and image from the preferences owned by EasyController. Category and image
 * clicks only change selectedCategory and selectedPosition and redraw through refreshPreview.
 * Nothing is stored until saveSelection writes effect_category and effect_position. The on and off
 * buttons write type_icon immediately, and saving also switches the effect on.
 */
package com.common.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.common.data.app.EasyController;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.tool.ShareHelper;
import com.common.tool.ads.AdController;
import com.common.tool.search.InnTagView;
import com.common.tool.search.TagItem;
import com.common.tool.search.OnTagClickListener;
import com.common.tool.wallpaper.RoundedImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

@TargetApi(16)
public class Effect_select_activity extends Activity implements View.OnClickListener, OnTagClickListener {
    /**
     * Category shown when nothing is stored. __clinit__ sets it to 1, and the reset handler reads
     * it through access$3200.
     */
    private static int defaultIndex;
    private static int[] colorPalette;
    /**
     * Set true by the on handler and false by the off handler. Being static, it outlives this
     * activity instance.
     */
    public static boolean enabled;
    /**
     * Seven category names. Their order is the index shared by sizes, the tags, the category
     * buttons and the stored effect_category value.
     */
    public static String[] categoryNames;
    private AdView adView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private InnTagView tagView;
    private List items;
    AdController adController;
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
     * Index of the chosen image, 0 to 8, or -1 for none. A value of -1 blocks saving and frames no
     * image.
     */
    public int selectedPosition = -1;
    /** Position of the chosen category tag. */
    int selectedCategory;
    /** The category bar, one button per category name. */
    Button[] categoryButtons;

    /**
     * Six drawables cycled over the nine images by index modulo six, so image 6 shows the same
     * drawable as image 0.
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
     * Image count per category, aligned with categoryNames. refreshPreview shows at most nine:
     * Nature shows 4, and Galaxy's 13 shows all nine.
     */
    int[] sizes = new int[] { 13, 4, 17, 14, 12, 6, 5 };

    private TextView titleLabel = null;
    private Button backButton = null;

    /**
     * Frame colour per image index. The nine entries match the nine images, so indices 0 to 8 are
     * all in range.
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
     * access$2500, access$3100 and access$3200 let the listener classes reach the private editor,
     * tag view and default index.
     */
    static SharedPreferences.Editor access$2500(Effect_select_activity activity) {
        return activity.prefsEditor;
    }

    static InnTagView access$3100(Effect_select_activity activity) {
        return activity.tagView;
    }

    static int access$3200() {
        return defaultIndex;
    }

    static void __clinit__() {
        enabled = false;
        categoryNames = new String[]{"Galaxy", "Nature", "Sea", "iPhone7", "Abstract", "Animal", "Building"};
        defaultIndex = 1;
        colorPalette = new int[]{-955103, -1396735, -9392626, -16732001, -15750429, -971158, -1, -6543440, -12758069};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.effect_select);
        // The prefs and editor are the controller's own, so writes made here are the values that
        // code reading through EasyController sees.
        prefs = EasyController.getInstance().prefs;
        prefsEditor = EasyController.getInstance().prefsEditor;
        adController = AdController.getInstance(getApplicationContext());
        titleLabel = (TextView) findViewById(R.id.effect_title);
        backButton = (Button) findViewById(R.id.effect_back);
        backButton.setOnClickListener(new Effect_select_activity$8(this));
        applyButton = (Button) findViewById(R.id.effect_apply);
        applyButton.setOnClickListener(new Effect_select_activity$9(this));
        resetButton = (Button) findViewById(R.id.effect_reset);
        resetButton.setOnClickListener(new Effect_select_activity$10(this));
        previewView = findViewById(R.id.effect_preview);
        image1 = (RoundedImageView) findViewById(R.id.effect_image1);
        image2 = (RoundedImageView) findViewById(R.id.effect_image2);
        image3 = (RoundedImageView) findViewById(R.id.effect_image3);
        image4 = (RoundedImageView) findViewById(R.id.effect_image4);
        image5 = (RoundedImageView) findViewById(R.id.effect_image5);
        image6 = (RoundedImageView) findViewById(R.id.effect_image6);
        image7 = (RoundedImageView) findViewById(R.id.effect_image7);
        image8 = (RoundedImageView) findViewById(R.id.effect_image8);
        image9 = (RoundedImageView) findViewById(R.id.effect_image9);
        RoundedImageView[] images = {image1, image2, image3, image4, image5, image6, image7, image8, image9};
        for (int i = 0; i < images.length; i++) {
            // The tag holds the image index, and onClick reads it back as selectedPosition.
            images[i].setTag(i);
            images[i].setOnClickListener(this);
        }
        items = new ArrayList();
        for (int i = 0; i < categoryNames.length; i++) {
            TagItem item = new TagItem();
            // The tag label is formatted from the name and its image count, for example Nature
            // with 4.
            item.setText(getString(R.string.effect_tag, categoryNames[i], sizes[i]));
            items.add(item);
        }
        tagView = (InnTagView) findViewById(R.id.effect_tags);
        tagView.setTags(items);
        tagView.setInnTagClickListem(this);
        titleLabel.setOnClickListener(new Effect_select_activity$11(this, tagView));
        ViewGroup bar = (ViewGroup) findViewById(R.id.effect_categories);
        categoryButtons = new Button[categoryNames.length];
        for (int i = 0; i < categoryButtons.length; i++) {
            // The category buttons are the bar's first seven children, in order, so the layout
            // must supply at least seven.
            categoryButtons[i] = (Button) bar.getChildAt(i);
            categoryButtons[i].setText(categoryNames[i]);
        }
        categoryButtons[0].setOnClickListener(new Effect_select_activity$2(this, categoryButtons));
        categoryButtons[1].setOnClickListener(new Effect_select_activity$3(this, categoryButtons));
        categoryButtons[2].setOnClickListener(new Effect_select_activity$4(this, categoryButtons));
        categoryButtons[3].setOnClickListener(new Effect_select_activity$5(this, categoryButtons));
        categoryButtons[4].setOnClickListener(new Effect_select_activity$6(this, categoryButtons));
        categoryButtons[5].setOnClickListener(new Effect_select_activity$7(this, categoryButtons));
        categoryButtons[6].setOnClickListener(new Effect_select_activity$18(this, categoryButtons));
        button1 = (Button) findViewById(R.id.effect_on);
        button2 = (Button) findViewById(R.id.effect_off);
        // Each on/off handler gets both buttons so it can select itself and deselect the other.
        button1.setOnClickListener(new Effect_select_activity$15(this, button1, button2));
        button2.setOnClickListener(new Effect_select_activity$16(this, button1, button2));
        adView = new AdView(this);
        adView.setAdListener(new Effect_select_activity$1(this));
        adView.loadAd(new AdRequest());
        ((ViewGroup) findViewById(R.id.effect_ad)).addView(adView);
        // Called last because it clicks the on/off buttons and redraws the images, tags and
        // category buttons, all of which must already be found.
        updateSelection();
    }

    @Override
    public void onTagClick(TagItem item) {
        // another category: its images are others, so the image choice starts over
        selectedCategory = item.position;
        selectedPosition = -1;
        refreshPreview();
    }

    @Override
    public void onClick(View v) {
        // Only the nine images use this listener, and each carries an Integer tag, so the cast
        // holds.
        selectedPosition = (Integer) v.getTag();
        refreshPreview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshPreview() {
        // a category shows as many images as it has, up to nine; the chosen one is framed
        RoundedImageView[] images = {image1, image2, image3, image4, image5, image6, image7, image8, image9};
        for (int i = 0; i < images.length; i++) {
            images[i].setImageResource(previewDrawables[i % previewDrawables.length]);
            // For category 5, which has 6 images, images 0 to 5 are visible and 6 to 8 are
            // INVISIBLE. INVISIBLE keeps their space, so the grid does not shift.
            images[i].setVisibility(i < sizes[selectedCategory] ? View.VISIBLE : View.INVISIBLE);
            // Only the chosen image gets its colour. With -1 no index matches, so every frame is
            // cleared.
            images[i].setBackgroundColor(i == selectedPosition ? highlightColors[i] : Color.TRANSPARENT);
        }
        // The button for the current category is marked whether the choice came from a tag or a
        // button.
        for (int i = 0; i < categoryButtons.length; i++)
            categoryButtons[i].setSelected(i == selectedCategory);
        ((ImageView) previewView).setImageResource(previewDrawables[Math.max(selectedPosition, 0) % previewDrawables.length]);
        titleLabel.setText(categoryNames[selectedCategory]);
    }

    public boolean hasStoredSelection() {
        // True once saveSelection has stored an image, and false again after the reset handler
        // removes the key.
        return prefs.contains("effect_position");
    }

    void updateSelection() {
        // The defaults are category 1 and no image, the same state the reset handler leaves.
        selectedCategory = prefs.getInt("effect_category", defaultIndex);
        selectedPosition = prefs.getInt("effect_position", -1);
        // the on/off pair shows and keeps the switch
        (ShareHelper.isDebugMode ? button1 : button2).performClick();
        // The tag is selected without calling onTagClick, so the stored position survives into
        // refreshPreview.
        tagView.setSelectView(selectedCategory);
        refreshPreview();
    }

    public void saveSelection() {
        // Saving is refused when no image is chosen, and nothing is written.
        if (selectedPosition < 0) {
            Toast.makeText(this, R.string.effect_choose, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both keys go in one commit, so the category and image are stored together.
        prefsEditor.putInt("effect_category", selectedCategory).putInt("effect_position", selectedPosition).commit();
        // The on handler stores type 4 and applies it, so saving also switches the effect on.
        button1.performClick();
        Toast.makeText(this, R.string.effect_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
        }
    }
}
