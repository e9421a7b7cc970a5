package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BackendComponentsFactory implements Factory<Transform<RequestKey, AppComponents>> {
    private BaseBackendModule module;

    private Provider<INGApplication> applicationProvider;

    private Provider<SessionBuilder> sessionBuilderProvider;

    private Provider<ConnectionPool> connectionPoolProvider;

    private Provider<ProxyCommunication> proxyCommunicationProvider;

    private Provider<SubscriptionSelectionProvider> subscriptionSelectionProvider;

    private Provider<RequestHeaderProvider> requestHeaderProvider;

    private Provider<ValueSource<Boolean>> booleanProvider;

    private Provider<OchapiErrorReporter> errorReporterProvider;

    private Provider<EnvironmentSettings> environmentSettingsProvider;

    private Provider<PreferenceStore> preferenceStoreProvider;

    private Provider<SessionStateHolder> sessionStateHolderProvider;

    public static Transform<RequestKey, AppComponents> provide(BaseBackendModule instance, INGApplication application, SessionBuilder sessionBuilder, ConnectionPool connectionPool, ProxyCommunication proxyCommunication, SubscriptionSelectionProvider subscriptionSelectionProvider, RequestHeaderProvider requestHeaderProvider, ValueSource<Boolean> booleanSource, OchapiErrorReporter ochapiErrorReporter, EnvironmentSettings environmentSettings, PreferenceStore preferenceStore, SessionStateHolder sessionStateHolder) {
        Transform<RequestKey, AppComponents> provideComponentFactory = instance.providesOchapiComponentFactory(application, sessionBuilder, connectionPool, proxyCommunication, subscriptionSelectionProvider, requestHeaderProvider, booleanSource, ochapiErrorReporter, environmentSettings, preferenceStore, sessionStateHolder);
        Objects.requireNonNull(provideComponentFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideComponentFactory;
    }

    @Override
    public final Transform<RequestKey, AppComponents> get() {
        return provide(this.module, this.applicationProvider.get(), this.sessionBuilderProvider.get(), this.connectionPoolProvider.get(), this.proxyCommunicationProvider.get(), this.subscriptionSelectionProvider.get(), this.requestHeaderProvider.get(), this.booleanProvider.get(), this.errorReporterProvider.get(), this.environmentSettingsProvider.get(), this.preferenceStoreProvider.get(), this.sessionStateHolderProvider.get());
    }
}
