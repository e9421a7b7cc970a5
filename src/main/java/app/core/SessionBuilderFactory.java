/*
 * Dagger factory that gets a SessionBuilder from SecurityModule by passing it a
 * VersionedConfigProvider. get() resolves the config from its injected Provider on each call,
 * while the static method takes a config already in hand; both throw NullPointerException when the
 * module returns null.
 */
package app.core;

import com.brarerix.mobile.security.SecurityModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionBuilderFactory implements Factory<SessionBuilder> {
    private Provider<VersionedConfigProvider> sourceProvider;
    private SecurityModule securityModule;

    public SessionBuilderFactory(Provider<VersionedConfigProvider> sourceProvider, SecurityModule securityModule) {
        this.sourceProvider = sourceProvider;
        this.securityModule = securityModule;
    }

    /**
     * Static entry point for callers holding the module and config directly; a null SessionBuilder
     * is rejected with the given message.
     */
    public static SessionBuilder provideSecurityComponent(
            SecurityModule securityModule1,
            VersionedConfigProvider versionedConfigProvider) {
        SessionBuilder component = securityModule1.provideSessionBuilder(versionedConfigProvider);
        Objects.requireNonNull(component,
                "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }

    @Override
    public final SessionBuilder get() {
        // The source provider is asked again on every get(), and nothing is stored here, so each
        // call yields whatever the module builds then.
        SessionBuilder component = securityModule.provideSessionBuilder(sourceProvider.get());
        Objects.requireNonNull(component,
                "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
