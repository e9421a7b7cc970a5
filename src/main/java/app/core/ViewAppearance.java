package app.core;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Gives a view the look a theme attribute names: the attribute is resolved to a text appearance
 * style, which becomes the title appearance of a Toolbar or the text appearance of a TextView.
 * An attribute the theme does not set leaves the view as it is.
 */
public final class ViewAppearance {

    private ViewAppearance() {
    }

    public static void apply(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return;
        }
        if (view instanceof Toolbar) {
            ((Toolbar) view).setTitleTextAppearance(view.getContext(), value.resourceId);
        } else if (view instanceof TextView) {
            ((TextView) view).setTextAppearance(value.resourceId);
        }
    }
}
