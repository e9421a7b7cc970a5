/*
 * Builds a ScanbotBarcodeDetector for the dependency graph by handing a Context, pulled from its
 * provider, to the injected module's e method.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import net.syvodor.snap.camera.barcode.ScanbotBarcodeDetector;
import net.syvodor.snap.injection.k;
import dagger.internal.Factory;

public final class BarcodeDetectorProvider implements Factory<ScanbotBarcodeDetector> {
    /**
     * This provider is read fresh on each get call rather than once at construction.
     */
    private final Provider<Context> contextProvider;
    private final k injectionModule;

    private BarcodeDetectorProvider(k module, Provider<Context> provider) {
        this.injectionModule = module;
        this.contextProvider = provider;
    }

    public static BarcodeDetectorProvider create(k module, Provider<Context> provider) {
        return new BarcodeDetectorProvider(module, provider);
    }

    @Override
    public final ScanbotBarcodeDetector get() {
        // The Context is resolved first, so a failure to provide it surfaces before e runs; a null
        // detector then throws.
        ScanbotBarcodeDetector detector = this.injectionModule.e(this.contextProvider.get());
        if (detector != null) {
            return detector;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
