package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class UaProviderFactory implements Factory<Function0<UnblockBiometricsViewModelFactory>> {
    private UnblockBiometricsWarningDialogModule module;
    private Provider<UnblockBiometricsFeature> ueProvider;
    private Provider<UnblockBiometricsApi> ubProvider;

    @NotNull
    public static Function0<UnblockBiometricsViewModelFactory> provide(
            @NotNull UnblockBiometricsWarningDialogModule
                    module,
            @NotNull Lazy<UnblockBiometricsApi> apiLazy,
            @NotNull Lazy<UnblockBiometricsFeature> featureLazy ) {
        Function0<UnblockBiometricsViewModelFactory> factory =
                (Function0<UnblockBiometricsViewModelFactory>) module.provideViewModelFactory(apiLazy, featureLazy);
        return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Function0<UnblockBiometricsViewModelFactory> get() {
        Function0<UnblockBiometricsViewModelFactory> factory =
                (Function0<UnblockBiometricsViewModelFactory>) module.
                        provideViewModelFactory( DoubleCheck.lazy(ubProvider), DoubleCheck.lazy(ueProvider));
        return Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    }

}
