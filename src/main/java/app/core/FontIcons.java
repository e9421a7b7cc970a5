package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * An icon of the app's icon font as a drawable (menu items, e.g. LimitEditFragment's help item):
 * 24 dp, in the theme's primary text colour (black when the theme gives none).
 */
public final class FontIcons {
    private FontIcons() {
    }

    public static FontIconDrawable getDrawable(Context context, char icon) {
        FontIconDrawable.Builder builder = new FontIconDrawable.Builder(context.getResources());
        builder.size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                builder.resources.getDisplayMetrics()));
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        builder.color = array.getColor(0, Color.BLACK);
        array.recycle();
        builder.icon = icon;
        return builder.build();
    }
}
