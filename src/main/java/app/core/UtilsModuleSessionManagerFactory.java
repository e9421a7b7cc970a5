/*
 * Supplies the module's SingleThreadTransactionScheduler for dependency injection. Instances come
 * only from the static create method, since the constructor is private, and each get call asks the
 * module again through provideSessionManager.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

public final class UtilsModuleSessionManagerFactory implements Factory<SingleThreadTransactionScheduler> {
    private final UtilsModule module;

    private UtilsModuleSessionManagerFactory(UtilsModule utilsModule) {
        this.module = utilsModule;
    }

    public static UtilsModuleSessionManagerFactory create(UtilsModule utilsModule) {
        return new UtilsModuleSessionManagerFactory(utilsModule);
    }

    @Override
    public final SingleThreadTransactionScheduler get() {
        SingleThreadTransactionScheduler sessionManager = this.module.provideSessionManager();
        // A null from provideSessionManager throws NullPointerException with this message here, so
        // it never reaches whatever receives the injected scheduler.
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
        return sessionManager;
    }
}
