/*
 * Hooks into each activity's lifecycle. On creation, every activity except the splash screen sets
 * up device identification, and every window gets the secure flag. On pause, secure activities
 * record the pause time in shared session state.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.app.activities.SplashActivity;

public final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    private final INGApplication application;

    public ActivityLifecycleTracker(INGApplication application) {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The splash activity is skipped, so the identifier is first set up by the next activity
        // created. Each later creation sets it up again.
        if (!(activity instanceof SplashActivity)) {
            DeviceIdentifier.initializeIdentifier(this.application, ComponentResolver.getComponent(this.application).getAppSettings(), DeviceIdentifier.createAndroidIdProvider(this.application.getApplicationContext()),
                    new DeviceProperties(this.application.errorReporting));
            activity.getWindow().setBackgroundDrawable(null);
        }
        FeatureFlags.isScreenCaptureAllowed();
        // 8192 is FLAG_SECURE: keeps the window contents out of screenshots.
        activity.getWindow().addFlags(8192);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity instanceof INGSecureActivity) {
            // The holder is created on the first pause of a secure activity, so the timestamp
            // always has somewhere to go.
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            SessionStateHolder.instance.state.pausedAt = System.currentTimeMillis();
        }
    }
}
