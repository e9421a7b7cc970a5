package app.core;

import android.content.res.Resources;
import com.webtrekk.webtrekksdk.TrackingParameter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/analytics/TrackingParameterFactoryImpl;", "Lcom/brarerix/mobile/module/webtrekk/ParameterFactory;", "", "pageName", "Lcom/webtrekk/webtrekksdk/TrackingParameter;", "createForPage", "(Ljava/lang/String;)Lcom/webtrekk/webtrekksdk/TrackingParameter;", "eventName", "createForEvent", "(Ljava/lang/String;Ljava/lang/String;)Lcom/webtrekk/webtrekksdk/TrackingParameter;", "actionNamePrefix", "Ljava/lang/String;", "Lcom/brarerix/mobile/analytics/PageParameterFactory;", "factory", "Lcom/brarerix/mobile/analytics/PageParameterFactory;", "Landroid/content/res/Resources;", "resources", "<init>", "(Lcom/brarerix/mobile/analytics/PageParameterFactory;Landroid/content/res/Resources;)V", "ING-Mobile_productionRelease"}, d1 = "\u0000&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\u0010\u001a\u00020\u000f¢\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\b\u0010\u0006J\u001f\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\b\u0010\tR\u0016\u0010\n\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\r\u0010\u000e¨\u0006\u0013")
public final class TrackingParameterFactoryImpl implements ParameterFactory {
    private final String actionNamePrefix;
    private final PageParameterFactory factory;

    public TrackingParameterFactoryImpl(PageParameterFactory pageParameterFactory, Resources resources) {
        Intrinsics.checkParameterIsNotNull(pageParameterFactory, "factory");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.factory = pageParameterFactory;
        String string = "moba:";
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…ng.analytics_page_prefix)");
        this.actionNamePrefix = string;
    }

    @Override
    public final TrackingParameter createForPage(String pageName) {
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        TrackingParameter trackingParameter = this.factory.create();
        trackingParameter.add(TrackingParameter.Parameter.ACTIVITY_NAME, this.actionNamePrefix + pageName);
        Intrinsics.checkExpressionValueIsNotNull(trackingParameter, "factory.create().add(Tra…ionNamePrefix + pageName)");
        return trackingParameter;
    }

    @Override
    public final TrackingParameter createForEvent(String eventName, String pageName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        Intrinsics.checkParameterIsNotNull(pageName, "pageName");
        TrackingParameter trackingParameter = this.factory.create();
        trackingParameter.add(TrackingParameter.Parameter.ACTION_NAME, this.actionNamePrefix + eventName);
        trackingParameter.add(TrackingParameter.Parameter.ACTIVITY_NAME, this.actionNamePrefix + pageName);
        Intrinsics.checkExpressionValueIsNotNull(trackingParameter, "factory.create().add(Tra…ionNamePrefix + pageName)");
        return trackingParameter;
    }

    @Override
    public final TrackingParameter createForEvent(String eventName) {
        Intrinsics.checkParameterIsNotNull(eventName, "eventName");
        TrackingParameter trackingParameter = this.factory.create();
        trackingParameter.add(TrackingParameter.Parameter.ACTION_NAME, this.actionNamePrefix + eventName);
        Intrinsics.checkExpressionValueIsNotNull(trackingParameter, "factory.create().add(Tra…onNamePrefix + eventName)");
        return trackingParameter;
    }
}
