/*
 * Provides ExportConfig by handing the Android Context and a PageFileStorageImpl to
 * InjectionModule.createExportConfig. get resolves both providers on each call and goes through
 * the static provide method, which throws a NullPointerException rather than return a null config.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import net.syvodor.snap.injection.InjectionModule;
import dagger.internal.Factory;

public final class ExportConfigFactory implements Factory<ExportConfig> {
    private InjectionModule module;
    private Provider<Context> contextProvider;
    private Provider<PageFileStorageImpl> configProvider;

    public ExportConfigFactory(InjectionModule module, Provider<Context> contextProvider, Provider<PageFileStorageImpl> configProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ExportConfig get() {
               return provide(this.module, this.contextProvider.get(), this.configProvider.get());
           }

    public static ExportConfig provide(InjectionModule injectionModule, Context context, PageFileStorageImpl config) {
               // The module receives the Context and the PageFileStorageImpl as its only
               // arguments; provide adds no defaults or processing of its own.
               ExportConfig exportConfig = injectionModule.createExportConfig(context, config);
               if (exportConfig != null) {
                   return exportConfig;
               }
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
           }
}
