package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ExecutorDecoratorProviderFactory implements Factory<ExecutorDecoratorFactory> {
    private BackendModule module;

    public static ExecutorDecoratorFactory create(BackendModule backendModule) {
        ExecutorDecoratorFactory provideTpaOkHttpExecutorDecoratorFactory = backendModule.provideTpaOkHttpExecutorDecoratorFactory();
        Objects.requireNonNull(provideTpaOkHttpExecutorDecoratorFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaOkHttpExecutorDecoratorFactory;
    }

    @Override
    public final Object get() {
        ExecutorDecoratorFactory provideTpaOkHttpExecutorDecoratorFactory = this.module.provideTpaOkHttpExecutorDecoratorFactory();
        Objects.requireNonNull(provideTpaOkHttpExecutorDecoratorFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaOkHttpExecutorDecoratorFactory;
    }
}
