/*
 * Builds a BaseComposerFactory on demand for the dependency graph. create stores the two composer
 * providers, and each get call asks both providers for a composer and passes them to a new
 * BaseComposerFactory.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.process.compose.BaseComposerFactory;
import net.syvodor.snap.process.compose.JpegComposer;
import net.syvodor.snap.process.compose.SimpleComposer;
import dagger.internal.Factory;

public final class BaseComposerFactoryProvider implements Factory<BaseComposerFactory> {
    private final Provider<SimpleComposer> simpleComposerProvider;

    private final Provider<JpegComposer> jpegComposerProvider;

    private BaseComposerFactoryProvider(Provider<SimpleComposer> simpleComposerProvider, Provider<JpegComposer> jpegComposerProvider) {
        this.simpleComposerProvider = simpleComposerProvider;
        this.jpegComposerProvider = jpegComposerProvider;
    }

    public static BaseComposerFactoryProvider create(Provider<SimpleComposer> simpleComposerProvider, Provider<JpegComposer> jpegComposerProvider) {
        return new BaseComposerFactoryProvider(simpleComposerProvider, jpegComposerProvider);
    }

    @Override
    public final BaseComposerFactory get() {
        // Each call builds a new BaseComposerFactory, so whether the two composers are shared
        // between results depends only on how the injected providers are scoped.
        return new BaseComposerFactory(simpleComposerProvider.get(), jpegComposerProvider.get());
    }
}
