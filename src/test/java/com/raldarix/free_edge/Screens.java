/*
 * Renders an activity's decor view into an ARGB_8888 bitmap and writes it as a PNG under
 * target/screens, returning the file's absolute path. A decor that has not been laid out is first
 * measured and laid out at a 480 × 800 fallback size.
 */
package com.raldarix.free_edge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Writes what an activity shows to target/screens/<name>.png (the test needs @GraphicsMode(NATIVE)). */
public final class Screens {
	private Screens() {
	}

	public static File shot(Activity activity, String name) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// Width and height fall back separately: 480 when the decor's width is 0, 800 when its
		// height is 0.
		int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
		// Only a decor with zero width is measured and laid out here; otherwise its existing
		// layout is drawn.
		if (decor.getWidth() == 0) {
			decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			decor.layout(0, 0, w, h);
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + name + ".png");
		// The folder is relative to the working directory and is created if it is missing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsoluteFile();
	}
}
