package app.core;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the activation welcome steps (Kotlin name: oneapp.nl.activation.welcome.WelcomeAnalytics;
 * decompiled in some files as "Analytics2"). Screens and clicks are tracked with string resource ids
 * through the app tracker; the resources resolve those ids to their names.
 */
public final class WelcomeAnalytics {
    public final Analytics tracker;
    public final Resources resources;

    public WelcomeAnalytics(Analytics tracker, Context context) {
        Intrinsics.checkNotNullParameter(tracker, "analytics");
        Intrinsics.checkNotNullParameter(context, "context");
        this.tracker = tracker;
        this.resources = context.getResources();
    }
}
