/*
 * Dagger factory that builds an ErrorReporting on every get() call. It reads the application, the
 * RandomSource and the DatabaseHelper from their providers and hands them to
 * ErrorReportingModule.provideErrorReporting. It keeps no instance of its own, so any caching
 * belongs to the module or to the component that uses it.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.errorreporting.di.ErrorReportingModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ErrorReportingFactory implements Factory<ErrorReporting> {
    private final Provider<DatabaseHelper> dependencyProvider;
    private final ErrorReportingModule module;
    private final Provider<INGApplication> applicationProvider;
    private final Provider<RandomSource> serviceProvider;

    private ErrorReportingFactory(ErrorReportingModule errorReportingModule, Provider<INGApplication> applicationProvider,
                                  Provider<RandomSource> serviceProvider, Provider<DatabaseHelper> dependencyProvider) {
        this.module = errorReportingModule;
        this.applicationProvider = applicationProvider;
        this.serviceProvider = serviceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ErrorReportingFactory create(ErrorReportingModule errorReportingModule,
                                               Provider<INGApplication> applicationProvider, Provider<RandomSource> serviceProvider,
                                                              Provider<DatabaseHelper> dependencyProvider) {
        return new ErrorReportingFactory(errorReportingModule, applicationProvider, serviceProvider, dependencyProvider);
    }

    @Override
    public final ErrorReporting get() {
        // The three providers are read in this order on every call, so each get() can receive
        // fresh instances when those providers are unscoped.
        ErrorReporting errorReportingModule = module.provideErrorReporting(applicationProvider.get(),
                serviceProvider.get(), dependencyProvider.get());
        // A null from the module fails here at once with a NullPointerException, rather than
        // passing into the object graph.
        Objects.requireNonNull(errorReportingModule,
                "Cannot return null from a non-@Nullable @Provides method");
        return errorReportingModule;
    }
}
