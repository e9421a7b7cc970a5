package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class OchapiBackendCommunicationFactory implements Factory<BackendCommunication> {
    private final BaseBackendModule module;
    private final Provider<OchapiClient> tpaClientProvider;

    private OchapiBackendCommunicationFactory(BaseBackendModule module, Provider<OchapiClient> tpaClientProvider) {
        this.module = module;
        this.tpaClientProvider = tpaClientProvider;
    }

    public static OchapiBackendCommunicationFactory create(BaseBackendModule module, Provider<OchapiClient> tpaClientProvider) {
        return new OchapiBackendCommunicationFactory(module, tpaClientProvider);
    }

    @Override
    public BackendCommunication get() {
        return provide(module, tpaClientProvider.get());
    }

    public static BackendCommunication provide(BaseBackendModule module, OchapiClient tpaClient) {
        return Objects.requireNonNull(module.provideBackendCommunicationV20Placeholder(tpaClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
