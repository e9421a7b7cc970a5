/*
 * Supplies a CoroutineScope by delegating each get() to SessionModule.provideCoroutineScope and
 * rejecting a null result with a NullPointerException. Instances come only from create, since the
 * constructor is private.
 */
package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class SessionDataFactory implements Factory<CoroutineScope> {
    private final SessionModule module;

    private SessionDataFactory( SessionModule sessionModule) {
        this.module = sessionModule;
    }

    @Override
    public final CoroutineScope get() {
        // Nothing is cached here: each get() calls the module again, so whether the scope is
        // shared depends on the module.
        CoroutineScope scope = module.provideCoroutineScope();
        Objects.requireNonNull(scope, "Cannot return null from a non-@Nullable @Provides method");
        return scope;
    }

    public static SessionDataFactory create( SessionModule sessionModule) {
        return new SessionDataFactory( sessionModule);
    }
}
