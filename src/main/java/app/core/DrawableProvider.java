package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Interface responsible for providing a `Drawable` for the given `logoName`.
 */
public interface DrawableProvider {
    /**
     * Returns a `Drawable` for the image logo name provided.
     *
     * @param logoName The name of the logo.
     * @return The `Drawable` of the logo.
     */
    Drawable getDrawable(String logoName, Context context);
}
