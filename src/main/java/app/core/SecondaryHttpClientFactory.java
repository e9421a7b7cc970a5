/*
 * Dagger factory that hands out the OkHttpClient from the module's provideOkHttpWebViewClient, a
 * second client source next to provideOkHttpClient.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class SecondaryHttpClientFactory implements Factory<OkHttpClient> {
    private final BackendModule module;

    private SecondaryHttpClientFactory(BackendModule backendModule) {
        this.module = backendModule;
    }

    public static SecondaryHttpClientFactory create(BackendModule backendModule) {
        return new SecondaryHttpClientFactory(backendModule);
    }

    @Override
    public final OkHttpClient get() {
        OkHttpClient provideOkHttpWebViewClient = this.module.provideOkHttpWebViewClient();
        // Throws NullPointerException with this message if the module returns null, so injected
        // code never receives a null client.
        Objects.requireNonNull(provideOkHttpWebViewClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpWebViewClient;
    }
}
