/*
 * Dagger factory for FingerprintAuthenticationService: each get calls
 * UnblockBiometricsWarningDialogModule.authenticationService. It takes no providers, only the
 * module, which create stores through the private constructor.
 */
package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.internal.Factory;

import java.util.Objects;

public final class UnblockDialogConfigFactory implements Factory<FingerprintAuthenticationService> {
    private final UnblockBiometricsWarningDialogModule module;

    private UnblockDialogConfigFactory(UnblockBiometricsWarningDialogModule dialogModule) {
        this.module = dialogModule;
    }

    /**
     * create is the only way to build an instance, since the constructor is private; the module is
     * kept for every later get.
     */
    public static UnblockDialogConfigFactory create(UnblockBiometricsWarningDialogModule dialogModule) {
        return new UnblockDialogConfigFactory(dialogModule);
    }

    @Override
    public final FingerprintAuthenticationService get() {
        // authenticationService returns the fingerprint service. A null result throws
        // NullPointerException instead of being injected.
        FingerprintAuthenticationService unblockDialogConfig = this.module.authenticationService();
        Objects.requireNonNull(unblockDialogConfig, "Cannot return null from a non-@Nullable @Provides method");
        return unblockDialogConfig;
    }
}
