/*
 * Supplies an ActivityManager to the dependency graph: each get call asks the injected module's h
 * method for one and rejects a null result.
 */
package app.core;

import android.app.ActivityManager;

import net.syvodor.snap.injection.a;
import dagger.internal.Factory;

public final class ActivityManagerProvider implements Factory<ActivityManager> {
    private final a injectionModule;

    private ActivityManagerProvider(a module) {
        this.injectionModule = module;
    }

    /**
     * The constructor is private, so create is the only way to build this factory.
     */
    public static ActivityManagerProvider create(a module) {
        return new ActivityManagerProvider(module);
    }

    @Override
    public final ActivityManager get() {
        ActivityManager activityManager = this.injectionModule.h();
        if (activityManager != null) {
            return activityManager;
        }
        // A null from h is turned into this exception, so a missing value fails right at
        // injection.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
