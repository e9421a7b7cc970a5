package app.core;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/analytics/SessionBasedAnalytics;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "", "eventName", "", "trackEvent", "(I)V", "", "(Ljava/lang/String;)V", "pageName", "(II)V", "(Ljava/lang/String;Ljava/lang/String;)V", "trackPage", "eventNameFormat", "", "", "formatArgs", "trackEventWithArguments", "(II[Ljava/lang/Object;)V", "Lcom/brarerix/mobile/module/webtrekk/WebtrekkAnalytics;", "webtrekkAnalytics$delegate", "Lkotlin/Lazy;", "getWebtrekkAnalytics", "()Lcom/brarerix/mobile/module/webtrekk/WebtrekkAnalytics;", "webtrekkAnalytics", "", "isWebtrekkEnabled", "()Z", "getActiveAnalytics", "()Lcom/brarerix/mobile/module/analytics/Analytics;", "activeAnalytics$annotations", "()V", "activeAnalytics", "noopAnalytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "webtrekk", "Lcom/brarerix/mobile/module/webtrekk/WebtrekkAnalytics;", "Lcom/brarerix/mobile/analytics/WebtrekkInitializer;", "webtrekkInitializer", "Lcom/brarerix/mobile/analytics/WebtrekkInitializer;", "Lcom/brarerix/mobile/SessionManager;", "sessionManager", "Lcom/brarerix/mobile/SessionManager;", "<init>", "(Lcom/brarerix/mobile/module/webtrekk/WebtrekkAnalytics;Lcom/brarerix/mobile/module/analytics/Analytics;Lcom/brarerix/mobile/SessionManager;Lcom/brarerix/mobile/analytics/WebtrekkInitializer;)V", "ING-Mobile_productionRelease"}, d1 = "\u0000J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0011\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B'\u0012\u0006\u0010#\u001a\u00020\u0013\u0012\u0006\u0010!\u001a\u00020\u0001\u0012\u0006\u0010)\u001a\u00020(\u0012\u0006\u0010&\u001a\u00020%¢\u0006\u0004\b+\u0010,J\u0019\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0007H\u0016¢\u0006\u0004\b\u0005\u0010\bJ#\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\nJ\u001f\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u0007H\u0016¢\u0006\u0004\b\u0005\u0010\u000bJ\u0019\u0010\f\u001a\u00020\u00042\b\b\u0001\u0010\t\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\f\u0010\u0006J\u0017\u0010\f\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0007H\u0016¢\u0006\u0004\b\f\u0010\bJ7\u0010\u0011\u001a\u00020\u00042\b\b\u0001\u0010\r\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\u00022\u0012\u0010\u0010\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u000f0\u000e\"\u00020\u000fH\u0016¢\u0006\u0004\b\u0011\u0010\u0012R\u001d\u0010\u0018\u001a\u00020\u00138F@\u0006X\u0086\u0084\u0002¢\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017R\u0016\u0010\u001a\u001a\u00020\u00198B@\u0002X\u0082\u0004¢\u0006\u0006\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010 \u001a\u00020\u00018F@\u0007X\u0087\u0004¢\u0006\f\u0012\u0004\b\u001e\u0010\u001f\u001a\u0004\b\u001c\u0010\u001dR\u0016\u0010!\u001a\u00020\u00018\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b!\u0010\"R\u0016\u0010#\u001a\u00020\u00138\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b#\u0010$R\u0016\u0010&\u001a\u00020%8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010)\u001a\u00020(8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b)\u0010*¨\u0006-")
public final class SessionBasedAnalytics implements Analytics {
    private final SessionStateHolder sessionManager;
    private final Lazy webtrekkAnalyticsDelegate;
    private final WebtrekkAnalytics webtrekk;
    private final WebtrekkInitializer webtrekkInitializer;
    private final Analytics noopAnalytics;

    public SessionBasedAnalytics(WebtrekkAnalytics webtrekkAnalytics, Analytics analytics, SessionStateHolder sessionStateHolder, WebtrekkInitializer webtrekkInitializer) {
        Intrinsics.checkParameterIsNotNull(webtrekkAnalytics, "webtrekk");
        Intrinsics.checkParameterIsNotNull(analytics, "noopAnalytics");
        Intrinsics.checkParameterIsNotNull(sessionStateHolder, "sessionManager");
        Intrinsics.checkParameterIsNotNull(webtrekkInitializer, "webtrekkInitializer");
        this.webtrekk = webtrekkAnalytics;
        this.noopAnalytics = analytics;
        this.sessionManager = sessionStateHolder;
        this.webtrekkInitializer = webtrekkInitializer;
        // Webtrekk is initialized lazily, on first use
        Function0<WebtrekkAnalytics> function0 = new Function0<WebtrekkAnalytics>() {
            @Override
            public final WebtrekkAnalytics invoke() {
                SessionBasedAnalytics.this.webtrekkInitializer.initialize();
                return SessionBasedAnalytics.this.webtrekk;
            }
        };
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.webtrekkAnalyticsDelegate = LazyKt.lazy(function0);
    }

    private WebtrekkAnalytics getWebtrekkAnalytics() {
        return (WebtrekkAnalytics) this.webtrekkAnalyticsDelegate.getValue();
    }

    private boolean isWebtrekkEnabled() {
        LoginSession loginSession = this.sessionManager.state;
        Intrinsics.checkExpressionValueIsNotNull(loginSession, "sessionManager.loginSession");
        return FeatureAccess.isEnabled(loginSession, Feature2.Analytics);
    }

    private Analytics getActiveAnalytics() {
        return isWebtrekkEnabled() ? getWebtrekkAnalytics() : this.noopAnalytics;
    }

    @Override
    public final void trackEvent(int eventName) {
        getActiveAnalytics().trackEvent(eventName);
    }

    @Override
    public final void trackEvent(String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        getActiveAnalytics().trackEvent(eventName);
    }

    @Override
    public final void trackPage(String pageName) {
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        getActiveAnalytics().trackPage(pageName);
    }

    @Override
    public final void trackPage(int pageName) {
        getActiveAnalytics().trackPage(pageName);
    }

    @Override
    public final void trackEvent(int eventName, int pageName) {
        getActiveAnalytics().trackEvent(eventName, pageName);
    }

    @Override
    public final void trackEventWithArguments(int eventNameFormat, int pageName, Object... formatArgs) {
        Intrinsics.checkParameterIsNotNull(formatArgs, "formatArgs");
        getActiveAnalytics().trackEventWithArguments(eventNameFormat, pageName, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final void trackEvent(String eventName, String pageName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        getActiveAnalytics().trackEvent(eventName, pageName);
    }
}
