/*
 * Wraps another Analytics so that every tracking call is forwarded unchanged to it and then also
 * left as an INFO breadcrumb in error reporting. Page and event given as string resource ids are
 * turned into text through the context only for the breadcrumb; the wrapped instance still gets
 * the raw ids and format arguments. A page name that cannot be resolved becomes placeholder text.
 * An event name that cannot be resolved is dropped, so the breadcrumb may carry only the page, or
 * nothing at all.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class BreadcrumbsRecordingAnalytics implements Analytics {

    /**
     * Delegate that receives every call first, with its original arguments.
     */
    private final Analytics analytics;
    private final ErrorReporting errorReporting;
    /**
     * Used only to resolve resource ids into breadcrumb text.
     */
    private final Context context;

    public BreadcrumbsRecordingAnalytics(final Context context,
                                         final Analytics analytics,
                                         final ErrorReporting errorReporting) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(errorReporting, "errorReporting");
        this.context = context;
        this.analytics = analytics;
        this.errorReporting = errorReporting;
    }

    /**
     * Records the page name and the event name as an info breadcrumb in the error reporting.
     */
    private void recordBreadcrumb(final String screenName, final String event) {
        // Both present gives "page: event", for example ("Home", "Tap") becomes "Home: Tap"; one
        // present gives that value alone; both null records nothing.
        String breadcrumb = null;
        final StringBuilder sb = new StringBuilder();
        if (screenName != null) {
            if (event != null) {
                sb.append(screenName)
                        .append(": ")
                        .append(event);
                breadcrumb = sb.toString();
            }
        }

        if (screenName != null && event == null) {
            breadcrumb = screenName;
        }

        if (screenName == null && event != null) {
            breadcrumb = event;
        }

        if (breadcrumb != null) {
            this.errorReporting.leaveBreadcrumb(breadcrumb, LogLevel.INFO);
        }
    }

    /**
     * Never returns null: id 0 and ids missing from resources each map to a fixed placeholder, so
     * calls that carry a page always produce a breadcrumb.
     */
    private String getPageName(final int resId, final Object... formatArgs) {
        String name;
        if (resId == 0) {
            name = "PageWithoutAnalyticsPageName";
        } else {
            try {
                name = this.context.getString(resId, formatArgs);
                Intrinsics.checkExpressionValueIsNotNull(name, "context.getString(pageNameResId, *formatArgs)");
            } catch (final Resources.NotFoundException exception) {
                name = "PageWithInvalidAnalyticsPageName";
            }
        }

        return name;
    }

    /**
     * Unlike getPageName there is no placeholder here: a missing resource yields null, which makes
     * recordBreadcrumb fall back to the page alone.
     */
    private String getEventName(final int resId, final Object... formatArgs) {
        String name;
        try {
            name = this.context.getString(resId, formatArgs);
        } catch (final Resources.NotFoundException exception) {
            name = null;
        }

        return name;
    }

    @Override
    public void trackEvent(final String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        this.analytics.trackEvent(eventName);
        recordBreadcrumb(null, eventName);
    }

    @Override
    public void trackPage(final String pageName) {
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        this.analytics.trackPage(pageName);
        recordBreadcrumb(pageName, null);
    }

    @Override
    public void trackEvent(final int eventNameResId) {
        this.analytics.trackEvent(eventNameResId);
        // With no page part, an unresolvable event id leaves both parts null, so the wrapped
        // analytics is still called but no breadcrumb is left.
        recordBreadcrumb(null, getEventName(eventNameResId));
    }

    @Override
    public void trackEvent(final int eventNameResId, final int pageNameResId) {
        this.analytics.trackEvent(eventNameResId, pageNameResId);
        recordBreadcrumb(getPageName(pageNameResId), getEventName(eventNameResId));
    }

    @Override
    public void trackEventWithArguments(final int eventNameFormat, final int pageNameResId, final Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        this.analytics.trackEventWithArguments(eventNameFormat, pageNameResId, formatArgs);
        // The format arguments go only to the event lookup, so the breadcrumb shows the same
        // formatted event text; the page name is resolved without arguments.
        recordBreadcrumb(getPageName(pageNameResId), getEventName(eventNameFormat, formatArgs));
    }

    @Override
    public void trackEvent(final String eventName, final String pageName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        this.analytics.trackEvent(eventName, pageName);
        recordBreadcrumb(pageName, eventName);
    }

    @Override
    public void trackPage(final int pageNameResId) {
        this.analytics.trackPage(pageNameResId);
        // The page is always non-null here, so this call always leaves a breadcrumb, even for id
        // 0.
        recordBreadcrumb(getPageName(pageNameResId), null);
    }
}
