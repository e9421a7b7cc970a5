/*
 * Supplies MrzScanner instances by passing SapManager and BlobManager to
 * InjectionModule.createMrzScanner. create is the only way to build this factory. Every get call
 * resolves both providers, asks the module for a scanner and rejects a null result.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.injection.InjectionModule;
import dagger.internal.Factory;

public final class MrzScannerFactory implements Factory<MrzScanner> {
    public static MrzScannerFactory create(InjectionModule module, Provider<SapManager> sapManager, Provider<BlobManager> blobManager) {
        return new MrzScannerFactory(module, sapManager, blobManager);
    }

    private final InjectionModule module;

    private final Provider<SapManager> sapManagerProvider;

    private final Provider<BlobManager> blobManagerProvider;

    private MrzScannerFactory(InjectionModule module, Provider<SapManager> sapManager, Provider<BlobManager> blobManager) {
        this.module = module;
        this.sapManagerProvider = sapManager;
        this.blobManagerProvider = blobManager;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final MrzScanner get() {
        MrzScanner proxyInstance = module.createMrzScanner(sapManagerProvider.get(), blobManagerProvider.get());
        // This check enforces the module's non-null contract at runtime; the ConstantConditions
        // suppression silences the inspection that assumes the value can never be null.
        if (proxyInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return proxyInstance;
    }
}
