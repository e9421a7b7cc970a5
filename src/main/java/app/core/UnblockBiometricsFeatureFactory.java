/*
 * Dagger factory that turns a view, analytics and a fingerprint authentication service into an
 * UnblockBiometricsWarningDialogPresenter through UnblockBiometricsWarningDialogModule. create
 * keeps the module and the three providers, and get resolves them and rejects a null presenter.
 * Nothing is cached, so every get yields whatever the module returns for that call.
 */
package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds UnblockBiometricsWarningDialogPresenter through the module's presenter. It reads the view,
 * analytics and fingerprint service providers in that order on every get().
 */
public final class UnblockBiometricsFeatureFactory implements Factory<UnblockBiometricsWarningDialogPresenter> {
    /**
     * This provider supplies the UnblockBiometricsWarningDialogView, which becomes the presenter's
     * first argument.
     */
    private final Provider<UnblockBiometricsWarningDialogView> unblockBiometricsApiProvider;
    private final Provider<Analytics> analyticsProvider;
    /**
     * Supplies the FingerprintAuthenticationService, which is the presenter's third argument.
     */
    private final Provider<FingerprintAuthenticationService> dialogConfigProvider;
    private final UnblockBiometricsWarningDialogModule module;

    private UnblockBiometricsFeatureFactory(UnblockBiometricsWarningDialogModule dialogModule, Provider<UnblockBiometricsWarningDialogView> unblockBiometricsApiProvider, Provider<Analytics> analyticsProvider, Provider<FingerprintAuthenticationService> dialogConfigProvider) {
        this.module = dialogModule;
        this.unblockBiometricsApiProvider = unblockBiometricsApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogConfigProvider = dialogConfigProvider;
    }

    public static UnblockBiometricsFeatureFactory create(UnblockBiometricsWarningDialogModule dialogModule, Provider<UnblockBiometricsWarningDialogView> unblockBiometricsApiProvider, Provider<Analytics> analyticsProvider, Provider<FingerprintAuthenticationService> dialogConfigProvider) {
        return new UnblockBiometricsFeatureFactory(dialogModule, unblockBiometricsApiProvider, analyticsProvider, dialogConfigProvider);
    }

    @Override
    public final UnblockBiometricsWarningDialogPresenter get() {
        UnblockBiometricsWarningDialogPresenter unblockBiometricsFeature = this.module.presenter(this.unblockBiometricsApiProvider.get(), this.analyticsProvider.get(), this.dialogConfigProvider.get());
        // A null presenter throws NullPointerException here, so callers never receive null.
        Objects.requireNonNull(unblockBiometricsFeature, "Cannot return null from a non-@Nullable @Provides method");
        return unblockBiometricsFeature;
    }
}
