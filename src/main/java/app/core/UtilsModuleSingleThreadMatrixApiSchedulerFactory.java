/*
 * Supplies the module's SingleThreadMatrixApiScheduler for dependency injection. Instances come
 * only from the static create method, since the constructor is private, and get holds no scheduler
 * of its own but calls provideSingleThreadMatrixApiScheduler each time.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

public final class UtilsModuleSingleThreadMatrixApiSchedulerFactory implements Factory<SingleThreadMatrixApiScheduler> {
    private final UtilsModule module;

    private UtilsModuleSingleThreadMatrixApiSchedulerFactory(UtilsModule utilsModule) {
        this.module = utilsModule;
    }

    public static UtilsModuleSingleThreadMatrixApiSchedulerFactory create(UtilsModule utilsModule) {
        return new UtilsModuleSingleThreadMatrixApiSchedulerFactory(utilsModule);
    }

    @Override
    public final SingleThreadMatrixApiScheduler get() {
        SingleThreadMatrixApiScheduler scheduler = this.module.provideSingleThreadMatrixApiScheduler();
        // A null from the module throws NullPointerException with this message, so get either
        // returns a non-null scheduler or fails at this point.
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
