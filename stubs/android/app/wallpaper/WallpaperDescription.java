// Stand-in for android.app.wallpaper.WallpaperDescription, an Android 16 class that the SDK 35
// android-all jar lacks though Robolectric 4.18.1's shadow of WallpaperManager names it: without
// it, WallpaperManager can't be loaded under Robolectric. Nothing calls it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
