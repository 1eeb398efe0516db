// Stand-in for the skin loader library's base activity. With only the default skin (the app's own
// resources) there is nothing to re-apply, so it is a plain Activity.
package solid.ren.skinlibrary.base;

import android.app.Activity;

public class SkinBaseActivity extends Activity {
}
