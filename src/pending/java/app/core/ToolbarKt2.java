package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import app.core.bH;
import app.core.beZ;
import app.core.bhs;
import app.core.dB;

@beZ(c = {1, 4, 2}, d = {"Landroidx/appcompat/widget/Toolbar;", "view", "", "navIcon", "", "setNavigationIcon", "(Landroidx/appcompat/widget/Toolbar;I)V", "Loneapp/nl/enrollment/identification/flows/sae/survey/Survey;", "survey", "(Landroidx/appcompat/widget/Toolbar;Loneapp/nl/enrollment/identification/flows/sae/survey/Survey;)V", "resourceId", "setAttrAsDrawable", "identification_release"}, e = "")
public final class ToolbarKt2 {
    // Resolves a theme attribute to a drawable and uses it as the navigation icon.
    public static final void setAttrAsDrawable(bH toolbar, int resourceId) {
        bhs.a(toolbar, "$this$setAttrAsDrawable");
        TypedValue typedValue = new TypedValue();
        Context context = toolbar.getContext();
        bhs.e(context, "context");
        context.getTheme().resolveAttribute(resourceId, typedValue, true);
        int imageResId = typedValue.resourceId;
        Drawable drawable = dB.c(toolbar.getContext(), imageResId);
        if (drawable != null) {
            bhs.e(drawable, "ContextCompat.getDrawabl…ad drawable $imageResId\")");
            toolbar.setNavigationIcon(drawable);
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append("Cannot load drawable ");
        message.append(imageResId);
        throw new IllegalArgumentException(message.toString());
    }
}
