package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;
import com.brarerix.mobile.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "context", "", "drawableResId", "desiredWidthInDp",
        "Landroid/graphics/drawable/Drawable;", "createIcon",
        "(Landroid/content/Context;II)Landroid/graphics/drawable/Drawable;", "DEFAULT_ICON_WIDTH_IN_DP", "I",
        "cardmanagement_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u001a+\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0001\u001a\u00020\u00002\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0002\u0010\u0004\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0006\u0010\u0007\"\u0016\u0010\b\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\n")
public final class DrawableIconsKt {

    public static final Drawable createIcon(Context context, int drawableResId, int desiredWidthInDp) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Drawable drawable = context.getDrawable(drawableResId);
        Drawable drawable2;
        if (drawable != null) {
            // Width to height ratio of the source drawable
            float f = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            Rect bounds = drawable.getBounds();
            Intrinsics.checkExpressionValueIsNotNull(bounds, "bounds");
            int left = drawable.getBounds().left;
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            // Icons are sized to the desired width in dp
            bounds.right = left + (int) (system.getDisplayMetrics().density * desiredWidthInDp);
            int top = drawable.getBounds().top;
            Resources system2 = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system2, "Resources.getSystem()");
            float f3 = (int) (system2.getDisplayMetrics().density * desiredWidthInDp) / f;
            if (Float.isNaN(f3)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            bounds.bottom = top + Math.round(f3);
            drawable.setBounds(bounds);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data,
                    new int[]{oneapp.cardmanagement.R.attr.colorAccent});
            Intrinsics.checkExpressionValueIsNotNull(obtainStyledAttributes, "context.obtainStyledAttr\u2026ayOf(R.attr.colorAccent))");
            int color = obtainStyledAttributes.getColor(0, 0);
            obtainStyledAttributes.recycle();
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color);
            drawable2 = drawable;
        } else {
            drawable2 = null;
        }
        if (drawable2 != null) {
            return drawable2;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
