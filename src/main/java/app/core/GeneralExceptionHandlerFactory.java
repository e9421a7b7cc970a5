package app.core;

import com.brarerix.mobile.exception.ExceptionModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import oneapp.exceptions.handlers.GeneralExceptionHandler;

public final class GeneralExceptionHandlerFactory implements Factory<GeneralExceptionHandler> {
    private final ExceptionModule module;
    private final Provider<Provider2> dialogBuilderFactoryProvider;

    private GeneralExceptionHandlerFactory(ExceptionModule module, Provider<Provider2> dialogBuilderFactoryProvider) {
        this.module = module;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
    }

    public static GeneralExceptionHandlerFactory create(ExceptionModule module, Provider<Provider2> dialogBuilderFactoryProvider) {
        return new GeneralExceptionHandlerFactory(module, dialogBuilderFactoryProvider);
    }

    @Override
    public GeneralExceptionHandler get() {
        return Objects.requireNonNull(this.module.provideGeneralExceptionHandler(dialogBuilderFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
