/*
 * Builds a CancellableScope on each get() by pulling a CoroutineScope from the injected provider
 * and passing it to SessionModule.provideScope. A null result from the module fails with a
 * NullPointerException carrying the message shown. create is the only way to obtain an instance.
 */
package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class SessionHelperFactory implements Factory<CancellableScope> {
    private final SessionModule module;
    private final Provider<CoroutineScope> scopeProvider;

    private SessionHelperFactory(SessionModule sessionModule, Provider<CoroutineScope> provider) {
        this.module = sessionModule;
        this.scopeProvider = provider;
    }

    @Override
    public final CancellableScope get() {
        // The scope provider is queried on every call, so a provider that makes new scopes yields
        // a fresh scope for each helper.
        CancellableScope helper = module.provideScope(scopeProvider.get());
        Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    public static SessionHelperFactory create(SessionModule sessionModule, Provider<CoroutineScope> provider) {
        return new SessionHelperFactory( sessionModule,  provider);
    }
}
