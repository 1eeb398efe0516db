// Stand-in for the skin loader library's Application: it starts the skin manager on the app's
// own resources (the default skin).
package solid.ren.skinlibrary.base;

import android.app.Application;

import solid.ren.skinlibrary.loader.SkinManager;

public class SkinBaseApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SkinManager.getInstance().init(this);
	}
}
