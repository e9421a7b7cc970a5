/*
 * Builds the function that maps a RequestKey to AppComponents. It gathers eleven dependencies from
 * providers and passes them, with the module, to providesOchapiComponentFactory. get resolves
 * every provider at call time and then delegates to the static provide, which makes the module
 * call and does the null check. Callers that already hold built instances can call provide
 * directly, with no providers at all. The providers are read in the module method's parameter
 * order, so adding a dependency means changing the fields, the constructor, provide and get
 * together.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.Interceptor;

public final class BackendComponentsFactory implements Factory<Function1<RequestKey, AppComponents>> {
    private BaseBackendModule module;

    private Provider<INGApplication> applicationProvider;

    private Provider<SessionBuilder> sessionBuilderProvider;

    private Provider<TpaOkHttpExecutorDecoratorFactory> connectionPoolProvider;

    private Provider<ProxyCommunicationForVersionFactory> proxyCommunicationProvider;

    private Provider<SubscriptionSelectionProvider> subscriptionSelectionProvider;

    private Provider<RequestHeaderProvider> requestHeaderProvider;

    /**
     * Supplies the Function0<Boolean> handed on as booleanSource; this class passes the function
     * along and never invokes it.
     */
    private Provider<Function0<Boolean>> booleanProvider;

    private Provider<OchapiErrorReporter> errorReporterProvider;

    /**
     * Named for environment settings but typed as a plain okhttp3 Interceptor, which is what the
     * module receives as environmentSettings.
     */
    private Provider<Interceptor> environmentSettingsProvider;

    private Provider<PreferenceStore> preferenceStoreProvider;

    private Provider<SessionStateHolder> sessionStateHolderProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs, so constructing this factory
     * does no work in any dependency.
     */
    public BackendComponentsFactory(BaseBackendModule module, Provider<INGApplication> applicationProvider, Provider<SessionBuilder> sessionBuilderProvider, Provider<TpaOkHttpExecutorDecoratorFactory> connectionPoolProvider, Provider<ProxyCommunicationForVersionFactory> proxyCommunicationProvider, Provider<SubscriptionSelectionProvider> subscriptionSelectionProvider, Provider<RequestHeaderProvider> requestHeaderProvider, Provider<Function0<Boolean>> booleanProvider, Provider<OchapiErrorReporter> errorReporterProvider, Provider<Interceptor> environmentSettingsProvider, Provider<PreferenceStore> preferenceStoreProvider, Provider<SessionStateHolder> sessionStateHolderProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionBuilderProvider = sessionBuilderProvider;
        this.connectionPoolProvider = connectionPoolProvider;
        this.proxyCommunicationProvider = proxyCommunicationProvider;
        this.subscriptionSelectionProvider = subscriptionSelectionProvider;
        this.requestHeaderProvider = requestHeaderProvider;
        this.booleanProvider = booleanProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.environmentSettingsProvider = environmentSettingsProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.sessionStateHolderProvider = sessionStateHolderProvider;
    }

    /**
     * Static entry taking already resolved instances; it shares the module call and null check
     * with get, and it never reads this class's fields.
     */
    public static Function1<RequestKey, AppComponents> provide(BaseBackendModule instance, INGApplication application, SessionBuilder sessionBuilder, TpaOkHttpExecutorDecoratorFactory connectionPool, ProxyCommunicationForVersionFactory proxyCommunication, SubscriptionSelectionProvider subscriptionSelectionProvider, RequestHeaderProvider requestHeaderProvider, Function0<Boolean> booleanSource, OchapiErrorReporter ochapiErrorReporter, Interceptor environmentSettings, PreferenceStore preferenceStore, SessionStateHolder sessionStateHolder) {
        Function1<RequestKey, AppComponents> provideComponentFactory = instance.providesOchapiComponentFactory(application, sessionBuilder, connectionPool, proxyCommunication, subscriptionSelectionProvider, requestHeaderProvider, booleanSource, ochapiErrorReporter, environmentSettings, preferenceStore, sessionStateHolder);
        // Rejects a null function at once, so a missing binding shows up here instead of at the
        // first RequestKey lookup.
        Objects.requireNonNull(provideComponentFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideComponentFactory;
    }

    @Override
    public final Function1<RequestKey, AppComponents> get() {
        // Each call resolves all eleven providers afresh, in the module's parameter order, before
        // delegating to provide.
        return provide(this.module, this.applicationProvider.get(), this.sessionBuilderProvider.get(), this.connectionPoolProvider.get(), this.proxyCommunicationProvider.get(), this.subscriptionSelectionProvider.get(), this.requestHeaderProvider.get(), this.booleanProvider.get(), this.errorReporterProvider.get(), this.environmentSettingsProvider.get(), this.preferenceStoreProvider.get(), this.sessionStateHolderProvider.get());
    }
}
