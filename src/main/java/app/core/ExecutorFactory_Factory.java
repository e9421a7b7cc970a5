package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;

public final class ExecutorFactory_Factory implements Factory<ExecutorFactory> {
    private final BaseBackendModule module;

    private ExecutorFactory_Factory(BaseBackendModule module) {
        this.module = module;
    }

    public static ExecutorFactory_Factory create(BaseBackendModule module) {
        return new ExecutorFactory_Factory(module);
    }

    @Override
    public ExecutorFactory get() {
        return Objects.requireNonNull(this.module.provideExecutorServiceFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
