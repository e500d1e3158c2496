package android.app.wallpaper;

/**
 * Stand-in: Robolectric's WallpaperManager shadow names this class, which Android SDK 35 lacks.
 */
public final class WallpaperDescription {
}
