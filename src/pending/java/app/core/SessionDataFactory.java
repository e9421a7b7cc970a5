package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import app.core.aZd;
import app.core.byP;

public final class SessionDataFactory implements aZd<byP> {
    private final SessionModule module;

    private SessionDataFactory( SessionModule sessionModule) {
        this.module = sessionModule;
    }

    @Override
    public final byP get() {
        byP scope = module.provideScope();
        Objects.requireNonNull(scope, "Cannot return null from a non-@Nullable @Provides method");
        return scope;
    }

    public static SessionDataFactory create( SessionModule sessionModule) {
        return new SessionDataFactory( sessionModule);
    }
}
