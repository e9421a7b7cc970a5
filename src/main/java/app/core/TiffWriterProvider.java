/*
 * Supplies a TIFFWriter from the injected module's c method, either statically or through the
 * Factory get method.
 */
package app.core;

import io.scanbot.tiffwriter.TIFFWriter;

import net.syvodor.snap.injection.k;
import dagger.internal.Factory;

public final class TiffWriterProvider implements Factory<TIFFWriter> {
    private k injectionModule;

    public TiffWriterProvider(k injectionModule) {
        this.injectionModule = injectionModule;
    }

    /**
     * This static path takes the module directly and applies the same null rejection as get.
     */
    public static TIFFWriter provideTiffWriter(k module) {
        TIFFWriter writer = module.c();
        if (writer != null) {
            return writer;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final TIFFWriter get() {
        // Each call re-invokes c, since nothing is stored in this factory.
        TIFFWriter writer = this.injectionModule.c();
        if (writer != null) {
            return writer;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
