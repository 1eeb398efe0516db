// Stand-in for the skin loader library's manager. The only skin is the default one, the app's own
// resources: getBigBitmap decodes the app's own drawable.
package solid.ren.skinlibrary.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class SkinManager {
	private static final SkinManager instance = new SkinManager();
	private Context context;

	public static SkinManager getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
	}

	public Bitmap getBigBitmap(int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}
}
