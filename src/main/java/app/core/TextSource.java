package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the page file storage, built from a storage processor and the page storage.
 */
public final class TextSource implements Factory<PageFileStorageImpl> {
    private final Provider<PageStorageProcessor> processorProvider;
    private final Provider<PageStorage> storageProvider;

    private TextSource(io.scanbot.sdk.a.a module, Provider<PageStorageProcessor> processorProvider, Provider<PageStorage> storageProvider) {
        this.processorProvider = processorProvider;
        this.storageProvider = storageProvider;
    }

    public static TextSource create(io.scanbot.sdk.a.a module, Provider<PageStorageProcessor> processorProvider, Provider<PageStorage> storageProvider) {
        return new TextSource(module, processorProvider, storageProvider);
    }

    @Override
    public PageFileStorageImpl get() {
        return new PageFileStorageImpl(processorProvider.get(), storageProvider.get());
    }
}
