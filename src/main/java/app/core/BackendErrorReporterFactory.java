/*
 * Produces an OchapiErrorReporter by passing an ErrorReporting instance to the module's
 * providesOchapiErrorReporter. The static provide takes values that are already resolved, while
 * get first resolves the stored provider; both reject a null result.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackendErrorReporterFactory implements Factory<OchapiErrorReporter> {
    /**
     * Only get reads the module and provider fields; provide works entirely from its own
     * arguments.
     */
    private BaseBackendModule module;

    private Provider<ErrorReporting> errorReportingProvider;

    public static OchapiErrorReporter provide(BaseBackendModule instance, ErrorReporting errorReporting) {
        OchapiErrorReporter provideOchapiErrorReporter = instance.providesOchapiErrorReporter(errorReporting);
        Objects.requireNonNull(provideOchapiErrorReporter, "Cannot return null from a non-@Nullable @Provides method");
        return provideOchapiErrorReporter;
    }

    @Override
    public final OchapiErrorReporter get() {
        OchapiErrorReporter provideOchapiErrorReporter = this.module.providesOchapiErrorReporter(this.errorReportingProvider.get());
        Objects.requireNonNull(provideOchapiErrorReporter, "Cannot return null from a non-@Nullable @Provides method");
        return provideOchapiErrorReporter;
    }
}
