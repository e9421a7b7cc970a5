/*
 * Dagger factory that builds the IDinController by taking one instance from each of eight
 * providers and passing them, with the module, to provideController. The providers are only read
 * inside get(), so nothing is resolved when create() runs. Each get() asks every provider again,
 * and whether that yields a fresh or shared object depends on how each provider is bound. A null
 * controller from the module becomes a NullPointerException.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IDinControllerFactory implements Factory<IDinController> {
    private final IDinModule module;
    private final Provider<IDinDataSource> dataSourceProvider;
    private final Provider<IdinApiService> apiServiceProvider;
    private final Provider<IDinMapper> mapperProvider;
    private final Provider<IdinRepository> repositoryProvider;
    private final Provider<IDinValidator> validatorProvider;
    private final Provider<IDinFeatureModel> featureModelProvider;
    private final Provider<IDinStorage> storageProvider;
    private final Provider<Gson> gsonProvider;

    private IDinControllerFactory(IDinModule iDinModule, Provider<IDinDataSource> provider, Provider<IdinApiService> provider2, Provider<IDinMapper> provider3, Provider<IdinRepository> provider4, Provider<IDinValidator> provider5, Provider<IDinFeatureModel> provider6, Provider<IDinStorage> provider7, Provider<Gson> provider8) {
        this.module = iDinModule;
        this.dataSourceProvider = provider;
        this.apiServiceProvider = provider2;
        this.mapperProvider = provider3;
        this.repositoryProvider = provider4;
        this.validatorProvider = provider5;
        this.featureModelProvider = provider6;
        this.storageProvider = provider7;
        this.gsonProvider = provider8;
    }

    @Override
    public final IDinController get() {
        // Arguments go in the same fixed order as the fields, and the provider get() calls run
        // left to right, so the data source is resolved first and Gson last.
        IDinController controller = this.module.provideController(this.dataSourceProvider.get(), this.apiServiceProvider.get(), this.mapperProvider.get(), this.repositoryProvider.get(), this.validatorProvider.get(), this.featureModelProvider.get(), this.storageProvider.get(), this.gsonProvider.get());
        Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }

    /**
     * Static entry point used in place of the private constructor; the module and providers are
     * stored as given, with no null checks.
     */
    public static IDinControllerFactory create(IDinModule iDinModule, Provider<IDinDataSource> provider, Provider<IdinApiService> provider2, Provider<IDinMapper> provider3, Provider<IdinRepository> provider4, Provider<IDinValidator> provider5, Provider<IDinFeatureModel> provider6, Provider<IDinStorage> provider7, Provider<Gson> provider8) {
        return new IDinControllerFactory(iDinModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }
}
