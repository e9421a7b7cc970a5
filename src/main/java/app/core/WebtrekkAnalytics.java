package app.core;

import android.content.Context;

/**
 * Page and event tracking through Webtrekk (SessionBasedAnalytics uses it while the session has
 * analytics): names given as string resources are read from the context, the parameters come from
 * the parameter factory. The class is missing from the first commit.
 */
public final class WebtrekkAnalytics implements Analytics {
    private final Context context;
    private final AnalyticsService core;
    private final ParameterFactory parameterFactory;

    public WebtrekkAnalytics(Context context, AnalyticsService core, ParameterFactory parameterFactory) {
        this.context = context;
        this.core = core;
        this.parameterFactory = parameterFactory;
    }

    @Override
    public void trackEvent(int eventName) {
        trackEvent(context.getString(eventName));
    }

    @Override
    public void trackEvent(String eventName) {
        core.track(parameterFactory.createForEvent(eventName));
    }

    @Override
    public void trackEvent(int eventName, int pageName) {
        trackEvent(context.getString(eventName), context.getString(pageName));
    }

    @Override
    public void trackEvent(String eventName, String pageName) {
        core.track(parameterFactory.createForEvent(eventName, pageName));
    }

    @Override
    public void trackPage(int pageName) {
        trackPage(context.getString(pageName));
    }

    @Override
    public void trackPage(String pageName) {
        core.track(parameterFactory.createForPage(pageName));
    }

    @Override
    public void trackEventWithArguments(int eventNameFormat, int pageName, Object... formatArgs) {
        trackEvent(context.getString(eventNameFormat, formatArgs), context.getString(pageName));
    }
}
