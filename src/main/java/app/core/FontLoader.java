package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * This utility class takes care of loading and caching fonts from assets.
 *
 */
@Deprecated
public final class FontLoader {

	/**
	 * Both weights share the cache below, with one Typeface per asset path.
	 */
	public static Typeface getTextFont(final Context context, final boolean bold) {
		String fontName;
		if (bold) {
			fontName = "fonts/INGMe-Bold.ttf";
		} else {
			fontName = "fonts/INGMe-Regular.ttf";
		}
		return loadTypeface(context.getAssets(), fontName);
	}

	public static Typeface getIconFont(final Context context) {
		return loadTypeface(context.getAssets(), "fonts/ING-Icons.ttf");
	}

	public static Typeface getIconFont(final Resources res) {
		return loadTypeface(res.getAssets(), "fonts/ING-Icons.ttf");
	}

	/**
	 * Loads a typeface from the assets folder in the apk and caches it.
	 *
	 * @param assets
	 *            AssetManager from current context
	 * @param fontName
	 *            Path of the font asset to load
	 *
	 * @return the loaded typeface, or null if it could not be loaded
	 */
	private static Typeface loadTypeface(final AssetManager assets, final String fontName) {
		Typeface result = null;
		// Lookup and creation happen under one lock, so concurrent callers get the same Typeface
		// instance per path.
		synchronized (typefaceCache) { // protect from race-condition
			result = typefaceCache.get(fontName);
			if (result == null) {
				try {
					// A failed load is not cached, so every later call retries it and again
					// returns null.
					result = Typeface.createFromAsset(assets, fontName);
					typefaceCache.put(fontName, result);
				} catch (final Exception ex) { // ignored, null is returned
				}
			}
		}
		return result;
	}

	/**
	 * Keyed by asset path only; the AssetManager of whichever caller loads a path first is used
	 * for it.
	 */
	private static final Map<String, Typeface> typefaceCache = new ArrayMap<>(3);
}
