/*
 * Reports whether the given context's current screen configuration falls in the extra-large size
 * class.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Landroid/content/Context;", "", "isTablet", "(Landroid/content/Context;)Z", "TPA-Consent-NL_release"}, d1 = "")
public final class TabletUtilsKt {
    public static final boolean isTablet(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "$this$isTablet");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Mask 15 keeps only the screen-size bits, where small is 1, normal 2, large 3 and xlarge
        // 4, so only xlarge passes and a large screen gives false.
        if ((resources.getConfiguration().screenLayout & 15) > 3) {
            return true;
        }
        return false;
    }
}
