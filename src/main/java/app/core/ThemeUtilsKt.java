package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroidx/appcompat/widget/Toolbar;", "", "showNavigationIconBack",
        "(Landroidx/appcompat/widget/Toolbar;)V", "showNavigationIconClose", "Landroid/webkit/WebView;",
        "configureForDarkMode", "(Landroid/webkit/WebView;)V", "Landroid/content/Context;", "", "attrRes",
        "Landroid/util/TypedValue;", "resolveThemeAttr", "(Landroid/content/Context;I)Landroid/util/TypedValue;",
        "attributeResId", "tintColor", "Landroid/graphics/drawable/Drawable;", "drawableFromAttribute",
        "(Landroid/content/Context;ILjava/lang/Integer;)Landroid/graphics/drawable/Drawable;", "terms_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0013\u0010\u0002\u001a\u00020\u0001*\u00020\0H\0\u00a2\u0006\u0004\b\u0002\u0010\u0003\u001a\u0013\u0010\u0004\u001a\u00020\u0001*\u00020\0H\0\u00a2\u0006\u0004\b\u0004\u0010\u0003\u001a\u0013\u0010\u0006\u001a\u00020\u0001*\u00020\u0005H\0\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001d\u0010\f\u001a\u00020\u000b*\u00020\b2\b\b\u0001\u0010\n\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\f\u0010\r\u001a)\u0010\u0011\u001a\u00020\u0010*\u00020\b2\b\b\u0001\u0010\u000e\u001a\u00020\t2\n\b\u0003\u0010\u000f\u001a\u0004\u0018\u00010\tH\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0013")
public final class ThemeUtilsKt {
    public static final Drawable drawableFromAttribute(Context context, int attributeResId, Integer tintColor) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attributeResId, value, true);
        int resourceId = value.resourceId;
        Drawable drawable = DrawableLoader.getDrawable(context, resourceId);
        if (drawable != null) {
            if (tintColor != null) {
                int intValue = tintColor.intValue();
                TypedValue tintValue = new TypedValue();
                context.getTheme().resolveAttribute(intValue, tintValue, true);
                drawable.setColorFilter(tintValue.data, PorterDuff.Mode.SRC_ATOP);
            }
            Intrinsics.checkNotNullExpressionValue(drawable, "TypedValue()\n    .also {\u2026SRC_ATOP)\n        }\n    }");
            return drawable;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("No drawable found for attribute ");
        builder.append(attributeResId);
        builder.append(" (resolved resourceId: ");
        builder.append(resourceId);
        builder.append(')');
        throw new Resources.NotFoundException(builder.toString());
    }
}
