/*
 * Resolves the launcher activity from the package manager's launch intent and runs it through
 * create, start and resume, then checks that Screens.shot wrote a non-empty PNG.
 */
package com.raldarix.free_edge;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.common.data.app.EasyController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** The app's start as on a phone: the Application from the manifest, then its launcher activity; writes target/screens/main-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
	@Test
	public void startsTheLauncherActivityAndShootsIt() throws Exception {
		// The cast fails if the Application built from the manifest is not EasyController.
		EasyController app = (EasyController) RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws if the launcher component is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		File png = Screens.shot(activity, "main-start");
		System.out.println("Screenshot of " + launcher.getSimpleName() + ": " + png);
		assertTrue(png.length() > 0);
	}
}
