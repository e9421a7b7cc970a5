package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

/** Dagger factory of SessionModule.provideCoroutineScope (the logged-in session's coroutine scope). */
public final class ChangeProviderFactory implements Factory<CoroutineScope> {
    private final SessionModule module;

    private ChangeProviderFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public final CoroutineScope get() {
        CoroutineScope scope = module.provideCoroutineScope();
        Objects.requireNonNull(scope, "Cannot return null from a non-@Nullable @Provides method");
        return scope;
    }

    public static ChangeProviderFactory create(SessionModule module) {
        return new ChangeProviderFactory(module);
    }
}
