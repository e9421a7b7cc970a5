package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class TpaClientFactory implements Factory<OchapiClient> {
    private final BaseBackendModule module;
    private final Provider<AppComponents> ochapiComponentProvider;

    private TpaClientFactory(BaseBackendModule module, Provider<AppComponents> ochapiComponentProvider) {
        this.module = module;
        this.ochapiComponentProvider = ochapiComponentProvider;
    }

    public static TpaClientFactory create(BaseBackendModule module, Provider<AppComponents> ochapiComponentProvider) {
        return new TpaClientFactory(module, ochapiComponentProvider);
    }

    @Override
    public OchapiClient get() {
        return provide(module, ochapiComponentProvider.get());
    }

    public static OchapiClient provide(BaseBackendModule module, AppComponents ochapiComponent) {
        return Objects.requireNonNull(module.provideTpaClient(ochapiComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
