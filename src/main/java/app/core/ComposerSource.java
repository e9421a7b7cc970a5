package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the page storage in the SDK module's storage folder.
 */
public final class ComposerSource implements Factory<PageStorage> {
    private final io.scanbot.sdk.a.a module;
    private final Provider<CleanerHolder> cleanerProvider;

    private ComposerSource(io.scanbot.sdk.a.a module, Provider<CleanerHolder> cleanerProvider) {
        this.module = module;
        this.cleanerProvider = cleanerProvider;
    }

    public static ComposerSource create(io.scanbot.sdk.a.a module, Provider<CleanerHolder> cleanerProvider) {
        return new ComposerSource(module, cleanerProvider);
    }

    @Override
    public PageStorage get() {
        return new PageStorage(module.a(), cleanerProvider.get());
    }
}
