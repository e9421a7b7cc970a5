/*
 * Holds the application and one SessionProvider, and builds providers through
 * ProxyProtocolConfigurationFactory using AppConfig.environment. getCurrentConfig and getConfigFor
 * replace this holder's provider and return the same instance. getDefaultConfig and
 * getLegacyConfig return new holders and leave this one unchanged. createStore hands this holder
 * plus two lazy suppliers to a SessionStore, so the account and user name are read whenever the
 * store asks for them, not when it is created. Because the provider field is shared and mutable,
 * the order of configuration calls decides which provider later getProvider and createStore calls
 * see.
 */
package app.core;

import androidx.core.util.Supplier;

import com.brarerix.mobile.INGApplication;

public final class SessionHolder implements VersionedConfigProvider {
    /**
     * Not final because getCurrentConfig and getConfigFor swap it in place.
     */
    private SessionProvider provider;
    private final INGApplication application;
    /**
     * Reads application.session on every get, so it reflects the current session rather than the
     * one present when the holder was built.
     */
    private Supplier<String> accountSupplier = new Supplier<String>() {
        @Override
        public String get() {
            SessionInfo sessionInfo = SessionHolder.this.application.session;
            if (sessionInfo != null) {
                return sessionInfo.identifier;
            }
            // Fails fast with an IllegalStateException when no session exists yet, so the store
            // must not ask for the account before login.
            throw new IllegalStateException("");
        }
    };
    private Supplier<String> userNameSupplier = new Supplier<String>() {
        @Override
        public String get() {
            PreferenceStore userPreferencesManager = SessionHolder.this.application.userPreferencesManager;
            // Loads settings lazily and caches them on the shared PreferenceStore, so only the
            // first call reads the preferences and later calls reuse the cached object.
            if (userPreferencesManager.userPreference == null) {
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            }
            return userPreferencesManager.userPreference.username;
        }
    };

    /**
     * Private; instances come from create or from the two methods that build fresh holders.
     */
    private SessionHolder(INGApplication application, SessionProvider sessionProvider) {
        this.application = application;
        this.provider = sessionProvider;
    }

    public static VersionedConfigProvider create(INGApplication application, ProtocolVersion protocolVersion) {
        return new SessionHolder(application, ProxyProtocolConfigurationFactory.createProxyProtocolConfiguration(application, protocolVersion, AppConfig.environment));
    }

    @Override
    public SessionBuilder getCurrentConfig() {
        // Steps the provider back one protocol version from its current one each call. For
        // example, two calls starting from V2_0 move through previousVersion twice. The result
        // also depends on what previousVersion returns at the oldest version.
        this.provider = ProxyProtocolConfigurationFactory.createProxyProtocolConfiguration(this.application, this.provider.getVersion().previousVersion(), AppConfig.environment);
        return this;
    }

    @Override
    public CalculatorFactory createStore() {
        // Passes the suppliers themselves, not their values, so a missing session only surfaces
        // when the store calls the account supplier.
        return new SessionStore(this, this.userNameSupplier, this.accountSupplier);
    }

    @Override
    public SessionBuilder getDefaultConfig() {
        // Builds a separate holder pinned to V2_0; this holder's provider is untouched.
        return new SessionHolder(this.application, ProxyProtocolConfigurationFactory.createProxyProtocolConfiguration(this.application, ProtocolVersion.V2_0, AppConfig.environment));
    }

    @Override
    @Deprecated
    public SessionBuilder getLegacyConfig() {
        // Like getDefaultConfig, but pinned to V1_1.
        return new SessionHolder(this.application, ProxyProtocolConfigurationFactory.createProxyProtocolConfiguration(this.application, ProtocolVersion.V1_1, AppConfig.environment));
    }

    @Override
    public SessionProvider getProvider() {
        return this.provider;
    }

    @Override
    public SessionBuilder getConfigFor(ProtocolVersion protocolVersion) {
        // Mutates this holder, so every earlier reference to it now sees the new version too.
        this.provider = ProxyProtocolConfigurationFactory.createProxyProtocolConfiguration(this.application, protocolVersion, AppConfig.environment);
        return this;
    }
}
