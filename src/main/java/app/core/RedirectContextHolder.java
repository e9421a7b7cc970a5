package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the application context for RedirectPresenter (which outlives screens, so it holds no
 * activity) and answers what needs it: whether some app on the device can open a redirect URL.
 */
public final class RedirectContextHolder {
    private final Context applicationContext;

    public RedirectContextHolder(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
    }

    public final boolean canOpen(URL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
        return intent.resolveActivity(applicationContext.getPackageManager()) != null;
    }
}
