/*
 * Builds TextRecognition from the injected module's b method, giving it a SapManager and a lazily
 * created DocumentTextRecognition. The static method takes ready-made arguments, while get
 * resolves them from providers.
 */
package app.core;

import dagger.Lazy;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.injection.k;
import net.syvodor.snap.process.TextRecognition;
import dagger.internal.Factory;

public final class TextRecognitionProvider implements Factory<TextRecognition> {
    private Provider<DocumentTextRecognition> configProvider;
    private k injectionModule;
    private Provider<SapManager> sapManagerProvider;

    public TextRecognitionProvider(k injectionModule, Provider<SapManager> sapManagerProvider, Provider<DocumentTextRecognition> configProvider) {
        this.injectionModule = injectionModule;
        this.sapManagerProvider = sapManagerProvider;
        this.configProvider = configProvider;
    }

    /**
     * Callers supply the Lazy themselves here, so they control when and whether it creates its
     * value.
     */
    public static TextRecognition provideTextRecognition(k module, SapManager sapManager, Lazy<DocumentTextRecognition> lazy) {
        TextRecognition recognition = module.b(sapManager, lazy);
        if (recognition != null) {
            return recognition;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TextRecognition get() {
        k module = this.injectionModule;
        // The raw Provider types mean the SapManager needs the explicit cast below.
        Provider provider = this.sapManagerProvider;
        Provider provider2 = this.configProvider;
        // Wrapping the provider in DoubleCheck.lazy delays creating DocumentTextRecognition until
        // the Lazy is first read. After that, the same value is returned from that Lazy. A new
        // Lazy is made on each get call.
        TextRecognition recognition = module.b((SapManager) provider.get(), dagger.internal.DoubleCheck.lazy(provider2));
        if (recognition != null) {
            return recognition;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
