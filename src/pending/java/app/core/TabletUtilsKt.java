package app.core;

import android.content.Context;
import android.content.res.Resources;

import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 0}, d = {"Landroid/content/Context;", "", "isTablet", "(Landroid/content/Context;)Z", "TPA-Consent-NL_release"}, e = "")
public final class TabletUtilsKt {
    public static final boolean isTablet(Context context) {
        bhs.c(context, "$this$isTablet");
        Resources resources = context.getResources();
        bhs.d(resources, "resources");
        if ((resources.getConfiguration().screenLayout & 15) > 3) {
            return true;
        }
        return false;
    }
}
