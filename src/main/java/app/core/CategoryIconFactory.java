package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Makes the icon of a spending category from its icon id (CategoryIconFactoryImpl). */
public interface CategoryIconFactory {
    Drawable createCategoryIconDrawable(String iconId, Context context);
}
