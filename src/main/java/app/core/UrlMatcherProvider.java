/*
 * Dagger factory that produces a UrlMatcher by calling the module's provideUrlMatcher on each get,
 * without caching. A null result is rejected with a NullPointerException carrying the non-nullable
 * @Provides message. Because the constructor is private, create is how instances are built.
 */
package app.core;

import com.brarerix.mobile.deeplink.UrlMatcherModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class UrlMatcherProvider implements Factory<UrlMatcher> {
    private final UrlMatcherModule module;

    private UrlMatcherProvider(UrlMatcherModule module) {
        this.module = module;
    }

    public static UrlMatcherProvider create(UrlMatcherModule module) {
        return new UrlMatcherProvider(module);
    }

    @Override
    public final UrlMatcher get() {
        UrlMatcher preconditionNotNull = this.module.provideUrlMatcher();
        Objects.requireNonNull(preconditionNotNull, "Cannot return null from a non-@Nullable @Provides method");
        return preconditionNotNull;
    }
}
