/*
 * Gives Toolbar a helper that sets its navigation icon from a theme attribute. The attribute is
 * resolved in the theme of the toolbar's context, the resulting resource id is loaded as a
 * drawable, and a missing drawable ends in an IllegalArgumentException.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.appcompat.widget.Toolbar;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

@Metadata(mv = {1, 4, 2}, d2 = {"Landroidx/appcompat/widget/Toolbar;", "view", "", "navIcon", "", "setNavigationIcon", "(Landroidx/appcompat/widget/Toolbar;I)V", "Loneapp/nl/enrollment/identification/flows/sae/survey/Survey;", "survey", "(Landroidx/appcompat/widget/Toolbar;Loneapp/nl/enrollment/identification/flows/sae/survey/Survey;)V", "resourceId", "setAttrAsDrawable", "identification_release"}, d1 = "")
public final class ToolbarKt2 {
    // Resolves a theme attribute to a drawable and uses it as the navigation icon.
    public static final void setAttrAsDrawable(Toolbar toolbar, int resourceId) {
        Intrinsics.checkNotNullParameter(toolbar, "$this$setAttrAsDrawable");
        TypedValue typedValue = new TypedValue();
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // resolveRefs true follows attribute references, so typedValue.resourceId names the final
        // drawable resource.
        context.getTheme().resolveAttribute(resourceId, typedValue, true);
        int imageResId = typedValue.resourceId;
        Drawable drawable = ContextCompat.getDrawable(toolbar.getContext(), imageResId);
        // A null drawable is reported with its resource id, and the icon is left unchanged.
        if (drawable != null) {
            // The text is only the label that the check reports.
            Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawabl…ad drawable $imageResId\")");
            toolbar.setNavigationIcon(drawable);
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append("Cannot load drawable ");
        message.append(imageResId);
        throw new IllegalArgumentException(message.toString());
    }
}
