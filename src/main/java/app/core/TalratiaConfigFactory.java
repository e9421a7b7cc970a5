/*
 * Dagger factory that builds a RiskReportUploader by passing the backend communication and Gson
 * instances to the module's provide method. The constructor is private, so instances come only
 * from create. Each get call asks both providers again, so reuse depends on how those providers
 * are scoped. A null result from the module fails at once with a NullPointerException instead of
 * being injected.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.talratia.TalratiaModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TalratiaConfigFactory implements Factory<RiskReportUploader> {
    private final Provider<BackendCommunication> sessionProvider;
    private final TalratiaModule module;
    private final Provider<Gson> gsonProvider;

    private TalratiaConfigFactory(TalratiaModule talratiaModule, Provider<BackendCommunication> provider, Provider<Gson> provider2) {
        module = talratiaModule;
        sessionProvider = provider;
        gsonProvider = provider2;
    }

    public static TalratiaConfigFactory create(TalratiaModule talratiaModule, Provider<BackendCommunication> provider, Provider<Gson> provider2) {
        return new TalratiaConfigFactory(talratiaModule, provider, provider2);
    }

    @Override
    public final RiskReportUploader get() {
        // The providers are read in the order the module method takes its parameters: backend
        // communication, then Gson.
        RiskReportUploader riskReportUploader = module.provideRiskReportUploader(sessionProvider.get(), gsonProvider.get());
        Objects.requireNonNull(riskReportUploader, "Cannot return null from a non-@Nullable @Provides method");
        return riskReportUploader;
    }
}
