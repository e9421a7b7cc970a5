/*
 * Dagger factory that hands out the OkHttpClient from the backend module's provideOkHttpClient,
 * calling the module again on each get.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class BackendHttpClientFactory implements Factory<OkHttpClient> {
    private final BackendModule module;

    private BackendHttpClientFactory(BackendModule backendModule) {
        this.module = backendModule;
    }

    public static BackendHttpClientFactory create(BackendModule backendModule) {
        return new BackendHttpClientFactory(backendModule);
    }

    @Override
    public final OkHttpClient get() {
        OkHttpClient provideOkHttpClient = this.module.provideOkHttpClient();
        // A null client from the module throws NullPointerException with this message instead of
        // reaching injected code.
        Objects.requireNonNull(provideOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpClient;
    }
}
