/*
 * Resolves a theme attribute to a drawable and can tint it with a color taken from a second theme
 * attribute. It throws NotFoundException when no drawable loads for the resolved resource.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources.NotFoundException;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public final class ThemeAttributesKt {

    public static final Drawable drawableFromAttribute(Context context, int attributeResId, Integer tintColor) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references, so resourceId ends up as the final resource
        // and not another attribute.
        context.getTheme().resolveAttribute(attributeResId, typedValue, true);
        int resourceId = typedValue.resourceId;
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        if (drawable != null) {
            if (tintColor != null) {
                Context themedContext = context;
                // tintColor is an attribute id, not a color; the color used is the data that
                // attribute resolves to in the theme.
                int tintAttr = tintColor.intValue();
                TypedValue typedValue2 = new TypedValue();
                themedContext.getTheme().resolveAttribute(tintAttr, typedValue2, true);
                // SRC_ATOP draws the color only over the drawable's existing pixels, so its
                // transparent areas and outline stay as they were.
                drawable.setColorFilter(typedValue2.data, PorterDuff.Mode.SRC_ATOP);
            }

        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("No drawable found for attribute ");
            sb.append(attributeResId);
            sb.append(" (resolved resourceId: ");
            sb.append(resourceId);
            sb.append(')');
            // The message includes both the attribute id and the resourceId it resolved to, so a
            // lookup failure can be told apart from an attribute that never resolved.
            throw new NotFoundException(sb.toString());
        }
        return drawable;
    }
}
