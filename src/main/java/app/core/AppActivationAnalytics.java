package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u00012\u00020\u00022\u00020\u0003B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u000f\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0007\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\b\u0010\u0006J\u000f\u0010\t\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\t\u0010\u0006J\u000f\u0010\n\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\n\u0010\u0006J\u000f\u0010\u000b\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000b\u0010\u0006J\u000f\u0010\f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\f\u0010\u0006J\u000f\u0010\r\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\r\u0010\u0006J\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u0006J\u000f\u0010\u000f\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0006J\u000f\u0010\u0010\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0006J\u000f\u0010\u0011\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0006J\u000f\u0010\u0012\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0006R\u0019\u0010\u0014\u001a\u00020\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001a"}, d2 = {"Loneapp/nl/enrollment/integration/analytics/SaeEnrollmentAnalytics;", "Loneapp/nl/enrollment/integration/finalize/FinalizeAnalytics;", "Loneapp/nl/enrollment/integration/timeout/TimeoutAnalytics;", "Loneapp/nl/enrollment/integration/error/FatalErrorAnalytics;", "", "successPage", "()V", "successDone", "successLogin", "successClose", "successLogout", "successNetworkError", "successGenericError", "timeoutPage", "timeoutTryAgain", "timeoutLogout", "fatalErrorPage", "fatalErrorLogin", "fatalErrorBack", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "getAnalytics", "()Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;)V", "integration-utils_release"})
public final class AppActivationAnalytics implements FinalizeAnalytics, TimeoutAnalytics, FatalErrorAnalytics {
    private final Analytics analytics;

    public AppActivationAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void timeoutPage() {
        String str = "AppActivation2Timeout";
        this.analytics.trackPage(str);
    }

    @Override
    public final void successLogout() {
    }

    @Override
    public final void successLogin() {
    }

    @Override
    public final void fatalErrorPage() {
        String str = "AppActivation2BlockingGenericError";
        this.analytics.trackPage(str);
    }

    @Override
    public final void timeoutLogout() {
    }

    @Override
    public final void successClose() {
    }

    @Override
    public final void successNetworkError() {
        String str = "AppActivation2NetworkError";
        this.analytics.trackPage(str);
    }

    @Override
    public final void successPage() {
        String str = "AppActivation2Success";
        this.analytics.trackPage(str);
    }

    @Override
    public final void successDone() {
    }

    @Override
    public final void fatalErrorLogin() {
    }

    @Override
    public final void timeoutTryAgain() {
    }

    @Override
    public final void successGenericError() {
        String str = "AppActivation2GenericError";
        this.analytics.trackPage(str);
    }

    @Override
    public final void fatalErrorBack() {
    }
}
