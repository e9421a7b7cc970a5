/*
 * Hands out the parts of one MobilePaymentsConfiguration: each provide method returns a field of
 * the object given to the constructor without copying it, so every caller shares the same context,
 * analytics, backend and error reporting objects.
 */
package oneapp.mobilepayments.injection.module;

import android.content.Context;

import app.core.Analytics;
import app.core.BackendCommunication;
import app.core.ErrorReporting2;
import app.core.MobilePaymentsConfiguration;

/** Provides the parts of the MobilePaymentsConfiguration the app hands to the module. */
public final class ConfigModule {
    private final MobilePaymentsConfiguration configuration;

    /**
     * A null configuration is not rejected here; the first provide call would then throw
     * NullPointerException.
     */
    public ConfigModule(MobilePaymentsConfiguration configuration) {
        this.configuration = configuration;
    }

    public final Context provideContext() {
        return configuration.applicationContext;
    }

    public final Analytics provideAnalytics() {
        return configuration.analytics;
    }

    public final BackendCommunication provideBackendCommunication() {
        return configuration.backendCommunication;
    }

    public final ErrorReporting2 provideErrorReporting() {
        return configuration.errorReporting;
    }

    public final MobilePaymentsConfiguration provideMobilePaymentsConfiguration() {
        return configuration;
    }
}
