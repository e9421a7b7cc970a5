/*
 * Supplies a ComposerFactory by passing a SapManager and two deferred composer factories to the
 * module's c method, and rejects a null result. The instance form holds providers and resolves
 * them on each get(). The static provide() takes values that are already resolved, so code that
 * builds the graph by hand needs no factory object.
 */
package app.core;

import dagger.Lazy;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.ComposerFactory;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class ComposerFactoryProvider2 implements Factory<ComposerFactory> {

    private net.syvodor.snap.injection.k module;
    private Provider<SapManager> sapManagerProvider;
    private Provider<BaseComposerFactory> baseComposerFactoryProvider;
    private Provider<DocumentComposerFactory> documentComposerFactoryProvider;

    public ComposerFactoryProvider2(net.syvodor.snap.injection.k module, Provider<SapManager> sapManagerProvider, Provider<BaseComposerFactory> baseComposerFactoryProvider, Provider<DocumentComposerFactory> documentComposerFactoryProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.baseComposerFactoryProvider = baseComposerFactoryProvider;
        this.documentComposerFactoryProvider = documentComposerFactoryProvider;
    }

    /**
     * The two Lazy arguments are handed on unresolved, so the module decides whether the base or
     * document factory is ever built.
     */
    public static ComposerFactory provide(net.syvodor.snap.injection.k module,
                                          SapManager sapManager,
                                          Lazy<BaseComposerFactory> baseComposerFactory,
                                          Lazy<DocumentComposerFactory> documentComposerFactory) {
        ComposerFactory factory = module.c(sapManager, baseComposerFactory, documentComposerFactory);
        if (factory == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return factory;
    }

    @Override
    public final ComposerFactory get() {
        // SapManager is fetched eagerly, but each get() wraps the other two providers in new
        // DoubleCheck.lazy instances, so each is created at most once per returned factory, and
        // only if it is asked for.
        ComposerFactory factory = module.c(sapManagerProvider.get(), DoubleCheck.lazy(baseComposerFactoryProvider), DoubleCheck.lazy(documentComposerFactoryProvider));
        if (factory != null) {
            return factory;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
