package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which the SDK 35 jar lacks, so
 * WallpaperManager could not load in tests. Its presence is all that is needed.
 */
public final class WallpaperDescription {
}
