/*
 * Dagger factory for the function that builds UnblockBiometricsWarningDialogViewModel, made by the
 * module's viewModelFactory. get wraps the view and presenter providers in DoubleCheck.lazy, so
 * neither is asked until its Lazy is read. The static provide takes Lazy values the caller already
 * has.
 */
package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class UaProviderFactory implements Factory<Function0<UnblockBiometricsWarningDialogViewModel>> {
    private UnblockBiometricsWarningDialogModule module;
    private Provider<UnblockBiometricsWarningDialogPresenter> ueProvider;
    private Provider<UnblockBiometricsWarningDialogView> ubProvider;

    public UaProviderFactory(UnblockBiometricsWarningDialogModule module, Provider<UnblockBiometricsWarningDialogPresenter> ueProvider, Provider<UnblockBiometricsWarningDialogView> ubProvider) {
        this.module = module;
        this.ueProvider = ueProvider;
        this.ubProvider = ubProvider;
    }

    @NotNull
    public static Function0<UnblockBiometricsWarningDialogViewModel> provide(
            @NotNull UnblockBiometricsWarningDialogModule
                    module,
            @NotNull Lazy<UnblockBiometricsWarningDialogView> apiLazy,
            @NotNull Lazy<UnblockBiometricsWarningDialogPresenter> featureLazy ) {
        Function0<UnblockBiometricsWarningDialogViewModel> factory =
                module.viewModelFactory(apiLazy, featureLazy);
        // A null from the module becomes a NullPointerException with this message.
        return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Function0<UnblockBiometricsWarningDialogViewModel> get() {
        // Each get makes new Lazy wrappers, so caching holds only within one returned factory; the
        // view goes first, the same order as provide.
        Function0<UnblockBiometricsWarningDialogViewModel> factory =
                module.
                        viewModelFactory( DoubleCheck.lazy(ubProvider), DoubleCheck.lazy(ueProvider));
        return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }

}
