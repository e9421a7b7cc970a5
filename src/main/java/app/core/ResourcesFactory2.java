/*
 * Supplies Android Resources by calling the injection module's e method on each get(), and throws
 * NullPointerException if it returns null.
 */
package app.core;

import android.content.res.Resources;
import dagger.internal.Factory;

public final class ResourcesFactory2 implements Factory<Resources> {

    private final net.syvodor.snap.injection.a module;

    private ResourcesFactory2(net.syvodor.snap.injection.a module) {
        this.module = module;
    }

    /**
     * This is the only way to create an instance, since the constructor is private.
     */
    public static ResourcesFactory2 of(net.syvodor.snap.injection.a module) {
        return new ResourcesFactory2(module);
    }

    @Override
    public final Resources get() {
        Resources resources = module.e();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return resources;
    }
}
