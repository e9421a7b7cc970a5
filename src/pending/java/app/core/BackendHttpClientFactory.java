package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class BackendHttpClientFactory implements Factory<BackendHttpClient> {
    private final BackendModule module;

    private BackendHttpClientFactory(BackendModule backendModule) {
        this.module = backendModule;
    }

    public static BackendHttpClientFactory create(BackendModule backendModule) {
        return new BackendHttpClientFactory(backendModule);
    }

    @Override
    public final Object get() {
        BackendHttpClient provideOkHttpClient = this.module.provideOkHttpClient();
        Objects.requireNonNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}
