/*
 * Wraps a TypedArray of styled attributes together with the Context it came from, and resolves
 * drawables and color state lists through the app's own resource loaders. When an attribute holds
 * a resource reference, its id is loaded through ColorResources or DrawableManager. Otherwise
 * getDrawable and getColorStateList fall back to the TypedArray's own value, and
 * getDrawableIfKnown returns null.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class StyledAttributes {
    final Context context;
    public final TypedArray typedArray;
    TypedValue typedValue;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public final Drawable getDrawable(int i) {
        if (this.typedArray.hasValue(i)) {
            // getResourceId returns the default 0 when the attribute is not a resource reference,
            // such as an inline color, which sends it to the TypedArray fallback below.
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return ColorResources.getDrawable(this.context, resourceId);
            }
        }
        return this.typedArray.getDrawable(i);
    }

    // Only resolves attributes that reference a resource id; returns null otherwise.
    public final Drawable getDrawableIfKnown(int i) {
        Drawable drawable = null;
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                drawable = DrawableManager.getInstance().loadDrawable(this.context, resourceId, true);
            }
        }
        return drawable;
    }

    public final ColorStateList getColorStateList(int i) {
        if (this.typedArray.hasValue(i)) {
            int resourceId = this.typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(this.context, resourceId);
                // A null from ColorResources also drops through to the TypedArray lookup rather
                // than being returned.
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return this.typedArray.getColorStateList(i);
    }
}
