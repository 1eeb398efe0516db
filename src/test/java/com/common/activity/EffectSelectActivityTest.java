/*
 * Drives the effect chooser screen under Robolectric the way a user would. The user taps category
 * tags or the matching category-bar buttons, picks an image, applies, reopens, switches the effect
 * off and resets. Each start() builds a fresh activity, so any state that carries over between
 * instances must come from the preferences effect_category and effect_position or from the static
 * enabled flag. The first test is one long sequence whose later steps rely on the earlier apply.
 * The second starts from clean preferences and checks that reset drops the stored choice.
 */
package com.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.common.data.app.EasyController;
import com.common.tool.search.TagItem;
import com.common.tool.wallpaper.RoundedImageView;
import com.raldarix.edge_screen_s8.R;
import com.raldarix.free_edge.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectSelectActivityTest {

	/**
	 * Runs the full create-start-resume setup with an explicit Intent, so each call yields a new
	 * instance that reads its state from preferences and statics.
	 */
	private static Effect_select_activity start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Effect_select_activity.class);
		return Robolectric.buildActivity(Effect_select_activity.class, intent).setup().get();
	}

	/**
	 * Returns the TagItem at a position in the tag view returned by access$3100, casting getTags()
	 * through a raw List. In the checks below, position n matches categoryButtons[n].
	 */
	private static TagItem tag(Effect_select_activity a, int position) {
		return (TagItem) ((List) Effect_select_activity.access$3100(a).getTags()).get(position);
	}

	/**
	 * Counts how many of the nine image slots are VISIBLE. The count is capped at nine, so Nature
	 * gives 4 while Galaxy, with 13 images, gives 9.
	 */
	private static int visibleImages(Effect_select_activity a) {
		int n = 0;
		for (RoundedImageView v : new RoundedImageView[]{a.image1, a.image2, a.image3, a.image4, a.image5,
				a.image6, a.image7, a.image8, a.image9})
			n += v.getVisibility() == View.VISIBLE ? 1 : 0;
		return n;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h720dp")
	public void choosesAppliesAndKeepsTheEffect() throws Exception {
		// These are the app-wide preferences that apply writes and that each new instance reads
		// back.
		SharedPreferences prefs = EasyController.getInstance().prefs;
		Effect_select_activity a = start();
		// seven category tags with their sizes; the default one (Nature, 4 images) is chosen
		assertEquals(7, Effect_select_activity.access$3100(a).getTags().size());
		// Tag labels carry the image count in brackets, while the title shows only the bare name.
		assertEquals("Galaxy (13)", ((TextView) tag(a, 0).view).getText().toString());
		assertEquals("Building (5)", ((TextView) tag(a, 6).view).getText().toString());
		assertTrue(tag(a, 1).view.isSelected());
		assertEquals("Nature", ((TextView) a.findViewById(R.id.effect_title)).getText().toString());
		assertEquals(4, visibleImages(a));
		// Before anything is applied, button2 is selected and the effect is off. After a
		// successful apply, button1 becomes selected.
		assertTrue(a.button2.isSelected());
		// the category bar picks Sea as its tag does; the title folds the tags away and back
		a.categoryButtons[2].performClick();
		assertTrue(tag(a, 2).view.isSelected());
		assertTrue(a.categoryButtons[2].isSelected());
		assertFalse(a.categoryButtons[1].isSelected());
		assertEquals("Sea", ((TextView) a.findViewById(R.id.effect_title)).getText().toString());
		// Tapping the title toggles the tag view between GONE and VISIBLE.
		a.findViewById(R.id.effect_title).performClick();
		assertEquals(View.GONE, Effect_select_activity.access$3100(a).getVisibility());
		a.findViewById(R.id.effect_title).performClick();
		assertEquals(View.VISIBLE, Effect_select_activity.access$3100(a).getVisibility());

		tag(a, 0).view.performClick();
		assertTrue(a.categoryButtons[0].isSelected());
		assertTrue(tag(a, 0).view.isSelected());
		assertFalse(tag(a, 1).view.isSelected());
		// Galaxy has 13 images but only nine slots exist, so all nine show.
		assertEquals(9, visibleImages(a));
		a.image8.performClick();
		// selectedPosition is zero-based, so image8 is index 7.
		assertEquals(7, a.selectedPosition);
		// The picked image's background becomes a ColorDrawable of this fixed color.
		assertEquals(-6543440, ((ColorDrawable) a.image8.getBackground()).getColor());
		// a drawing by hand never moves the tag rows' fade-in on from its start
		Effect_select_activity.access$3100(a).setLayoutAnimation(null);
		Screens.shot(a, "effect-select");
		// Apply stores the category index and image index, here 0 and 7, and turns the effect on.
		a.applyButton.performClick();
		assertEquals(0, prefs.getInt("effect_category", -1));
		assertEquals(7, prefs.getInt("effect_position", -1));
		assertTrue(Effect_select_activity.enabled);
		assertTrue(a.button1.isSelected());

		// reopened: the applied choice shows again
		Effect_select_activity again = start();
		assertTrue(tag(again, 0).view.isSelected());
		assertEquals(7, again.selectedPosition);
		assertTrue(again.hasStoredSelection());
		assertTrue(again.button1.isSelected());
		// switched off, it stays off when the screen opens again
		again.button2.performClick();
		assertFalse(Effect_select_activity.enabled);
		// The off state persists, so yet another fresh instance still starts with button2
		// selected.
		assertTrue(start().button2.isSelected());
		assertFalse(Effect_select_activity.enabled);

		// mistake: another category drops the image choice, so apply saves nothing
		tag(again, 6).view.performClick();
		// Changing category clears selectedPosition to -1, and Building shows its 5 images.
		assertEquals(-1, again.selectedPosition);
		assertEquals(5, visibleImages(again));
		again.applyButton.performClick();
		// With no image chosen, apply only shows a toast, and the 0 and 7 stored by the earlier
		// apply stay as they were.
		assertEquals("Choose an image first", ShadowToast.getTextOfLatestToast());
		assertEquals(0, prefs.getInt("effect_category", -1));
		assertEquals(7, prefs.getInt("effect_position", -1));
	}

	@Test
	public void resetReturnsToTheDefault() {
		Effect_select_activity a = start();
		// Robolectric gives each test fresh preferences, so no choice is stored at first.
		assertFalse(a.hasStoredSelection());
		tag(a, 2).view.performClick();
		a.image3.performClick();
		a.applyButton.performClick();
		assertTrue(a.hasStoredSelection());

		// Reset clears the stored choice, turns the effect off and returns to Nature with no image
		// picked.
		a.resetButton.performClick();
		assertFalse(a.hasStoredSelection());
		assertFalse(Effect_select_activity.enabled);
		assertTrue(tag(a, 1).view.isSelected());
		assertFalse(tag(a, 2).view.isSelected());
		assertEquals(-1, a.selectedPosition);
		assertEquals(4, visibleImages(a));
		// Slots past Nature's four are hidden as INVISIBLE rather than GONE.
		assertEquals(View.INVISIBLE, a.image5.getVisibility());
	}
}
