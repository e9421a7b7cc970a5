package app.core;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/servicehub/internal/ServiceHubAnalytics;", "", "",
        "trackErrorOnCategories$servicehub_release", "()V", "trackErrorOnCategories", "", "pageId",
        "trackPageLoadedById$servicehub_release", "(Ljava/lang/String;)V", "trackPageLoadedById", "itemId",
        "trackServiceClickEventFor$servicehub_release", "(Ljava/lang/String;Ljava/lang/String;)V",
        "trackServiceClickEventFor", "getPageEventForId$servicehub_release", "(Ljava/lang/String;)Ljava/lang/String;",
        "getPageEventForId", "errorOnCategories", "Ljava/lang/String;", "baseTag", "eventAction",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "Landroid/content/res/Resources;", "resources", "<init>",
        "(Landroid/content/res/Resources;Lcom/brarerix/mobile/module/analytics/Analytics;)V", "servicehub_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u001a\u001a\u00020\u0019\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u000f\u0010\u0005\u001a\u00020\u0002H\0\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\n\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\0\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\u000e\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u0006H\0\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006H\0\u00a2\u0006\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0012\u001a\u00020\u00068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0014\u001a\u00020\u00068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0013R\u0016\u0010\u0015\u001a\u00020\u00068\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00168\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001d")
public final class ServiceHubAnalyticsTracker {
    private final String baseTag;
    public final Analytics analytics;
    public final String errorOnCategories;
    public final String eventAction;

    public ServiceHubAnalyticsTracker(Resources resources, Analytics analytics) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        String string = resources.getString(com.brarerix.mobile.R.string.servicehub__analytics_tag_root);
        Intrinsics.checkNotNullExpressionValue((Object) string, "resources.getString(R.st…ehub__analytics_tag_root)");
        baseTag = string;
        String string1 = resources.getString(com.brarerix.mobile.R.string.servicehub__analytics_event_name);
        Intrinsics.checkNotNullExpressionValue((Object) string1, "resources.getString(R.st…ub__analytics_event_name)");
        eventAction = string1;
        String string2 = resources.getString(com.brarerix.mobile.R.string.servicehub__analytics_categories_error);
        Intrinsics.checkNotNullExpressionValue((Object) string2, "resources.getString(R.st…alytics_categories_error)");
        errorOnCategories = string2;
    }

    public final String getPageEventForId(String pageId) {
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        String s;
        if (!Intrinsics.areEqual("Dashboard", pageId)) {
            StringBuilder builder = new StringBuilder();
            builder.append(baseTag);
            builder.append(pageId);
            s = builder.toString();
        } else {
            s = baseTag;
        }
        return s;
    }
}
