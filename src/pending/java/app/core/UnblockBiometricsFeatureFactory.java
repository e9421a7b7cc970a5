package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds UnblockBiometricsFeature through the module's providePresenter. It reads the API,
 * analytics and dialog config providers in that order on every get().
 */
public final class UnblockBiometricsFeatureFactory implements Factory<UnblockBiometricsFeature> {
    private final Provider<UnblockBiometricsApi> unblockBiometricsApiProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<UnblockDialogConfig> dialogConfigProvider;
    private final UnblockBiometricsWarningDialogModule module;

    /**
     * Instances are created only through create.
     */
    private UnblockBiometricsFeatureFactory(UnblockBiometricsWarningDialogModule dialogModule, Provider<UnblockBiometricsApi> unblockBiometricsApiProvider, Provider<Analytics> analyticsProvider, Provider<UnblockDialogConfig> dialogConfigProvider) {
        this.module = dialogModule;
        this.unblockBiometricsApiProvider = unblockBiometricsApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogConfigProvider = dialogConfigProvider;
    }

    public static UnblockBiometricsFeatureFactory create(UnblockBiometricsWarningDialogModule dialogModule, Provider<UnblockBiometricsApi> unblockBiometricsApiProvider, Provider<Analytics> analyticsProvider, Provider<UnblockDialogConfig> dialogConfigProvider) {
        return new UnblockBiometricsFeatureFactory(dialogModule, unblockBiometricsApiProvider, analyticsProvider, dialogConfigProvider);
    }

    @Override
    public final UnblockBiometricsFeature get() {
        UnblockBiometricsFeature unblockBiometricsFeature = this.module.providePresenter(this.unblockBiometricsApiProvider.get(), this.analyticsProvider.get(), this.dialogConfigProvider.get());
        // A null feature from the module throws NullPointerException, so injection sites never
        // receive null.
        Objects.requireNonNull(unblockBiometricsFeature, "Cannot return null from a non-@Nullable @Provides method");
        return unblockBiometricsFeature;
    }
}
