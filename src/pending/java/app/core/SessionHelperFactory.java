package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import app.core.aZd;
import app.core.byP;

public final class SessionHelperFactory implements aZd<SessionHelper> {
    private final SessionModule module;
    private final Provider<byP> scopeProvider;

    private SessionHelperFactory(SessionModule sessionModule, Provider<byP> provider) {
        this.module = sessionModule;
        this.scopeProvider = provider;
    }

    @Override
    public final SessionHelper get() {
        SessionHelper helper = module.provideSessionHelper(scopeProvider.get());
        Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }

    public static SessionHelperFactory create(SessionModule sessionModule, Provider<byP> provider) {
        return new SessionHelperFactory( sessionModule,  provider);
    }
}
