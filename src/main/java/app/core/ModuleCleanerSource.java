package app.core;

import dagger.internal.Factory;

/**
 * Provides the page-file cleaner of the SDK's own module.
 */
public final class ModuleCleanerSource implements Factory<CleanerHolder> {
    private final io.scanbot.sdk.a.a module;

    private ModuleCleanerSource(io.scanbot.sdk.a.a module) {
        this.module = module;
    }

    public static ModuleCleanerSource create(io.scanbot.sdk.a.a module) {
        return new ModuleCleanerSource(module);
    }

    @Override
    public CleanerHolder get() {
        return new CleanerHolder();
    }
}
