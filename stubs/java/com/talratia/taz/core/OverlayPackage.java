// Stand-in for the Talratia (TAZ) SDK's overlay package lookup com.talratia.taz.core.OverlayPackage (vendor SDK, not served).
package com.talratia.taz.core;

import android.content.Context;

/**
 * Names the package whose windows the overlay check guards: the package of the given context.
 */
public final class OverlayPackage {

    private OverlayPackage() {
    }

    /** The context's package name, or "" when there is no context or it has no package. */
    public static String find(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = context.getPackageName();
        return packageName != null ? packageName : "";
    }
}
