// Stand-in for the native GL renderer view. The renderer is not here: this is a plain view.
// GetBackgroundInterface is what the source of the background bitmap (EdgeActivity) implements.
package com.cloud.www;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class GL2JNIView extends View {
	public interface GetBackgroundInterface {
		Bitmap getBitmap();
	}

	public GL2JNIView(Context context) {
		super(context);
	}
}
