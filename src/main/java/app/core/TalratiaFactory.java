/*
 * Dagger factory that builds a RiskCheckClient. Each get() call takes the current application and
 * ScanConfig from their providers and passes them to TalratiaModule.provideTalratia. This class
 * caches nothing, so every call reaches the module. A null result from the module throws
 * NullPointerException instead of being returned. Instances come only from the static create
 * method, because the constructor is private.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.talratia.TalratiaModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class TalratiaFactory implements Factory<RiskCheckClient> {
    private final TalratiaModule talratiaModule;
    private final javax.inject.Provider<INGApplication> applicationProvider;
    private final javax.inject.Provider<ScanConfig> dependencyProvider;

    private TalratiaFactory(@org.jetbrains.annotations.NotNull TalratiaModule talratiaModule, @org.jetbrains.annotations.NotNull javax.inject.Provider<INGApplication> applicationProvider, @org.jetbrains.annotations.NotNull javax.inject.Provider<ScanConfig> dependencyProvider) {
        this.talratiaModule = talratiaModule;
        this.applicationProvider = applicationProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @org.jetbrains.annotations.NotNull
    public static TalratiaFactory create(@org.jetbrains.annotations.NotNull TalratiaModule talratiaModule, @org.jetbrains.annotations.NotNull javax.inject.Provider<INGApplication> applicationProvider, @org.jetbrains.annotations.NotNull javax.inject.Provider<ScanConfig> dependencyProvider) {
        return new TalratiaFactory(talratiaModule, applicationProvider, dependencyProvider);
    }
    @Override
    @org.jetbrains.annotations.NotNull
    public RiskCheckClient get() {
        RiskCheckClient talratiaService = this.talratiaModule.provideTalratia(applicationProvider.get(), dependencyProvider.get());
        Objects.requireNonNull(talratiaService, "Cannot return null from a non-@Nullable @Provides method");
        return talratiaService;
    }
}
