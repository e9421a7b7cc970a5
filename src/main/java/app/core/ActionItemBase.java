/*
 * Supplies the shared parts of an action item: an operation string, a label read from a string
 * resource, and an icon drawable tinted with a color resolved from the theme. Subclasses pass the
 * four ids to the constructor and may override getLabel.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Base abstract class for action items.
 *
 */
abstract public class ActionItemBase implements ActionItem {
    private final String operation;
    protected final int labelResId;
    private final int iconResId;
    private final int themeAttrId;

    public ActionItemBase(String operation, int labelResId, int iconResId, int themeAttrId) {
        this.operation = operation;
        this.labelResId = labelResId;
        this.iconResId = iconResId;
        this.themeAttrId = themeAttrId;
    }

    @Override
    public final Drawable getIcon(Context context) {
        Drawable icon = ResourcesCompat.getDrawable(context.getResources(), iconResId, null);
        if (icon != null) {
            // tint the icon with the color the theme attribute resolves to
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(themeAttrId, value, true);
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            icon = icon.mutate();
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(value.data));
        }
        // If the drawable cannot be loaded, null comes back untinted.
        return icon;
    }

    @Override
    public final String getOperation() {
        return operation;
    }

    @Override
    public String getLabel(Resources res) {
        return res.getString(labelResId);
    }
}
