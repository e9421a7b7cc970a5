package app.core;

import android.app.Application;

import java.util.List;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;

/**
 * The OCHAPI component of one environment (ApplicationComponent.getRequestMapper yields one per
 * RequestKey): it builds the environment's OCHAPI client once, on first use, with
 * OchapiClientFactory, and hands out that client as the OchapiClient, as the TPA client
 * (ScheduledTasks) and as the before-login TPA client.
 */
public final class AppComponents {
    public final Provider<OchapiClient> ochapiClientProvider;
    public final Provider<ScheduledTasks> scheduledTasksProvider;
    public final Provider<BeforeLoginTpaClient> beforeLoginTpaClientProvider;

    public AppComponents(Application application, final RequestKey environment, final List<String> pins, final OchapiCallbackTwo tokenServiceBackendCommunicationFactory, final OchapiCallbackThree tpaOkHttpExecutorFactory, final SubscriptionSelectionProvider subscriptionSelectionProvider, final OchapiErrorReporter errorReporter, final ProxyCommunicationForVersionFactory proxyCommunicationFactory, SessionStateHolder sessionManager, Interceptor httpInterceptor, PreferenceStore preferencesManager, final Function0<Boolean> isNetworkAvailable, final OchapiCallbackOne tpaSdkWrapperFactory) {
        this.ochapiClientProvider = DoubleCheck.provider(new Provider<OchapiClient>() {
            @Override
            public OchapiClient get() {
                return new OchapiClientFactory(environment, tokenServiceBackendCommunicationFactory, proxyCommunicationFactory, isNetworkAvailable, tpaOkHttpExecutorFactory, subscriptionSelectionProvider, errorReporter, new Function0<TpaSdkWrapper>() {
                    @Override
                    public TpaSdkWrapper invoke() {
                        return tpaSdkWrapperFactory.invoke(pins);
                    }
                }, new Function0<MobileSecurityClient>() {
                    // The security client of the global means login; none is held by this graph.
                    @Override
                    public MobileSecurityClient invoke() {
                        return null;
                    }
                }).create();
            }
        });
        // The TPA client is the OCHAPI client itself; a client that failed to set up is none.
        this.scheduledTasksProvider = new Provider<ScheduledTasks>() {
            @Override
            public ScheduledTasks get() {
                OchapiClient client = ochapiClientProvider.get();
                return client instanceof ScheduledTasks ? (ScheduledTasks) client : null;
            }
        };
        this.beforeLoginTpaClientProvider = new Provider<BeforeLoginTpaClient>() {
            @Override
            public BeforeLoginTpaClient get() {
                return (BeforeLoginTpaClient) ochapiClientProvider.get();
            }
        };
    }
}
