/*
 * Supplies a Webtrekk client to Dagger by handing each get() call to the module's
 * provideAnalyticsClient and rejecting a null result.
 */
package app.core;

import app.core.AnalyticsModule;

import java.util.Objects;
import dagger.internal.Factory;
import com.webtrekk.webtrekksdk.Webtrekk;

public final class AnalyticsClientFactory implements Factory<Webtrekk> {

    private final AnalyticsModule module;

    private AnalyticsClientFactory(final AnalyticsModule module) {
        this.module = module;
    }

    public static AnalyticsClientFactory create(final AnalyticsModule module) {
        return new AnalyticsClientFactory(module);
    }

    @Override
    public final Webtrekk get() {
        // If the module returns null, this throws NullPointerException with this message instead
        // of returning null.
        return Objects.requireNonNull(module.provideAnalyticsClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
