/*
 * Supplies an OkHttpClient from DeprecatedBackendModule's provideDeprecatedOkHttpClient, with no
 * inputs. This is the client type BackendRequestExecutorFactory turns into a RequestExecutor.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class DeprecatedBackendServiceFactory implements Factory<OkHttpClient> {
    private final DeprecatedBackendModule module;

    private DeprecatedBackendServiceFactory(DeprecatedBackendModule module) {
        this.module = module;
    }

    public static DeprecatedBackendServiceFactory create(DeprecatedBackendModule module) {
        return new DeprecatedBackendServiceFactory(module);
    }

    @Override
    public final OkHttpClient get() {
        // Each get calls the module again, so the module decides whether the client is fresh or
        // shared; a null throws here.
        OkHttpClient provideDeprecatedOkHttpClient = this.module.provideDeprecatedOkHttpClient();
        Objects.requireNonNull(provideDeprecatedOkHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeprecatedOkHttpClient;
    }
}
