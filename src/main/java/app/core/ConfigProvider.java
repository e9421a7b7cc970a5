/*
 * Exposes the injected module's e result as a PageSetSource, either statically or through the
 * Factory get method.
 */
package app.core;

import net.syvodor.snap.injection.k;
import dagger.internal.Factory;

public final class ConfigProvider implements Factory<PageSetSource> {
    private k injectionModule;

    public ConfigProvider(k injectionModule) {
        this.injectionModule = injectionModule;
    }

    /**
     * This takes the module directly for callers that bypass a factory instance, and it applies
     * the same null check as get.
     */
    public static PageSetSource provideConfig(k module) {
        PageSetSource source = module.e();
        if (source != null) {
            return source;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PageSetSource get() {
        // Nothing is cached, so each call re-invokes e.
        PageSetSource source = this.injectionModule.e();
        if (source != null) {
            return source;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
