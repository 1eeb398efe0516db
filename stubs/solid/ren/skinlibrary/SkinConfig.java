// Stand-in for the skin loader library's settings. Only the default skin (the app's own
// resources) exists here, so these flags are only kept.
package solid.ren.skinlibrary;

public class SkinConfig {
	private static boolean canChangeFont;
	private static boolean debug;

	public static void setCanChangeFont(boolean canChangeFont) {
		SkinConfig.canChangeFont = canChangeFont;
	}

	public static void setDebug(boolean debug) {
		SkinConfig.debug = debug;
	}
}
