/*
 * Dagger factory, made only through create, that asks the module's view() for the dialog view on
 * every get.
 */
package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.internal.Factory;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class UbProviderFactory implements Factory<UnblockBiometricsWarningDialogView> {
    private final UnblockBiometricsWarningDialogModule module;

    private UbProviderFactory(UnblockBiometricsWarningDialogModule module) {
        this.module = module;
    }

    @NotNull
    public static UbProviderFactory create(@NotNull UnblockBiometricsWarningDialogModule module) {
        return new UbProviderFactory(module);
    }

    @Override
    public UnblockBiometricsWarningDialogView get() {
        UnblockBiometricsWarningDialogView view = module.view();
        // A null view throws NullPointerException with this message instead of being returned.
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
