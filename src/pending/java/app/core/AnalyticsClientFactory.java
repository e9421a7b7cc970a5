package app.core;

import app.core.AnalyticsModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class AnalyticsClientFactory implements Factory<AnalyticsClient> {

    private final AnalyticsModule module;

    private AnalyticsClientFactory(final AnalyticsModule module) {
        this.module = module;
    }

    public static AnalyticsClientFactory create(final AnalyticsModule module) {
        return new AnalyticsClientFactory(module);
    }

    @Override
    public final AnalyticsClient get() {
        // Fails fast with a NullPointerException if the module returns null, rather than handing
        // null to dependents.
        return Objects.requireNonNull(module.provideAnalyticsClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
