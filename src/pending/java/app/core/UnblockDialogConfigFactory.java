package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.internal.Factory;

import java.util.Objects;

public final class UnblockDialogConfigFactory implements Factory<UnblockDialogConfig> {
    private final UnblockBiometricsWarningDialogModule module;

    private UnblockDialogConfigFactory(UnblockBiometricsWarningDialogModule dialogModule) {
        this.module = dialogModule;
    }

    public static UnblockDialogConfigFactory create(UnblockBiometricsWarningDialogModule dialogModule) {
        return new UnblockDialogConfigFactory(dialogModule);
    }

    @Override
    public final UnblockDialogConfig get() {
        // provideAuthenticationService returns the dialog config. A null result throws
        // NullPointerException instead of being injected.
        UnblockDialogConfig unblockDialogConfig = this.module.provideAuthenticationService();
        Objects.requireNonNull(unblockDialogConfig, "Cannot return null from a non-@Nullable @Provides method");
        return unblockDialogConfig;
    }
}
