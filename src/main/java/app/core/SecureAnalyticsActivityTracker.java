package app.core;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/analytics/SecureAnalyticsActivityTracker;", "Landroid/app/Application$ActivityLifecycleCallbacks;", "Landroid/app/Activity;", "activity", "", "isTrackingAllowed", "(Landroid/app/Activity;)Z", "", "onActivityStarted", "(Landroid/app/Activity;)V", "p0", "Landroid/os/Bundle;", "p1", "onActivityCreated", "(Landroid/app/Activity;Landroid/os/Bundle;)V", "onActivityDestroyed", "onActivityPaused", "onActivityResumed", "onActivitySaveInstanceState", "onActivityStopped", "delegate", "Landroid/app/Application$ActivityLifecycleCallbacks;", "<init>", "(Landroid/app/Application$ActivityLifecycleCallbacks;)V", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "(Lcom/brarerix/mobile/module/analytics/Analytics;)V", "ING-Mobile_productionRelease"}, d1 = "\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0011\b\u0002\u0012\u0006\u0010\u0014\u001a\u00020\u0001¢\u0006\u0004\b\u0016\u0010\u0017B\u0011\b\u0016\u0012\u0006\u0010\u0019\u001a\u00020\u0018¢\u0006\u0004\b\u0016\u0010\u001aJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0002¢\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\b\u0010\tJ&\u0010\r\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u00022\n\b\u0001\u0010\f\u001a\u0004\u0018\u00010\u000bH\u0096\u0001¢\u0006\u0004\b\r\u0010\u000eJ\u001a\u0010\u000f\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u0002H\u0096\u0001¢\u0006\u0004\b\u000f\u0010\tJ\u001a\u0010\u0010\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u0002H\u0096\u0001¢\u0006\u0004\b\u0010\u0010\tJ\u001a\u0010\u0011\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u0002H\u0096\u0001¢\u0006\u0004\b\u0011\u0010\tJ$\u0010\u0012\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u00022\b\b\u0001\u0010\f\u001a\u00020\u000bH\u0096\u0001¢\u0006\u0004\b\u0012\u0010\u000eJ\u001a\u0010\u0013\u001a\u00020\u00072\b\b\u0001\u0010\n\u001a\u00020\u0002H\u0096\u0001¢\u0006\u0004\b\u0013\u0010\tR\u0016\u0010\u0014\u001a\u00020\u00018\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0014\u0010\u0015¨\u0006\u001b")
public final class SecureAnalyticsActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final Application.ActivityLifecycleCallbacks delegate;

    private SecureAnalyticsActivityTracker(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.delegate = activityLifecycleCallbacks;
    }

    public SecureAnalyticsActivityTracker(Analytics analytics) {
        this(createDelegate(analytics));
    }

    private static Application.ActivityLifecycleCallbacks createDelegate(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        return new AnalyticsActivityLifecycleCallbacks(analytics);
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        this.delegate.onActivityCreated(activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        this.delegate.onActivityDestroyed(activity);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        this.delegate.onActivityPaused(activity);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        this.delegate.onActivityResumed(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        Intrinsics.checkParameterIsNotNull(bundle, "p1");
        this.delegate.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Secure screens are only tracked when the current login session allows it
        boolean trackingAllowed = true;
        if ((activity instanceof INGSecureActivity) && ((INGSecureActivity) activity).getIngApplication().shouldRefresh()) {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            trackingAllowed = FeatureAccess.isEnabled(SessionStateHolder.instance.state, Feature2.Analytics);
        }
        if (trackingAllowed) {
            this.delegate.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "p0");
        this.delegate.onActivityStopped(activity);
    }
}
