package app.core;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.INGApplicationModule;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;
import app.core.AnalyticsModule;
import com.brarerix.mobile.analytics.campaigntracking.AnalyticsCampaignTrackingModule;
import com.brarerix.mobile.analytics.elementsonpage.AnalyticsEopModule;
import com.brarerix.mobile.analytics.formtracking.AnalyticsFormTrackingModule;
import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.app.activities.PinEnteringActivity;
import com.brarerix.mobile.app.widgets.dialogs.GeneralErrorMessageDialogFragment;
import com.brarerix.mobile.app.widgets.dialogs.GeneralMessageDialogFragment;
import com.brarerix.mobile.backendcommunication.BackendModule;
import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;
import com.brarerix.mobile.changepersonaldetails.ChangePersonalDetailsActivity;
import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;
import com.brarerix.mobile.deeplink.UrlMatcherModule;
import com.brarerix.mobile.errorreporting.di.ErrorReportingModule;
import com.brarerix.mobile.exception.ExceptionModule;
import com.brarerix.mobile.exception.controller.OpenUrlController;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.home.di.HomeModule;
import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;
import com.brarerix.mobile.home.unblockfingerprint.UnblockBiometricsWarningDialogFragment;
import com.brarerix.mobile.inapp.legacy.BasketListActivity;
import com.brarerix.mobile.inapp.tpa.TpaBasketApprovalActivity;
import com.brarerix.mobile.inbox.SessionModule;
import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;
import com.brarerix.mobile.module.basketapproval.navigation.LegacyExceptionHandler;
import com.brarerix.mobile.module.idin.backend.idin.IDinExceptionHandler;
import com.brarerix.mobile.module.idin.dagger.IDinModule;
import com.brarerix.mobile.module.idin.navigation.IDinNavigation;
import com.brarerix.mobile.module.idin.view.IDinAgeVerificationFragment;
import com.brarerix.mobile.module.idin.view.IDinConfirmationFragment;
import com.brarerix.mobile.module.idin.view.IDinEditValueFragment;
import com.brarerix.mobile.module.idin.view.IDinLoginFragment;
import com.brarerix.mobile.module.idin.view.IDinRegistrationFragment;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;
import com.brarerix.mobile.module.onboarding.sections.init.InitFragment;
import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule;
import com.brarerix.mobile.module.paymentrequest.preview.di.PaymentRequestPreviewModule;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import com.brarerix.mobile.profile.appactivation.ActivationMenuDialog;
import com.brarerix.mobile.profile.di.ProfileEntryInjectorModule;
import com.brarerix.mobile.profile.di.ProfileModule;
import com.brarerix.mobile.profile.profilebeforelogin.ProfileFragment;
import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;
import com.brarerix.mobile.savanna.SavannaModule;
import com.brarerix.mobile.saveandresume.dagger.SaveAndResumeModule;
import com.brarerix.mobile.search.SearchActivity;
import com.brarerix.mobile.search.di.SearchModule;
import com.brarerix.mobile.security.SecurityModule;
import com.brarerix.mobile.settingshub.SettingsHubFragment;
import com.brarerix.mobile.settingshub.di.SettingsHubModule;
import com.brarerix.mobile.sso.dagger.SsoModule;
import com.brarerix.mobile.talratia.TalratiaModule;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;
import oneapp.exceptions.handlers.GeneralExceptionHandler;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import com.webtrekk.webtrekksdk.Webtrekk;

/**
 * Application-wide object graph. The constructor wires every long-lived provider once. The get and
 * inject methods then either read those providers or build a new object on each call from the
 * retained modules. Each nested class is a feature subcomponent that reuses this instance's
 * providers and adds its own.
 */
public final class ApplicationComponent implements ApplicationComponent2 {
    /**
     * Several fields share a type but come from different factories. There are three
     * RequestExecutor providers (httpClientProvider, backendCallbackProvider, cacheProvider),
     * three OkHttpClient providers (proxyProtocolProvider, backendUrlProvider,
     * backendSettingsProvider) and three BackendCommunication providers (accountRepository,
     * sessionRepositoryProvider, backendRepositoryProvider). Swapping two of them still compiles,
     * so check which factory assigns a field before reading it.
     */
    private Provider<ServiceAnalyticsHelper> authProvider;

    private Provider<FeatureFlags2> appRatingProvider;

    private Provider<ServiceMenuInteractor> sessionTokenProvider;

    private Provider<BackendApi> bankingServiceProvider;

    private Provider<BackendErrorCodeExceptionHandler> backendErrorCodeHandlerProvider;

    private Provider<BackendHttpStatusCodeExceptionHandler> backendHttpStatusCodeHandlerProvider;

    private Provider<AppForegroundState> stateManagerProvider;

    private Provider<BackendCommunication> accountRepository;

    private Provider<CampaignParameterFactory> campaignTrackerProvider;

    private Provider<CampaignTracker> campaignAnalyticsProvider;

    private Provider<Provider2> errorLoggerProvider;

    private Provider<ElementsOnPageParameterFactory> formAnalyticsProvider;

    private Provider<DeviceRiskAssessor> deviceRiskAssessorProvider;

    private Provider<SentryErrorLogger> oauthTokenFactory;

    private Provider<DispatcherProvider2> preferencesProvider;

    private Provider<DatabaseHelper> executorServiceFactoryProvider;

    private Provider<ParameterFactory2> formTrackingProvider;

    private Provider<ExecutorFactory> executorFactoryProvider;

    private Provider<ExceptionHandlerFactory> exceptionHandlerProvider;

    private Provider<RandomSource> appContextProvider;

    private Provider<OkHttpClient> proxyProtocolProvider;

    private Provider<GeneralExceptionHandler> generalExceptionHandlerProvider;

    private Provider<FormTracking> sessionManagerProvider;

    private Provider<Function0<Boolean>> featureFlagProvider;

    private Provider<RequestExecutor> backendCallbackProvider;

    private Provider<RequestExecutor> httpClientProvider;

    Provider<Repository> agreementsRepositoryProvider;

    private Provider<OkHttpClient> backendUrlProvider;

    private Provider<OkHttpClient> backendSettingsProvider;

    private Provider<PageParameterFactory> analyticsSessionProvider;

    private Provider<SecurityProxyExceptionHandler> securityProxyHandlerProvider;

    private Provider<AuthInterceptor> sslConfigProvider;

    private Provider<RiskReportUploader> captchaProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ProxyCommunicationForVersionFactory> localeProvider;

    private Provider<Function0<String>> appVersionProvider;

    private Provider<SessionStateHolder> userAgentProvider;

    private Provider<BackendCommunication> sessionRepositoryProvider;

    private Provider<LazyTokenHolder> themeProvider;

    private Provider<RequestExecutor> cacheProvider;

    private Provider<ParameterFactory> settingsProvider;

    private Provider<RiskCheckClient> riskPolicyProvider;

    private Provider<UrlMatcher> sessionTokenStore;

    private Provider<RequestHeaderProvider> phoneNumberProvider;

    private Provider<ScanConfig> securityProvider;

    private Provider<String> baseUrl;

    private Provider<Webtrekk> contextProvider;

    private Provider<WebtrekkInitializer> serviceRegistryProvider;

    private Provider<AppComponents> clientProvider;

    private Provider<AnalyticsService> localeContextProvider;

    private Provider<FilterState> fileStoreProvider;

    private Provider<ProxyExecutorFactory> clockProvider;

    private Provider<ServiceMenuRouter> timeSourceProvider;

    /**
     * The modules kept as fields are read after construction by methods that build objects per
     * call, such as getHttpClient, getRequestMapper, injectApplication and the Savanna and profile
     * subcomponents. The other modules are used only inside the constructor.
     */
    final INGApplicationModule applicationModule;

    Provider<Analytics> trackerProvider;

    final ProfileEntryInjectorModule profileEntryInjectorModule;

    Provider<INGApplication> applicationProvider;

    Provider<ExceptionManager> exceptionManagerProvider;

    Provider<ErrorReporting> errorReportingProvider;

    Provider<SearchCache> eventTrackerProvider;

    Provider<HttpClientFactory> backendCommunicationProvider;

    Provider<Gson> gsonProvider;

    Provider<PreferenceStore> userPreferencesManagerProvider;

    final SecurityModule securityModule;

    Provider<SubscriptionsService> subscriptionsServiceProvider;

    Provider<BackendCommunication> backendRepositoryProvider;

    Provider<VersionedConfigProvider> proxyConfiguratorProvider;

    Provider<SessionRefresher> sessionRefreshServiceProvider;

    private final AnalyticsModule analyticsModule;

    Provider<SessionRefreshFragmentCallbacks> sessionInteractionHandlerProvider;

    Provider<SessionExpirationUserInteractionHandlerFacade> sessionExpirationHandlerProvider;

    private final BackendModule backendModule;

    private final BaseBackendModule baseBackendModule;

    private final DeprecatedBackendModule deprecatedBackendModule;

    private Provider<SearchState> sessionCallbacksProvider;

    private Provider<ServiceTermsStore> sessionTimerProvider;

    private Provider<ExceptionMessageFormatter> exceptionControllerFactory;

    private Provider<FileCleaner> fileManagerProvider;

    /**
     * Each factory receives the Provider object currently stored in a field. A field must
     * therefore be assigned before any later statement passes it on; one that is still unassigned
     * hands null to the factory. Most factories are wrapped in DaggerProviders.provider before
     * being stored, while a few are stored bare (for example LocationProviderFactory,
     * BackendRequestExecutorFactory, BackendStringFactory, DeviceInfoFactory, RequestModelFactory). Changing
     * which form a provider takes can change whether its consumers share one instance.
     */
    private ApplicationComponent(final INGApplicationModule applicationModule,
                                 final AnalyticsModule analyticsModule,
                                 final AnalyticsEopModule analyticsEopModule,
                                 final AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule,
                                 final AnalyticsFormTrackingModule analyticsFormTrackingModule,
                                 final BaseBackendModule baseBackendModule,
                                 final BackendModule backendModule,
                                 final ExceptionModule exceptionModule,
                                 final DeprecatedBackendModule deprecatedBackendModule,
                                 final AgreementsDaggerModule agreementsDaggerModule,
                                 final SecurityModule securityModule,
                                 final UrlMatcherModule urlMatcherModule,
                                 final ErrorReportingModule errorReportingModule,
                                 final TalratiaModule talratiaModule,
                                 final ProfileEntryInjectorModule profileEntryInjectorModule) {
        // The modules are stored first, but the wiring below reads the constructor parameters,
        // which shadow these fields.
        this.deprecatedBackendModule = deprecatedBackendModule;
        this.analyticsModule = analyticsModule;
        this.applicationModule = applicationModule;
        this.baseBackendModule = baseBackendModule;
        this.backendModule = backendModule;
        this.profileEntryInjectorModule = profileEntryInjectorModule;
        this.securityModule = securityModule;

        // contextProvider must precede localeContextProvider, which feeds the tracker and the eop,
        // form and campaign tracking senders.
        this.contextProvider = DoubleCheck.provider(AnalyticsClientFactory.create(analyticsModule));

        this.localeContextProvider = DoubleCheck.provider(AnalyticsServiceFactory.create(analyticsModule, contextProvider));

        // The preference store is read by the subscriptions service, session handlers, home,
        // settings hub and backend repository, so it is wired before all of them.
        this.userPreferencesManagerProvider = DoubleCheck.provider(AppSettingsFactory.create(applicationModule));

        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));

        // Stored bare, unlike its neighbours; only the error reporting factory consumes it.
        this.appContextProvider = LocationProviderFactory.create(applicationModule);

        this.executorServiceFactoryProvider = DoubleCheck.provider(DatabaseHelperFactory.create(baseBackendModule));

        // Needs applicationProvider, appContextProvider and executorServiceFactoryProvider above
        // it. It is itself read by the subscriptions service, tracker, device risk assessor,
        // agreements logger, SSO service and request mapper, so it must stay early.
        this.errorReportingProvider =
                DoubleCheck.provider(ErrorReportingFactory.create(errorReportingModule, applicationProvider, appContextProvider,
                        executorServiceFactoryProvider));

        // subscriptionsServiceProvider is the most widely read provider. The backend API, HTTP
        // config and the settings hub, search, home, session and profile subcomponents all take
        // it.
        this.subscriptionsServiceProvider =
                DoubleCheck.provider(EventBusFactory.create(applicationModule, userPreferencesManagerProvider,
                        errorReportingProvider));

        this.preferencesProvider = DoubleCheck.provider(ErrorReporterFactory.create(applicationModule));

        // The analytics service needs subscriptionsServiceProvider, applicationProvider and
        // preferencesProvider assigned first. The parameter factories for the tracker and for the
        // eop, form and campaign tracking all read it.
        this.analyticsSessionProvider =
                DoubleCheck.provider(AnalyticsPageParametersFactory.create(analyticsModule, subscriptionsServiceProvider, applicationProvider, preferencesProvider));

        this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(applicationModule));

        this.settingsProvider =
                DoubleCheck.provider(AnalyticsResourcesFactory.create(analyticsModule, analyticsSessionProvider, resourcesProvider));

        this.serviceRegistryProvider = DoubleCheck.provider(AnalyticsWebtrekkInitializerFactory.create(analyticsModule, localeContextProvider, applicationProvider));

        // Built from localeContextProvider, settingsProvider, errorReportingProvider,
        // serviceRegistryProvider and applicationProvider, all of which must already be set.
        // appRatingProvider, every subcomponent and every secure-activity injection read
        // trackerProvider.
        this.trackerProvider =
                DoubleCheck.provider(AnalyticsComponentFactory.create(analyticsModule, localeContextProvider, settingsProvider, errorReportingProvider,
                        serviceRegistryProvider, applicationProvider));

        this.proxyConfiguratorProvider = DoubleCheck.provider(SyncManagerFactory.create(applicationModule));

        this.stateManagerProvider = DoubleCheck.provider(AppForegroundStateFactory.create(applicationModule));

        this.fileManagerProvider = DoubleCheck.provider(AppStatusFactory.create(applicationModule));

        // A bare factory consumed only by exceptionHandlerProvider. The get and inject methods
        // below construct their own ExceptionMessageFormatter with new instead.
        this.exceptionControllerFactory = ExceptionMessageFormatterFactory.create(ExceptionResourcesResolverFactory.getInstance(), ExceptionConfigMapperFactory.getInstance());
        this.exceptionHandlerProvider =
                DoubleCheck.provider(ModuleInterceptorFactory.create(exceptionModule, exceptionControllerFactory));

        this.errorLoggerProvider = DoubleCheck.provider(ExceptionReporterFactory.create(exceptionModule));

        // The three handlers below that take exceptionHandlerProvider need it assigned above. All
        // handlers share errorLoggerProvider.
        this.backendErrorCodeHandlerProvider =
                DoubleCheck.provider(BackendErrorCodeHandlerFactory.create(exceptionModule, errorLoggerProvider));

        this.securityProxyHandlerProvider =
                DoubleCheck.provider(SecurityProxyHandlerFactory.create(exceptionModule, exceptionHandlerProvider, errorLoggerProvider));

        this.backendHttpStatusCodeHandlerProvider =
                DoubleCheck.provider(BackendHttpStatusHandlerFactory.create(exceptionModule, exceptionHandlerProvider,
                        errorLoggerProvider));

        this.generalExceptionHandlerProvider =
                DoubleCheck.provider(GeneralExceptionHandlerFactory.create(exceptionModule, errorLoggerProvider));

        // The exception manager takes every handler provider plus the logger, so it must stay last
        // in this group.
        this.exceptionManagerProvider =
                DoubleCheck.provider(ExceptionHandlerSetFactory.create(exceptionModule, exceptionHandlerProvider, errorLoggerProvider, backendErrorCodeHandlerProvider,
                        securityProxyHandlerProvider, backendHttpStatusCodeHandlerProvider, generalExceptionHandlerProvider));

        // The feature flag is shared by the backend API, cache executor and HTTP config, and it is
        // also resolved in injectApplication and getRequestMapper.
        this.featureFlagProvider = DoubleCheck.provider(FeatureFlagFactory.create(baseBackendModule, applicationProvider));

        this.proxyProtocolProvider = DoubleCheck.provider(DeprecatedBackendServiceFactory.create(deprecatedBackendModule));

        this.executorFactoryProvider = DoubleCheck.provider(ExecutorFactory_Factory.create(baseBackendModule));

        this.backendUrlProvider = DoubleCheck.provider(BackendHttpClientFactory.create(backendModule));

        // Stored bare and shared by bankingServiceProvider and cacheProvider; backendUrlProvider
        // must be assigned before this call.
        this.httpClientProvider =BackendRequestExecutorFactory.create(baseBackendModule, backendUrlProvider);
        // This factory takes no module; sslConfigProvider below depends on it.
        this.clockProvider = DoubleCheck.provider(ProxyExecutorFactoryProvider.getInstance());

        this.sslConfigProvider = DoubleCheck.provider(BackendAuthInterceptorFactory.create(baseBackendModule, clockProvider));

        // Needs httpClientProvider, featureFlagProvider, subscriptionsServiceProvider,
        // executorServiceFactoryProvider and sslConfigProvider, all assigned above.
        this.bankingServiceProvider =
                DoubleCheck.provider(BackendApiFactory.create(backendModule, httpClientProvider, featureFlagProvider,
                        subscriptionsServiceProvider, executorServiceFactoryProvider, sslConfigProvider));

        this.backendSettingsProvider = DoubleCheck.provider(SecondaryHttpClientFactory.create(backendModule));

        // Stored bare; backendSettingsProvider must be set first.
        this.backendCallbackProvider = HttpClientFactory2.create(backendModule, backendSettingsProvider);

        // baseUrl is stored bare and passed to both the facade and the HTTP config.
        this.baseUrl = BackendStringFactory.create(baseBackendModule);
        // The facade needs bankingServiceProvider, backendCallbackProvider,
        // proxyConfiguratorProvider and baseUrl. In turn it feeds accountRepository,
        // sessionTokenProvider, themeProvider, the personal details subcomponent and the Savanna
        // request sender.
        this.backendCommunicationProvider =
                DoubleCheck.provider(BackendCommunicationFacadeFactory.create(baseBackendModule, bankingServiceProvider, backendCallbackProvider, proxyConfiguratorProvider,
                        baseUrl));

        this.securityProvider = DoubleCheck.provider(TalratiaSessionFactory.create(talratiaModule));

        // The risk policy reads securityProvider, so the scan config is wired just above it.
        this.riskPolicyProvider =
                DoubleCheck.provider(TalratiaFactory.create(talratiaModule, applicationProvider, securityProvider));

        this.accountRepository =
                ProvidedChannelFactory.create(baseBackendModule, backendCommunicationProvider);

        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(applicationModule));

        // Needs accountRepository and gsonProvider, which are both assigned immediately above.
        this.captchaProvider =
                DoubleCheck.provider(TalratiaConfigFactory.create(talratiaModule, accountRepository, gsonProvider));

        // Combines the risk policy, scan config, config and error reporting providers. The
        // application object receives it only through DaggerProviders.lazy.
        this.deviceRiskAssessorProvider =
                DoubleCheck.provider(TalratiaManagerFactory.create(talratiaModule, riskPolicyProvider, securityProvider, captchaProvider,
                        errorReportingProvider));

        this.userAgentProvider = DeviceInfoFactory.create(applicationModule);

        // These three factories take no module. They feed fileStoreProvider and
        // sessionCallbacksProvider, which in turn feed the session expiration handler.
        this.timeSourceProvider = DoubleCheck.provider(SettingsHubDataFactory.getInstance());

        this.authProvider = DoubleCheck.provider(ServiceAnalyticsHelperFactory.getInstance());

        this.sessionTimerProvider = DoubleCheck.provider(ServiceTermsStoreFactory.getInstance());

        this.fileStoreProvider =
                DoubleCheck.provider(FilterStateFactory.create(timeSourceProvider, authProvider, sessionTimerProvider));

        this.sessionTokenProvider =
                DoubleCheck.provider(ServiceMenuInteractorFactory.create(proxyConfiguratorProvider, backendCommunicationProvider));

        this.sessionCallbacksProvider =
                DoubleCheck.provider(ServiceMenuViewModelFactory.create(timeSourceProvider, sessionTokenProvider, authProvider,
                        sessionTimerProvider));

        // The session expiration handler and the session refresher both need userAgentProvider,
        // userPreferencesManagerProvider and fileStoreProvider. Every secure-activity injection
        // reads both of them.
        this.sessionExpirationHandlerProvider =
                DoubleCheck.provider(SettingsGroupsPresenterFactory.create(userAgentProvider, userPreferencesManagerProvider, fileStoreProvider,
                        sessionCallbacksProvider));

        this.sessionRefreshServiceProvider =
                DoubleCheck.provider(SettingsHubPresenterFactory.create(userAgentProvider, userPreferencesManagerProvider, sessionTokenProvider, fileStoreProvider));

        this.sessionInteractionHandlerProvider = DoubleCheck.provider(ServiceAnalyticsTrackerFactory.getInstance());

        // appVersionProvider and oauthTokenFactory are stored bare and used only by the agreements
        // repository below.
        this.appVersionProvider =
                AgreementsStringProviderFactory.create(agreementsDaggerModule, applicationProvider);

        this.oauthTokenFactory = AgreementsFactory.create(agreementsDaggerModule, errorReportingProvider);

        this.agreementsRepositoryProvider =
                DoubleCheck.provider(AgreementsRepositoryFactory.create(agreementsDaggerModule, applicationProvider, appVersionProvider,
                        oauthTokenFactory));

        // Reads trackerProvider, which is assigned earlier; moving this line above it would pass
        // null.
        this.appRatingProvider =
                DoubleCheck.provider(FeatureFlagsFactory.create(applicationModule, trackerProvider));

        this.sessionTokenStore = DoubleCheck.provider(UrlMatcherProvider.create(urlMatcherModule));

        // Each tracking pair assigns its parameter provider before the sender-backed tracker that
        // takes it. This holds for eop, form and campaign tracking alike.
        this.formAnalyticsProvider =
                DoubleCheck.provider(AnalyticsResourcesFactory2.create(analyticsEopModule, analyticsSessionProvider, resourcesProvider));

        this.eventTrackerProvider =
                DoubleCheck.provider(ElementsOnPageFactory.create(analyticsEopModule, localeContextProvider,
                        formAnalyticsProvider, serviceRegistryProvider));

        this.formTrackingProvider =
                DoubleCheck.provider(FormTrackingFactory.create(analyticsFormTrackingModule, analyticsSessionProvider,
                        resourcesProvider));

        this.sessionManagerProvider =
                DoubleCheck.provider(FormTrackingEventsFactory.create(analyticsFormTrackingModule, localeContextProvider, formTrackingProvider,
                        serviceRegistryProvider));

        this.campaignTrackerProvider =
                DoubleCheck.provider(CampaignParameterFactoryFactory.create(analyticsCampaignTrackingModule,
                        analyticsSessionProvider, resourcesProvider));

        this.campaignAnalyticsProvider =
                DoubleCheck.provider(CampaignTrackingProviderFactory.create(analyticsCampaignTrackingModule, localeContextProvider, campaignTrackerProvider,
                        serviceRegistryProvider));

        // themeProvider must precede cacheProvider, and cacheProvider must precede
        // sessionRepositoryProvider.
        this.themeProvider =
                DoubleCheck.provider(LazyTokenHolderFactory.create(baseBackendModule, backendCommunicationProvider));
        this.cacheProvider = DoubleCheck.provider(BackendExecutorWithFlagFactory.create(baseBackendModule,
                httpClientProvider, featureFlagProvider, themeProvider));

        this.sessionRepositoryProvider =
                DoubleCheck.provider(RequestRouterFactory.create(backendModule, cacheProvider));

        // localeProvider is read only by getRequestMapper.
        this.localeProvider =
                DoubleCheck.provider(BackendProxyCommunicationFactory.create(baseBackendModule, featureFlagProvider, subscriptionsServiceProvider,
                        sslConfigProvider, executorServiceFactoryProvider, baseUrl));

        this.phoneNumberProvider =
                DoubleCheck.provider(BackendRequestHeaderFactory.create(baseBackendModule));

        this.clientProvider =
                RequestModelFactory.create(applicationModule);

        // Assigned last, yet read by the search, session and personal details subcomponents. Those
        // are created only after construction, so this order holds.
        this.backendRepositoryProvider =
                BackendRepositoryFactory.create(baseBackendModule, userPreferencesManagerProvider, userAgentProvider, clientProvider);
    }

    /**
     * The byte parameter is ignored; this overload only forwards to the private constructor.
     * ApplicationComponentBuilder calls it with 0.
     */
    ApplicationComponent(INGApplicationModule applicationModule, AnalyticsModule analyticsModule,
                         AnalyticsEopModule analyticsEopModule,
                         AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule,
                         AnalyticsFormTrackingModule analyticsFormTrackingModule,
                         BaseBackendModule baseBackendModule, BackendModule backendModule,
                         ExceptionModule exceptionModule, DeprecatedBackendModule deprecatedBackendModule,
                         AgreementsDaggerModule agreementsDaggerModule, SecurityModule securityModule,
                         UrlMatcherModule urlMatcherModule, ErrorReportingModule errorReportingModule,
                         TalratiaModule talratiaModule, ProfileEntryInjectorModule profileEntryInjectorModule,
                         byte b) {
        this(applicationModule, analyticsModule, analyticsEopModule, analyticsCampaignTrackingModule, analyticsFormTrackingModule, baseBackendModule, backendModule, exceptionModule, deprecatedBackendModule, agreementsDaggerModule, securityModule, urlMatcherModule, errorReportingModule, talratiaModule, profileEntryInjectorModule);
    }

    /**
     * Builds a fresh handler on every call, so each activity gets its own handler, formatter and
     * notifier. The formatter and the notifier each receive a separate ExceptionResourcesResolver.
     */
    private ActivityExceptionHandler createExceptionHandler() {
        return new ActivityExceptionHandler(new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper()),
                new ExceptionUiHandler(new ExceptionResourcesResolver()));
    }

    /**
     * Each builder getter returns a new builder, so module state set on one builder never leaks
     * into another.
     */
    @Override
    public final PaymentRequestComponent.Builder getPaymentRequestComponentBuilder() {
        return new PaymentRequestSubcomponentBuilder();
    }

    @Override
    public final Gson getGson() {
        // Comes from the same gsonProvider that the personal details subcomponent and the
        // device-risk config use.
        return gsonProvider.get();
    }

    @Override
    public final IDinComponent.Builder getIDinComponentBuilder() {
        return new IDinSubcomponentBuilder();
    }

    @Override
    public final OnboardingComponent.Builder getOnboardingComponentBuilder() {
        return new OnboardingSubcomponentBuilder();
    }

    @Override
    public final PaymentRequestPreviewComponent.Builder getPaymentRequestPreviewComponentBuilder() {
        return new PaymentRequestPreviewSubcomponentBuilder();
    }

    @Override
    public final SaveAndResumeComponent.Builder getSaveAndResumeComponentBuilder() {
        return new SaveAndResumeSubcomponentBuilder();
    }

    @Override
    public final SearchComponent.Builder getSearchComponentBuilder() {
        return new SearchSubcomponentBuilder();
    }

    @Override
    public final SavannaComponent.Builder getSavannaComponentBuilder() {
        return new SavannaSubcomponentBuilder();
    }

    @Override
    public final ProfileBeforeLoginComponent.Builder getProfileBeforeLoginComponentBuilder() {
        return new ProfileBeforeLoginSubcomponentBuilder();
    }

    @Override
    public final SessionComponent.Builder getSessionComponentBuilder() {
        return new SessionSubcomponentBuilder();
    }

    @Override
    public final SsoComponent.Builder getSsoComponentBuilder() {
        return new SsoSubcomponentBuilder();
    }

    @Override
    public final UnblockBiometricsComponent.Builder getUnblockBiometricsComponentBuilder() {
        return new UnblockBiometricsSubcomponentBuilder();
    }

    @Override
    public final UrlMatcher getUrlMatcher() {
        // sessionTokenStore holds the UrlMatcher built from urlMatcherModule.
        return sessionTokenStore.get();
    }

    @Override
    public final SettingsHubComponent.Builder getSettingsHubComponentBuilder() {
        return new SettingsHubSubcomponentBuilder();
    }

    @Override
    public final BasketComponent.Builder getBasketComponentBuilder() {
        return new BasketSubcomponentBuilder();
    }

    @Override
    public final void injectGeneralMessageDialog(
            final GeneralMessageDialogFragment generalMessageDialog) {
        // The formatter is built here rather than taken from exceptionControllerFactory, so each
        // dialog gets its own instance.
        generalMessageDialog.exceptionController = new ExceptionMessageFormatter(
                new ExceptionResourcesResolver(), new ExceptionConfigMapper());
    }

    /**
     * The casts select the fields declared on INGMobileActivity and INGSecureActivity. Field
     * access follows the static type, so a same-named field declared on the subclass would not be
     * set by these lines. The casts compile only while the activity extends both classes.
     */
    @Override
    public final void injectTpaBasketApproval(
            final TpaBasketApprovalActivity tpaBasketApprovalActivity) {
        ((INGMobileActivity) tpaBasketApprovalActivity).exceptionHandler =
                createExceptionHandler();
        ((INGSecureActivity) tpaBasketApprovalActivity).sessionExpirationUserInteractionHandler =
                sessionExpirationHandlerProvider.get();
        ((INGSecureActivity) tpaBasketApprovalActivity).sessionRefreshService =
                sessionRefreshServiceProvider.get();
        ((INGSecureActivity) tpaBasketApprovalActivity).sessionAutoFragmentLifecycleCallbacks =
                sessionInteractionHandlerProvider.get();
        ((INGSecureActivity) tpaBasketApprovalActivity).tracker =
                this.trackerProvider.get();
        // The activity's own fields are filled only after the base-class fields.
        tpaBasketApprovalActivity.agreementsRepository =
                agreementsRepositoryProvider.get();
        tpaBasketApprovalActivity.exceptionManager =
                exceptionManagerProvider.get();
        // Built on every injection directly from baseBackendModule and applicationModule rather
        // than from a stored provider.
        tpaBasketApprovalActivity.backendCommunication =
                OchapiBackendCommunicationFactory.provide(baseBackendModule,
                        TpaClientFactory.provide(baseBackendModule, RequestModelFactory.provideRequestModel(applicationModule)));
        tpaBasketApprovalActivity.subscriptionsService =
                subscriptionsServiceProvider.get();
        // Both this field and the tracker field above are taken from trackerProvider.
        tpaBasketApprovalActivity.webtrekkAnalytics =
                this.trackerProvider.get();
        // DeprecatedBackendSessionBuilderFactory.provide is called per injection with the current proxy
        // configurator.
        tpaBasketApprovalActivity.proxyProtocolConfigurator =
                DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule,
                        proxyConfiguratorProvider.get());
        tpaBasketApprovalActivity.errorReporting =
                this.errorReportingProvider.get();
    }

    @Override
    public final Preferences getPreferences() {
        // Returns a new ControllerSubcomponent per call; its dependencies are resolved only when
        // buildControllerService runs.
        return new ControllerSubcomponent();
    }

    @Override
    public final void injectOpenUrlController(
            final OpenUrlController openUrlController) {
        openUrlController.exceptionController = new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper());
    }

    @Override
    public final void injectBasketList(
            final BasketListActivity basketListActivity) {
        ((INGMobileActivity) basketListActivity).exceptionHandler =
                createExceptionHandler();
        ((INGSecureActivity) basketListActivity).sessionExpirationUserInteractionHandler =
                sessionExpirationHandlerProvider.get();
        ((INGSecureActivity) basketListActivity).sessionRefreshService =
                sessionRefreshServiceProvider.get();
        ((INGSecureActivity) basketListActivity).sessionAutoFragmentLifecycleCallbacks =
                sessionInteractionHandlerProvider.get();
        ((INGSecureActivity) basketListActivity).tracker =
                this.trackerProvider.get();
        // Unlike the TPA basket activity, this activity receives only the base-class fields and
        // the agreements repository.
        basketListActivity.agreementsRepository =
                agreementsRepositoryProvider.get();
    }

    @Override
    public final ActivationMenuComponent.Builder getActivationMenuComponentBuilder() {
        return new ActivationMenuSubcomponentBuilder();
    }

    /**
     * Fills every injected field of the application object, including a connector assembled here
     * by hand from the deprecated backend module.
     */
    @Override
    public final void injectApplication(final INGApplication iNGApplication) {
        iNGApplication.analytics = this.trackerProvider.get();
        iNGApplication.proxyProtocolConfigurator =
                proxyConfiguratorProvider.get();
        iNGApplication.stateManager = stateManagerProvider.get();
        // Handed over wrapped in DaggerProviders.lazy, so fileManagerProvider.get() is not called
        // during this injection.
        iNGApplication.filesManager =
                DoubleCheck.lazy(fileManagerProvider);
        iNGApplication.exceptionManager = exceptionManagerProvider.get();
        // RequestBuilderFactory.provideRequestBuilder and DeprecatedBackendSessionBuilderFactory.provide are each called twice:
        // once for the connector and once for the legacy connection nested inside it. These are
        // separate calls, so the two arguments are separate results.
        final RequestBuilder or = RequestBuilderFactory.provideRequestBuilder(deprecatedBackendModule);
        final Function0<Boolean> featureFlag = featureFlagProvider.get();
        final SessionBuilder sessionBuilder = DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule,
                proxyConfiguratorProvider.get());
        iNGApplication.connector =
                HttpRequestExecutorFactory.provideHttpRequestExecutor(deprecatedBackendModule, or, featureFlag, sessionBuilder,
                        CipherProviderFactory.provideCipherProvider(deprecatedBackendModule,
                                RequestBuilderFactory.provideRequestBuilder(deprecatedBackendModule),
                                BackendEndpointFactory.provideBackendEndpoint(deprecatedBackendModule),
                                proxyProtocolProvider.get(),
                                DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule,
                                        proxyConfiguratorProvider.get())));
        iNGApplication.executorServiceFactory = executorFactoryProvider.get();
        iNGApplication.backendCommunicationFacade =
                backendCommunicationProvider.get();
        iNGApplication.userPreferencesManager =
                userPreferencesManagerProvider.get();
        iNGApplication.subscriptionsService =
                subscriptionsServiceProvider.get();
        // AnalyticsBindingFactory needs analyticsModule, which is why that module is kept
        // as a field.
        iNGApplication.analyticsActivityTracker =
                AnalyticsBindingFactory.provideBinding(analyticsModule, this.trackerProvider.get());
        iNGApplication.errorReporting = this.errorReportingProvider.get();
        // Also wrapped lazily, so the device risk assessor's dependency chain is not resolved
        // during this injection.
        iNGApplication.deviceRiskAssessor =
                DoubleCheck.lazy(deviceRiskAssessorProvider);
        iNGApplication.exceptionController =
                new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper());
    }

    /**
     * Only exceptionHandler lives on INGMobileActivity, so that field is set through the cast; the
     * remaining fields are declared on INGSecureActivity itself.
     */
    @Override
    public final void injectSecureActivity(
            final INGSecureActivity iNGSecureActivity) {
        ((INGMobileActivity) iNGSecureActivity).exceptionHandler =
                createExceptionHandler();
        iNGSecureActivity.sessionExpirationUserInteractionHandler =
                sessionExpirationHandlerProvider.get();
        iNGSecureActivity.sessionRefreshService =
                sessionRefreshServiceProvider.get();
        iNGSecureActivity.sessionAutoFragmentLifecycleCallbacks =
                sessionInteractionHandlerProvider.get();
        iNGSecureActivity.tracker =
                this.trackerProvider.get();
    }

    @Override
    public final Analytics analytics() {
        return trackerProvider.get();
    }

    /**
     * Plain activities get only an exception handler; no session handlers or tracker are set.
     */
    @Override
    public final void injectMobileActivity(
            final INGMobileActivity iNGMobileActivity) {
        iNGMobileActivity.exceptionHandler =
                createExceptionHandler();
    }

    /**
     * Same base-class wiring as the other secure activities, followed by error reporting, the
     * session builder and app rating.
     */
    @Override
    public final void injectMoneyTransfer(
            final MoneyTransferActivity moneyTransferActivity) {
        ((INGMobileActivity) moneyTransferActivity).exceptionHandler =
                createExceptionHandler();
        ((INGSecureActivity) moneyTransferActivity).sessionExpirationUserInteractionHandler =
                sessionExpirationHandlerProvider.get();
        ((INGSecureActivity) moneyTransferActivity).sessionRefreshService =
                sessionRefreshServiceProvider.get();
        ((INGSecureActivity) moneyTransferActivity).sessionAutoFragmentLifecycleCallbacks =
                sessionInteractionHandlerProvider.get();
        ((INGSecureActivity) moneyTransferActivity).tracker =
                this.trackerProvider.get();
        moneyTransferActivity.errorReporting =
                errorReportingProvider.get();
        moneyTransferActivity.proxyProtocolConfigurator =
                DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule,
                        proxyConfiguratorProvider.get());
        // appRatingProvider depends on trackerProvider.
        moneyTransferActivity.appRating = appRatingProvider.get();
    }

    @Override
    public final ChangePersonalDetailsComponent.Builder getChangePersonalDetailsComponentBuilder() {
        return new ChangePersonalDetailsSubcomponentBuilder();
    }

    @Override
    public final void injectGeneralErrorDialog(
            final GeneralErrorMessageDialogFragment generalErrorMessageDialog) {
        generalErrorMessageDialog.exceptionController =
                new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper());
    }

    @Override
    public final FormTracking getSessionManager() {
        return sessionManagerProvider.get();
    }

    @Override
    public final ErrorReporting getRepository() {
        return errorReportingProvider.get();
    }

    @Override
    public final Repository getAgreementsRepository() {
        return agreementsRepositoryProvider.get();
    }

    @Override
    public final HttpClientFactory getBackendCommunicationFacade() {
        return backendCommunicationProvider.get();
    }

    @Override
    public final BeforeLoginTpaClient getFeatureToggles() {
        // Built per call from the two modules; nothing is stored.
        return ProvidedBackendFactory.provideBackend(baseBackendModule,
                RequestModelFactory.provideRequestModel(applicationModule));
    }

    @Override
    public final DispatcherProvider2 getErrorReporter() {
        return preferencesProvider.get();
    }

    @Override
    public final BackendCommunication getHttpClient() {
        // Builds a new repository per call from the same inputs as backendRepositoryProvider.
        // SsoSubcomponent.ssoRepository and SaveAndResumeSubcomponent both go through this method.
        return BackendRepositoryFactory.provide(baseBackendModule, userPreferencesManagerProvider.get(),
                DeviceInfoFactory.provideDeviceInfo(applicationModule),
                RequestModelFactory.provideRequestModel(applicationModule));
    }

    @Override
    public final ExceptionManager getExceptionManager() {
        return exceptionManagerProvider.get();
    }

    @Override
    public final ExceptionMessageFormatter getCryptoProvider() {
        // Returns a new formatter on each call.
        return new ExceptionMessageFormatter(new ExceptionResourcesResolver(),
                new ExceptionConfigMapper());
    }

    @Override
    public final DatabaseHelper getDatabaseHelper() {
        return executorServiceFactoryProvider.get();
    }

    @Override
    public final Function1<RequestKey, AppComponents> getRequestMapper() {
        // The arguments are positional and several providers are resolved on every call, so each
        // call builds a new mapper. backendModule.provideTpaLoggingNetworkInterceptor is invoked directly instead
        // of through a provider.
        return BackendComponentsFactory.provide(baseBackendModule, applicationProvider.get(),
                DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule, proxyConfiguratorProvider.get()),
                backendModule.provideTpaOkHttpExecutorDecoratorFactory(),
                localeProvider.get(),
                BackendSubscriptionSelectionFactory.provide(baseBackendModule), phoneNumberProvider.get(), featureFlagProvider.get(),
                BackendErrorReporterFactory.provide(baseBackendModule, errorReportingProvider.get()),
                backendModule.provideTpaLoggingNetworkInterceptor(), userPreferencesManagerProvider.get(),
                DeviceInfoFactory.provideDeviceInfo(applicationModule));
    }

    @Override
    public final BackendCommunication getLegacyHttpClient() {
        // sessionRepositoryProvider is built over cacheProvider.
        return sessionRepositoryProvider.get();
    }

    @Override
    public final BackendCommunication getHttpClientAlt() {
        BaseBackendModule baseBackendModuleLocal = baseBackendModule;
        // Builds a new client and communication object per call, in the same way as the TPA basket
        // injection.
        return OchapiBackendCommunicationFactory.provide(baseBackendModuleLocal,
                TpaClientFactory.provide(baseBackendModuleLocal,
                        RequestModelFactory.provideRequestModel(applicationModule)));
    }

    @Override
    public final OchapiClient getUserSession() {
        return TpaClientFactory.provide(baseBackendModule,
                RequestModelFactory.provideRequestModel(applicationModule));
    }

    @Override
    public final PreferenceStore getAppSettings() {
        return userPreferencesManagerProvider.get();
    }

    @Override
    public final BackendCommunication getHttpClientBackup() {
        // Built per call over the facade from backendCommunicationProvider, from the same factory
        // that backs the accountRepository field.
        return ProvidedChannelFactory.provideChannel(baseBackendModule, backendCommunicationProvider.get());
    }

    @Override
    public final LazyTokenHolder getLegacyApi() {
        return themeProvider.get();
    }

    @Override
    public final SubscriptionsService getSubscriptionsService() {
        return subscriptionsServiceProvider.get();
    }

    @Override
    public final SessionBuilder getImageLoader() {
        // Provided per call with the current proxy configurator.
        return DeprecatedBackendSessionBuilderFactory.provide(deprecatedBackendModule, proxyConfiguratorProvider.get());
    }

    @Override
    public final ScheduledTasks getScheduledTasks() {
        // Calls the module method directly with a freshly provided AppComponents on each call.
        return baseBackendModule.provideOchapiClient(RequestModelFactory.provideRequestModel(applicationModule));
    }

    @Override
    public final HomeComponent.Builder getHomeComponentBuilder() {
        return new HomeSubcomponentBuilder();
    }

    /**
     * Settings hub graph. Its providers are created per subcomponent instance, so anything they
     * hold lives only as long as this instance.
     */
    final class SettingsHubSubcomponent implements SettingsHubComponent {
        private Provider<ForecastingStatusChecker> viewModelFactoryProvider;

        private Provider<MobilePaymentsFeature> resolverProvider;

        private Provider<SettingsHubPresenter> settingsHubViewModelProvider;

        final ApplicationComponent appComponent;

        private Provider<CardManagementFeature> settingsEntryProvider;

        private final SettingsHubModule settingsHubModule;

        private Provider<SettingsHubCapabilities> settingsHubStateProvider;

        private Provider<SettingsHubView> settingsHubCallbackProvider;

        private Provider<SettingsHubRepository> settingsHubPresenterProvider;

        private SettingsHubSubcomponent(final SettingsHubModule settingsHubModule) {
            this.appComponent = ApplicationComponent.this;
            this.settingsHubModule = settingsHubModule;
            // The callback provider comes first; settingsHubViewModelProvider, the last
            // assignment, consumes it together with settingsHubPresenterProvider.
            this.settingsHubCallbackProvider = DoubleCheck.provider(SettingsHubStorageFactory.create(settingsHubModule));

            this.settingsEntryProvider =
                    DoubleCheck.provider(SettingsRepositoryProvider_Factory.create(settingsHubModule, appComponent.subscriptionsServiceProvider));

            this.resolverProvider =
                    DoubleCheck.provider(SettingsHubStoreFactory.create(settingsHubModule, appComponent.applicationProvider, appComponent.subscriptionsServiceProvider));

            this.viewModelFactoryProvider =
                    DoubleCheck.provider(SettingsHubStatusCheckerFactory.create(settingsHubModule, appComponent.subscriptionsServiceProvider));

            // The next three providers are stored bare. Each one needs the providers assigned
            // before it: the state needs viewModelFactoryProvider, and the presenter needs the
            // state.
            this.settingsHubStateProvider = SettingsHubViewModelFactory.create(settingsHubModule,
                    appComponent.applicationProvider, this.viewModelFactoryProvider, appComponent.subscriptionsServiceProvider);

            this.settingsHubPresenterProvider = SettingsHubNavigatorFactory.create(settingsHubModule,
                    this.settingsEntryProvider, this.resolverProvider, this.settingsHubStateProvider);

            this.settingsHubViewModelProvider = SettingsHubControllerFactory.create(settingsHubModule,
                    this.settingsHubCallbackProvider, appComponent.subscriptionsServiceProvider, this.settingsHubPresenterProvider,
                    appComponent.trackerProvider);
        }

        @Override
        public final void injectSettingsHubFragment(final SettingsHubFragment settingsHubFragment) {
            // The fragment receives lazy wrappers, so neither provider's get() runs during
            // injection.
            settingsHubFragment.viewModelFactory = SettingsHubLazyFactory.provide(this.settingsHubModule,
                    DoubleCheck.lazy(this.settingsHubCallbackProvider),
                    DoubleCheck.lazy(this.settingsHubViewModelProvider));

            // Unlike the view model factory, viewModelFactoryProvider and the preference store are
            // resolved immediately here.
            settingsHubFragment.resolveCurrentPreferences = SettingsHubRouterFactory.provide(settingsHubModule,
                    this.viewModelFactoryProvider.get(),
                    appComponent.userPreferencesManagerProvider.get());
        }
    }

    /**
     * Search graph; it reads backendRepositoryProvider, trackerProvider and eventTrackerProvider
     * from the application component.
     */
    final class SearchSubcomponent implements SearchComponent {
        private Provider<SearchFlowFragmentFactory> searchUrlMapperProvider;

        private Provider<UrlMapper> searchFragmentProvider;

        final ApplicationComponent searchComponent;

        private Provider<SearchService> searchViewModelProvider;

        private Provider<SearchRequestInput> searchViewProvider;

        private Provider<SearchDataSource> searchStateProvider;

        private Provider<Function0<SearchItem>> searchPresenterProvider;

        private SearchSubcomponent(final SearchModule searchModule) {
            this.searchComponent = ApplicationComponent.this;
            // searchStateProvider and searchFragmentProvider must precede searchViewModelProvider,
            // and searchViewProvider must precede searchUrlMapperProvider.
            this.searchStateProvider = DoubleCheck.provider(SearchDataSourceFactory.create(searchModule));
            this.searchFragmentProvider = DoubleCheck.provider(SearchUrlMapperFactory.create(searchModule, searchComponent.subscriptionsServiceProvider));
            this.searchViewModelProvider = DoubleCheck.provider(SearchServiceFactory.create(searchModule, searchComponent.subscriptionsServiceProvider,
                    this.searchStateProvider, this.searchFragmentProvider));

            this.searchPresenterProvider =
                    DoubleCheck.provider(SearchItemListFactory.create(searchModule, this.searchViewModelProvider, this.searchStateProvider));

            this.searchViewProvider = DoubleCheck.provider(SearchRequestInputFactory.create(searchModule, searchComponent.subscriptionsServiceProvider,
                    searchComponent.applicationProvider));

            this.searchUrlMapperProvider = DoubleCheck.provider(SearchRepositoryFactory.create(searchModule, searchComponent.backendRepositoryProvider,
                    searchComponent.trackerProvider, searchComponent.eventTrackerProvider, this.searchViewProvider));
        }

        @Override
        public final void injectSearchActivity(final SearchActivity searchActivity) {
            ((INGMobileActivity) searchActivity).exceptionHandler = new ActivityExceptionHandler(new ExceptionMessageFormatter(
                    new ExceptionResourcesResolver(), new ExceptionConfigMapper()), new ExceptionUiHandler(new ExceptionResourcesResolver()));

            ((INGSecureActivity) searchActivity).sessionExpirationUserInteractionHandler =
                    searchComponent.sessionExpirationHandlerProvider.get();

            ((INGSecureActivity) searchActivity).sessionRefreshService =
                    searchComponent.sessionRefreshServiceProvider.get();

            ((INGSecureActivity) searchActivity).sessionAutoFragmentLifecycleCallbacks = searchComponent.sessionInteractionHandlerProvider.get();

            ((INGSecureActivity) searchActivity).tracker = searchComponent.trackerProvider.get();
            // The field names do not follow the provider names. viewModelFactory receives the item
            // source, searchUrlMapper receives the UrlMapper and searchFragmentFactory receives
            // the repository.
            searchActivity.viewModelFactory = this.searchPresenterProvider.get();
            searchActivity.searchUrlMapper = this.searchFragmentProvider.get();
            searchActivity.searchFragmentFactory = this.searchUrlMapperProvider.get();
        }
    }

    final class SessionSubcomponentBuilder implements SessionComponent.Builder {
        private SessionSubcomponentBuilder() {
        }

        @Override
        public final SessionComponent buildSession() {
            // Always builds with a new SessionModule; this builder has no setter, so callers
            // cannot supply a module.
            return new SessionSubcomponent(new SessionModule());
        }
    }

    final class SettingsHubSubcomponentBuilder implements SettingsHubComponent.Builder {
        private SettingsHubModule settingsHubModule;

        private SettingsHubSubcomponentBuilder() {
        }

        @Override
        public final SettingsHubComponent buildSettingsHub() {
            // No default module is created here, unlike the search or Savanna builders. An unset
            // module is caught by Preconditions.checkBuilderRequirement.
            Preconditions.checkBuilderRequirement(this.settingsHubModule, SettingsHubModule.class);
            return new SettingsHubSubcomponent(this.settingsHubModule);
        }

        @Override
        public final SettingsHubComponent.Builder setSettingsHubModule(final SettingsHubModule module) {
            // A null module throws NullPointerException immediately instead of counting as unset,
            // so null never reaches the build step.
            Objects.requireNonNull(module);
            this.settingsHubModule = module;
            return this;
        }
    }

    final class SsoSubcomponent implements SsoComponent {
        private final SsoModule ssoModule;

        private SsoSubcomponent(final SsoModule ssoModule) {
            this.ssoModule = ssoModule;
        }

        /**
         * Returns the application-wide tracker.
         */
        @Override
        public final Analytics controllerSubcomponent() {
            return trackerProvider.get();
        }

        @Override
        public final Sso ssoService() {
            // The SSO service is built per call with the current error reporting instance.
            return SsoModuleProvider_Factory.provideSso(ssoModule, errorReportingProvider.get());
        }

        @Override
        public final SsoCallbackHandler ssoCallbackHandler() {
            return SsoConfigProvider_Factory.provideConfig(ssoModule);
        }

        @Override
        public final BackendCommunication ssoRepository() {
            // Delegates to getHttpClient, so each call yields a newly built repository.
            return getHttpClient();
        }
    }

    final class SsoSubcomponentBuilder implements SsoComponent.Builder {
        private SsoModule ssoModule;

        private SsoSubcomponentBuilder() {
        }

        @Override
        public final SsoComponent.Builder setSsoModule(final SsoModule module) {
            Objects.requireNonNull(module);
            this.ssoModule = module;
            return this;
        }

        @Override
        public final SsoComponent buildSso() {
            Preconditions.checkBuilderRequirement(this.ssoModule, SsoModule.class);
            return new SsoSubcomponent(this.ssoModule);
        }
    }

    /**
     * Unblock-biometrics dialog graph. The API and config providers must be assigned before the
     * feature provider that takes them.
     */
    final class UnblockBiometricsSubcomponent implements UnblockBiometricsComponent {
        private Provider<UnblockBiometricsWarningDialogView> vmFactoryProvider;

        private Provider<FingerprintAuthenticationService> biometricsProvider;

        private final UnblockBiometricsWarningDialogModule unblockModule;

        private Provider<UnblockBiometricsWarningDialogPresenter> unblockVmProvider;

        private UnblockBiometricsSubcomponent(final UnblockBiometricsWarningDialogModule unblockModule) {
            this.unblockModule = unblockModule;
            this.vmFactoryProvider = DoubleCheck.provider(UbProviderFactory.create(unblockModule));

            this.biometricsProvider = DoubleCheck.provider(UnblockDialogConfigFactory.create(unblockModule));
            this.unblockVmProvider = DoubleCheck.provider(UnblockBiometricsFeatureFactory.create(unblockModule, this.vmFactoryProvider,
                    trackerProvider, this.biometricsProvider));
        }

        @Override
        public final void injectUnblockBiometricsDialog(final UnblockBiometricsWarningDialogFragment unblockBiometricsWarningDialog) {
            // Passes lazy wrappers, so the API and feature are not created during injection.
            unblockBiometricsWarningDialog.vmFactory = UaProviderFactory.provide(this.unblockModule,
                    DoubleCheck.lazy(this.vmFactoryProvider),
                    DoubleCheck.lazy(this.unblockVmProvider));
        }
    }

    final class UnblockBiometricsSubcomponentBuilder implements UnblockBiometricsComponent.Builder {
        private UnblockBiometricsWarningDialogModule unblockModule;

        private UnblockBiometricsSubcomponentBuilder() {
        }

        @Override
        public final UnblockBiometricsComponent buildUnblockBiometrics() {
            // If setUnblockModule was never called, a default module is created and kept on the
            // builder, so a second build reuses it.
            if (this.unblockModule == null) {
                this.unblockModule = new UnblockBiometricsWarningDialogModule();
            }

            return new UnblockBiometricsSubcomponent(this.unblockModule);
        }

        @Override
        public final UnblockBiometricsComponent.Builder setUnblockModule(final UnblockBiometricsWarningDialogModule module) {
            Objects.requireNonNull(module);
            this.unblockModule = module;
            return this;
        }
    }

    /**
     * Basket graph. Its providers are created per subcomponent instance.
     */
    final class BasketSubcomponent implements BasketComponent {
        private Provider<BasketConsentService> basketViewModelProvider;

        private Provider<BasketAnalytics> basketRepositoryProvider;

        private Provider<ApprovalRepository> basketPresenterProvider;

        private Provider<BasketConfirmationStore> basketViewProvider;

        final ApplicationComponent basketComponent;

        private Provider<BasketApprovalDependency> basketStateProvider;

        private Provider<ApprovalPresenter> basketCallbackProvider;

        private final BasketModule basketModule;

        private Provider<BasketStateStore> basketServiceProvider;

        private Provider<BasketPresenter> basketInteractorProvider;

        private Provider<LegacyExceptionHandler> legacyExceptionHandlerProvider;

        private Provider<ApprovalSettings> basketErrorProvider;

        private Provider<AuthenticationMethodsProvider> basketNavigatorProvider;

        private Provider<BasketStorage> basketRouterProvider;

        private Provider<BasketApi> basketMapperProvider;

        private Provider<ConsentService> basketValidatorProvider;

        private Provider<ApprovalToken> basketStoreProvider;

        private Provider<ChallengeParser<ConsentChallenge>> basketListenerProvider;

        private Provider<BackendExecutor2> basketFormatterProvider;

        private Provider<Gson> basketGsonProvider;

        private Provider<ApprovalConfig> basketConfigProvider;

        private BasketSubcomponent(final BasketModule basketModule) {
            this.basketComponent = ApplicationComponent.this;
            this.basketModule = basketModule;
            this.basketStateProvider = DoubleCheck.provider(BasketApprovalDependencyFactory.getInstance());
            this.basketServiceProvider = DoubleCheck.provider(BasketStateStoreFactory.getInstance());
            // The Gson provider comes first because the mapper, router and presenter all take it.
            this.basketGsonProvider = BasketGsonFactory.create(basketModule);
            this.basketMapperProvider = BasketApiFactory.create(this.basketGsonProvider);
            this.basketRouterProvider = GsonBoundFactory.create(this.basketGsonProvider);
            this.basketFormatterProvider = BasketModuleFactory.create(basketModule);
            this.basketPresenterProvider = ApprovalRepositoryFactory.create(this.basketMapperProvider, this.basketRouterProvider,
                    BasketDefaultsFactory.getInstance(), this.basketFormatterProvider, this.basketGsonProvider);
            // The presenter wraps basketPresenterProvider, so the repository must already be
            // assigned.
            this.basketCallbackProvider = ApprovalPresenterFactory.create(this.basketPresenterProvider);
            this.basketConfigProvider = BasketApprovalConfigFactory.create(basketModule);
            this.basketErrorProvider = BasketSettingsFactory.create(basketModule);
            this.basketListenerProvider = BasketSourceFactory.create(basketModule);
            // The parser must precede the consent service; the consent service and the
            // authentication methods must precede the basket consent service.
            this.basketValidatorProvider = BasketRepositoryFactory.create(basketModule, this.basketListenerProvider);
            this.basketNavigatorProvider = BasketAuthenticationMethodsFactory.create(basketModule);

            this.basketViewModelProvider =
                    BasketConsentServiceFactory.create(this.basketValidatorProvider, this.basketNavigatorProvider);
            this.basketRepositoryProvider = BasketAnalyticsFactory.create(basketComponent.trackerProvider);

            this.basketStoreProvider = BasketAuthFactory.create(basketModule);
            // The presenter takes nine providers, all of which must be assigned above.
            this.basketInteractorProvider = DoubleCheck.provider(BasketPresenterFactory.create(this.basketStateProvider, this.basketServiceProvider, this.basketCallbackProvider,
                    this.basketConfigProvider, this.basketErrorProvider, this.basketPresenterProvider, this.basketViewModelProvider,
                    this.basketRepositoryProvider, this.basketStoreProvider));
            this.basketViewProvider = DoubleCheck.provider(BasketConfirmationStoreFactory.getInstance());
            // basketViewProvider must be set before the legacy exception handler that takes it.
            this.legacyExceptionHandlerProvider = DoubleCheck.provider(LegacyExceptionHandlerFactory.create(this.basketViewProvider));
        }

        @Override
        public final ExceptionManager basketDirectory() {
            return basketComponent.exceptionManagerProvider.get();
        }

        @Override
        public final BasketDialogFactory basketDialogFactory() {
            // Returns a new dialog factory on each call.
            return new BasketDialogFactory();
        }

        @Override
        public final BasketApprovalDependency flowModel() {
            return this.basketStateProvider.get();
        }

        @Override
        public final BasketConfirmationStore view() {
            return this.basketViewProvider.get();
        }

        @Override
        public final BasketConsentModule consentModule() {
            // Builds a new controller per call. BasketRepositoryFactory.provideRepository and
            // BasketSourceFactory.provideSource are each called twice, once for the controller and
            // once for the challenge signer, so those are separate results. The signer's converter
            // wraps basketInteractorProvider.
            return new BasketConsentModule(BasketRepositoryFactory.provideRepository(this.basketModule,
                    BasketSourceFactory.provideSource(this.basketModule)),
                    this.basketComponent.exceptionManagerProvider.get(),
                    BasketInteractorFactory.provideInteractor(this.basketModule,
                            BasketRepositoryFactory.provideRepository(this.basketModule,
                                    BasketSourceFactory.provideSource(this.basketModule)),
                            new BasketInteractorWrapper(this.basketInteractorProvider.get())));
        }

        @Override
        public final BasketPresenter presenter() {
            return this.basketInteractorProvider.get();
        }

        @Override
        public final BasketStateStore navigationModel() {
            return this.basketServiceProvider.get();
        }

        @Override
        public final LegacyExceptionHandler legacyExceptionHandler() {
            return this.legacyExceptionHandlerProvider.get();
        }
    }

    final class BasketSubcomponentBuilder implements BasketComponent.Builder {
        private BasketModule basketModule;

        private BasketSubcomponentBuilder() {
        }

        @Override
        public final BasketComponent.Builder basketModule(final BasketModule module) {
            Objects.requireNonNull(module);
            this.basketModule = module;
            return this;
        }

        @Override
        public final BasketComponent buildBasket() {
            // The basket module has no default; an unset module is caught by
            // Preconditions.checkBuilderRequirement.
            Preconditions.checkBuilderRequirement(this.basketModule, BasketModule.class);
            return new BasketSubcomponent(this.basketModule);
        }
    }

    final class ActivationMenuSubcomponentBuilder implements ActivationMenuComponent.Builder {
        private ActivationMenuSubcomponentBuilder() {
        }

        @Override
        public final ActivationMenuComponent buildActivationMenu() {
            return new ActivationMenuSubcomponent();
        }
    }

    final class ActivationMenuSubcomponent implements ActivationMenuComponent {
        private ActivationMenuSubcomponent() {
        }

        @Override
        public final void injectActivationMenuDialog(final ActivationMenuDialog activationMenuDialog) {
            // The menu item is provided per injection with no module.
            activationMenuDialog.activationDialogMenuInjector = ActivationDialogMenuItemFactory.provideActivationDialogMenuItem();
        }
    }

    /**
     * Builds the application component. Five modules are required and are exposed as public
     * fields: applicationModule, baseBackendModule, backendModule, deprecatedBackendModule and
     * urlMatcherModule. The private module fields have no setters in this class, so
     * buildApplicationComponent always creates defaults for them.
     */
    public static final class ApplicationComponentBuilder {
        public AgreementsDaggerModule agreementsModule;

        public BackendModule backendModule;

        public DeprecatedBackendModule deprecatedBackendModule;

        public INGApplicationModule applicationModule;

        public BaseBackendModule baseBackendModule;

        private AnalyticsCampaignTrackingModule campaignTrackingModule;

        private AnalyticsFormTrackingModule formTrackingModule;

        public UrlMatcherModule urlMatcherModule;

        private AnalyticsEopModule analyticsEopModule;

        private AnalyticsModule analyticsModule;

        private TalratiaModule talratiaModule;

        private ErrorReportingModule errorReportingModule;

        private ExceptionModule exceptionModule;

        private ProfileEntryInjectorModule profileEntryModule;

        private SecurityModule securityModule;

        private ApplicationComponentBuilder() {
        }

        /**
         * The byte parameter is unused; this constructor only delegates.
         */
        public ApplicationComponentBuilder(byte b) {
            this();
        }

        /**
         * Checks and defaults run in constructor-argument order, so a missing required module
         * stops the build after earlier defaults have been stored. Defaults stay on the builder,
         * so building twice creates a second component over the same module instances.
         */
        public final ApplicationComponent2 buildApplicationComponent() {
            Preconditions.checkBuilderRequirement(this.applicationModule,
                    INGApplicationModule.class);
            if (this.analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (this.analyticsEopModule == null) {
                this.analyticsEopModule = new AnalyticsEopModule();
            }
            if (this.campaignTrackingModule == null) {
                this.campaignTrackingModule = new AnalyticsCampaignTrackingModule();
            }
            if (this.formTrackingModule == null) {
                this.formTrackingModule = new AnalyticsFormTrackingModule();
            }
            Preconditions.checkBuilderRequirement(this.baseBackendModule,
                    BaseBackendModule.class);
            Preconditions.checkBuilderRequirement(this.backendModule,
                    BackendModule.class);
            if (this.exceptionModule == null) {
                this.exceptionModule = new ExceptionModule();
            }
            Preconditions.checkBuilderRequirement(this.deprecatedBackendModule,
                    DeprecatedBackendModule.class);
            if (this.agreementsModule == null) {
                this.agreementsModule = new AgreementsDaggerModule();
            }
            if (this.securityModule == null) {
                this.securityModule = new SecurityModule();
            }
            Preconditions.checkBuilderRequirement(this.urlMatcherModule,
                    UrlMatcherModule.class);
            if (this.errorReportingModule == null) {
                this.errorReportingModule = new ErrorReportingModule();
            }
            if (this.talratiaModule == null) {
                this.talratiaModule = new TalratiaModule();
            }
            if (this.profileEntryModule == null) {
                this.profileEntryModule = new ProfileEntryInjectorModule();
            }
            // Passing (byte) 0 selects the forwarding constructor.
            return new ApplicationComponent(this.applicationModule,
                    this.analyticsModule, this.analyticsEopModule,
                    this.campaignTrackingModule, this.formTrackingModule,
                    this.baseBackendModule, this.backendModule,
                    this.exceptionModule, this.deprecatedBackendModule,
                    this.agreementsModule, this.securityModule,
                    this.urlMatcherModule, this.errorReportingModule,
                    this.talratiaModule, this.profileEntryModule, (byte) 0);
        }
    }

    final class ChangePersonalDetailsSubcomponentBuilder implements ChangePersonalDetailsComponent.Builder {
        private ChangePersonalDetailsModule changePersonalDetailsModule;

        private ChangePersonalDetailsSubcomponentBuilder() {
        }

        @Override
        public final ChangePersonalDetailsComponent buildChangePersonalDetails() {
            // A default module is created when none was set and is kept for later builds.
            if (this.changePersonalDetailsModule == null) {
                this.changePersonalDetailsModule = new ChangePersonalDetailsModule();
            }

            return new ChangePersonalDetailsSubcomponent(this.changePersonalDetailsModule);
        }

        @Override
        public final ChangePersonalDetailsComponent.Builder setChangePersonalDetailsModule(
                final ChangePersonalDetailsModule module) {
            Objects.requireNonNull(module);
            this.changePersonalDetailsModule = module;
            return this;
        }
    }

    final class HomeSubcomponentBuilder implements HomeComponent.Builder {
        private HomeModule homeModule;

        private HomeSubcomponentBuilder() {
        }

        @Override
        public final HomeComponent.Builder setHomeModule(final HomeModule module) {
            Objects.requireNonNull(module);
            this.homeModule = module;
            return this;
        }

        @Override
        public final HomeComponent buildHome() {
            Preconditions.checkBuilderRequirement(this.homeModule, HomeModule.class);
            return new HomeSubcomponent(this.homeModule);
        }
    }

    /**
     * Resolves the application and the subscriptions service on every buildControllerService call
     * and returns a new PreferencesProvider each time.
     */
    final class ControllerSubcomponent implements Preferences {
        private ControllerSubcomponent() {
        }

        @Override
        public final PreferencesProvider buildControllerService() {
            return new PreferencesProvider(applicationProvider.get(),
                    subscriptionsServiceProvider.get());
        }
    }

    /**
     * Home graph. homeFeatureProvider is wrapped; the repository and overview providers are stored
     * bare.
     */
    final class HomeSubcomponent implements HomeComponent {
        private final HomeModule homeModuleRef;

        private Provider<OverviewRepository> homeStateProvider;

        private Provider<HomeRepository> homeViewModelProvider;

        private Provider<HomeFeatureSet> homeCallbackProvider;

        private Provider<ServiceHubApi> homeFeatureProvider;

        private HomeSubcomponent(final HomeModule homeModuleRef) {
            this.homeModuleRef = homeModuleRef;
            this.homeFeatureProvider = DoubleCheck.provider(ServiceHubApiFactory.create(homeModuleRef));

            this.homeViewModelProvider = HomeRepositoryFactory.create(homeModuleRef, userPreferencesManagerProvider);

            this.homeStateProvider = OverviewRepositoryFactory.create(homeModuleRef, userPreferencesManagerProvider);

            // Needs homeFeatureProvider, homeViewModelProvider and homeStateProvider assigned
            // above, plus two application-level providers.
            this.homeCallbackProvider = HomeFeatureFactory.create(homeModuleRef,
                    this.homeFeatureProvider, subscriptionsServiceProvider,
                    this.homeViewModelProvider, this.homeStateProvider,
                    trackerProvider);
        }

        @Override
        public final void injectHomeActivity(final HomeActivity homeActivity) {
            ((INGMobileActivity) homeActivity).exceptionHandler = new ActivityExceptionHandler(new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper()),
                    new ExceptionUiHandler(new ExceptionResourcesResolver()));

            ((INGSecureActivity) homeActivity).sessionExpirationUserInteractionHandler =
                    sessionExpirationHandlerProvider.get();

            ((INGSecureActivity) homeActivity).sessionRefreshService =
                    sessionRefreshServiceProvider.get();

            ((INGSecureActivity) homeActivity).sessionAutoFragmentLifecycleCallbacks = sessionInteractionHandlerProvider.get();

            ((INGSecureActivity) homeActivity).tracker = trackerProvider.get();
            // Features are created per injection from the module.
            homeActivity.features = HomeFeaturesFactory.create(this.homeModuleRef);
            homeActivity.exceptionManager = exceptionManagerProvider.get();
            homeActivity.subscriptionsService = subscriptionsServiceProvider.get();

            // Lazy wrappers, so neither the feature API nor the feature set is resolved during
            // injection.
            homeActivity.vmFactory = LazyRouterFactory.create(this.homeModuleRef,
                    DoubleCheck.lazy(this.homeFeatureProvider),
                    DoubleCheck.lazy(this.homeCallbackProvider));
            homeActivity.categorizationFeatureBottomBarStatus = PaymentRequestStoreFactory.providePaymentRequestStore(this.homeModuleRef,
                    userPreferencesManagerProvider.get());
        }
    }

    /**
     * Personal details graph. It takes gsonProvider, backendCommunicationProvider and
     * backendRepositoryProvider from the application component.
     */
    final class ChangePersonalDetailsSubcomponent implements ChangePersonalDetailsComponent {
        private Provider<PersonalDetailsRepository> changePersonalDetailsViewProvider;

        private Provider<ChangePersonalDetailsPresenter> changePersonalDetailsPresenterProvider;

        private final ChangePersonalDetailsModule changePersonalDetailsModuleRef;

        private Provider<PersonalDetailsService> changePersonalDetailsStateProvider;

        final ApplicationComponent changePersonalDetailsComponent;

        private Provider<PersonalDetailsView> changePersonalDetailsViewModelProvider;

        private ChangePersonalDetailsSubcomponent(final ChangePersonalDetailsModule module) {
            this.changePersonalDetailsComponent = ApplicationComponent.this;
            this.changePersonalDetailsModuleRef = module;

            this.changePersonalDetailsViewModelProvider =
                    DoubleCheck.provider(PersonalDetailsDataFactory.create(module));

            this.changePersonalDetailsStateProvider = DoubleCheck.provider(PersonalDetailsFactory.create(module,
                    changePersonalDetailsComponent.gsonProvider,
                    changePersonalDetailsComponent.backendCommunicationProvider,
                    changePersonalDetailsComponent.backendRepositoryProvider));

            // The state provider must be assigned before this repository, and both the data and
            // repository providers before the presenter.
            this.changePersonalDetailsViewProvider = DoubleCheck.provider(PersonalDetailsRepositoryFactory.create(module, this.changePersonalDetailsStateProvider));

            this.changePersonalDetailsPresenterProvider = DoubleCheck.provider(PersonalDetailsStateFactory.create(module, this.changePersonalDetailsViewModelProvider,
                    this.changePersonalDetailsViewProvider, changePersonalDetailsComponent.trackerProvider));
        }

        @Override
        public final void injectChangePersonalDetailsActivity(final ChangePersonalDetailsActivity changePersonalDetailsActivity) {
            ((INGMobileActivity) changePersonalDetailsActivity).exceptionHandler =
                    new ActivityExceptionHandler(new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper()),
                            new ExceptionUiHandler(new ExceptionResourcesResolver()));

            ((INGSecureActivity) changePersonalDetailsActivity).sessionExpirationUserInteractionHandler =
                    changePersonalDetailsComponent.sessionExpirationHandlerProvider.get();

            ((INGSecureActivity) changePersonalDetailsActivity).sessionRefreshService =
                    changePersonalDetailsComponent.sessionRefreshServiceProvider.get();

            ((INGSecureActivity) changePersonalDetailsActivity).sessionAutoFragmentLifecycleCallbacks =
                    changePersonalDetailsComponent.sessionInteractionHandlerProvider.get();

            ((INGSecureActivity) changePersonalDetailsActivity).tracker =
                    changePersonalDetailsComponent.trackerProvider.get();

            // Both providers are resolved immediately during injection.
            changePersonalDetailsActivity.viewModelProvider =
                    PersonalDetailsListFactory.provideItems(changePersonalDetailsModuleRef, this.changePersonalDetailsViewModelProvider.get(),
                            this.changePersonalDetailsPresenterProvider.get());
        }
    }

    final class PaymentRequestSubcomponentBuilder implements PaymentRequestComponent.Builder {
        private PaymentRequestModule paymentRequestModule;

        private PaymentRequestSubcomponentBuilder() {
        }

        @Override
        public final PaymentRequestComponent.Builder setPaymentRequestModule(final PaymentRequestModule module) {
            Objects.requireNonNull(module);
            this.paymentRequestModule = module;
            return this;
        }

        @Override
        public final PaymentRequestComponent buildPaymentRequest() {
            Preconditions.checkBuilderRequirement(this.paymentRequestModule, PaymentRequestModule.class);
            return new PaymentRequestSubcomponent(this.paymentRequestModule);
        }
    }

    final class OnboardingSubcomponentBuilder implements OnboardingComponent.Builder {
        private OnboardingModule onboardingModule;

        private OnboardingSubcomponentBuilder() {
        }

        @Override
        public final OnboardingComponent.Builder setOnboardingModule(final OnboardingModule module) {
            Objects.requireNonNull(module);
            this.onboardingModule = module;
            return this;
        }

        @Override
        public final OnboardingComponent buildOnboarding() {
            Preconditions.checkBuilderRequirement(this.onboardingModule, OnboardingModule.class);
            return new OnboardingSubcomponent(this.onboardingModule);
        }
    }

    final class IDinSubcomponentBuilder implements IDinComponent.Builder {
        private IDinModule idinModule;

        private IDinSubcomponentBuilder() {
        }

        @Override
        public final IDinComponent.Builder iDinModule(final IDinModule module) {
            Objects.requireNonNull(module);
            this.idinModule = module;
            return this;
        }

        @Override
        public final IDinComponent build() {
            Preconditions.checkBuilderRequirement(this.idinModule, IDinModule.class);
            return new IDinSubcomponent(this.idinModule);
        }
    }

    final class OnboardingSubcomponent implements OnboardingComponent {
        private final OnboardingModule onboardingModuleRef;

        private OnboardingSubcomponent(final OnboardingModule onboardingModuleRef) {
            this.onboardingModuleRef = onboardingModuleRef;
        }

        @Override
        public final void injectInitFragment(final InitFragment initFragment) {
            // The onboarding mediator is built per injection from the module.
            initFragment.onboardingMediator = OnboardingRepositoryFactory.provide(this.onboardingModuleRef);
        }
    }

    /**
     * Every IDin fragment and the navigation read viewState and presenter from the same two
     * providers. Those wrappers belong to this subcomponent instance, so any sharing between
     * fragments ends with it.
     */
    final class IDinSubcomponent implements IDinComponent {
        private Provider<IdinError> idinErrorProvider;

        private Provider<IDinExceptionHandler> idinExceptionHandlerProvider;

        private Provider<IDinValidator> idinPresenterProvider;

        final ApplicationComponent idinComponent;

        private Provider<IDinMapper> idinViewProvider;

        private final IDinModule idinModuleRef;

        private Provider<IdinNavigator> idinNavigatorProvider;

        private Provider<IdinRepository> idinRepositoryProvider;

        private Provider<IDinPresenter> idinViewModelProvider;

        private Provider<IDinStorage> idinServiceProvider;

        private Provider<Gson> idinGsonProvider;

        private Provider<IDinDataSource> idinValidatorProvider;

        private Provider<Executor> idinExecutorProvider;

        private Provider<IDinController> idinMapperProvider;

        private Provider<Executor> idinBackgroundExecutorProvider;

        private Provider<ViewState> idinStateHolderProvider;

        private IDinSubcomponent(final IDinModule idinModuleRef) {
            this.idinComponent = ApplicationComponent.this;
            this.idinModuleRef = idinModuleRef;

            // The state holder is wrapped and comes first; the view model takes it.
            this.idinStateHolderProvider = DoubleCheck.provider(ViewStateFactory.getInstance());

            this.idinValidatorProvider = IDinDataFactory.create(idinModuleRef);
            this.idinGsonProvider = IDinGsonFactory.create(idinModuleRef);
            // idinApiProvider and idinFeatureProvider are declared after this constructor.
            // Declaration position does not matter, but both must be assigned before
            // IdinControllerFactory.create runs.
            this.idinApiProvider = GsonServiceFactory.create(this.idinGsonProvider);

            this.idinViewProvider = IDinMapperFactory.create(this.idinGsonProvider);
            this.idinRepositoryProvider = IDinRepositoryFactory.create(this.idinGsonProvider);
            this.idinPresenterProvider = IDinValidatorFactory.create(this.idinGsonProvider);
            this.idinFeatureProvider = IDinFeatureFactory.create(idinModuleRef);

            this.idinServiceProvider = IDinStorageFactory.create(idinModuleRef);
            // The controller takes nine providers, all of which are assigned above.
            this.idinMapperProvider = IDinControllerFactory.create(idinModuleRef, this.idinValidatorProvider, this.idinApiProvider, this.idinViewProvider,
                    this.idinRepositoryProvider, this.idinPresenterProvider, this.idinFeatureProvider, this.idinServiceProvider,
                    this.idinGsonProvider);
            this.idinNavigatorProvider = DoubleCheck.provider(IdinNavigatorFactory.create(this.idinMapperProvider));
            this.idinErrorProvider = DoubleCheck.provider(IdinErrorFactory.create(idinComponent.trackerProvider));

            this.idinBackgroundExecutorProvider = IDinBackgroundExecutorFactory.create(idinModuleRef);
            this.idinExecutorProvider = IDinExecutorFactory.create(idinModuleRef);
            // The view model needs the state holder, navigator, error provider and both executors
            // assigned first.
            this.idinViewModelProvider = DoubleCheck.provider(IDinPresenterFactory.create(this.idinStateHolderProvider, this.idinNavigatorProvider,
                    this.idinErrorProvider, this.idinBackgroundExecutorProvider, this.idinExecutorProvider));
            // The exception handler is built over the view model provider, so it must come after
            // it.
            this.idinExceptionHandlerProvider = DoubleCheck.provider(IDinExceptionHandlerFactory.create(this.idinViewModelProvider));
        }

        private Provider<IdinApiService> idinApiProvider;

        private Provider<IDinFeatureModel> idinFeatureProvider;

        @Override
        public final IDinExceptionHandler iDinExceptionHandler() {
            return idinExceptionHandlerProvider.get();
        }

        @Override
        public final ExceptionManager exceptionManager() {
            return idinComponent.exceptionManagerProvider.get();
        }

        @Override
        public final void inject(final IDinAgeVerificationFragment iDinAgeVerificationFragment) {
            iDinAgeVerificationFragment.viewState = idinStateHolderProvider.get();
            iDinAgeVerificationFragment.presenter = idinViewModelProvider.get();
        }

        @Override
        public final IDinPresenter presenter() {
            return this.idinViewModelProvider.get();
        }

        @Override
        public final void inject(final IDinEditValueFragment iDinEditValueFragment) {
            iDinEditValueFragment.viewState = this.idinStateHolderProvider.get();
            iDinEditValueFragment.presenter = this.idinViewModelProvider.get();
        }

        @Override
        public final void inject(final IDinLoginFragment iDinLoginFragment) {
            iDinLoginFragment.viewState = this.idinStateHolderProvider.get();
            iDinLoginFragment.presenter = this.idinViewModelProvider.get();
        }

        @Override
        public final ViewState viewState() {
            return this.idinStateHolderProvider.get();
        }

        @Override
        public final void inject(final IDinNavigation iDinNavigation) {
            iDinNavigation.viewState = this.idinStateHolderProvider.get();
            iDinNavigation.presenter = this.idinViewModelProvider.get();
            // A dialog builder is provided per injection from the module.
            iDinNavigation.dialogBuilderFactory = IDinServiceFactory.provideDialogBuilderFactory(this.idinModuleRef);

            // The exception manager comes from the application component.
            iDinNavigation.exceptionManager = idinComponent.exceptionManagerProvider.get();
        }

        @Override
        public final void inject(final IDinConfirmationFragment iDinConfirmationFragment) {
            iDinConfirmationFragment.viewState = this.idinStateHolderProvider.get();
            iDinConfirmationFragment.presenter = this.idinViewModelProvider.get();
        }

        @Override
        public final void inject(final IDinRegistrationFragment iDinRegistrationFragment) {
            iDinRegistrationFragment.viewState = this.idinStateHolderProvider.get();
            iDinRegistrationFragment.presenter = this.idinViewModelProvider.get();
        }
    }

    final class PaymentRequestPreviewSubcomponentBuilder implements PaymentRequestPreviewComponent.Builder {
        private PaymentRequestPreviewModule paymentRequestPreviewModule;

        private PaymentRequestPreviewSubcomponentBuilder() {
        }

        @Override
        public final PaymentRequestPreviewComponent.Builder paymentRequestPreviewModule(
                final PaymentRequestPreviewModule module) {
            Objects.requireNonNull(module);
            this.paymentRequestPreviewModule = module;
            return this;
        }

        @Override
        public final PaymentRequestPreviewComponent build() {
            Preconditions.checkBuilderRequirement(this.paymentRequestPreviewModule, PaymentRequestPreviewModule.class);
            return new PaymentRequestPreviewSubcomponent(this.paymentRequestPreviewModule);
        }
    }

    final class ProfileBeforeLoginSubcomponent implements ProfileBeforeLoginComponent {
        private Provider<ProfileBeforeLoginData> profileBeforeLoginViewModelProvider;

        private final ProfileBeforeLoginModule profileBeforeLoginModule;

        private ProfileBeforeLoginSubcomponent(final ProfileBeforeLoginModule profileBeforeLoginModule) {
            this.profileBeforeLoginModule = profileBeforeLoginModule;
            this.profileBeforeLoginViewModelProvider =
                    DoubleCheck.provider(ProfileBeforeLoginFactory.create(profileBeforeLoginModule));
        }

        @Override
        public final void injectProfileFragment(final ProfileFragment profileFragment) {
            // profileBeforeLoginViewModelProvider.get() is called twice; both calls use the same
            // wrapped provider.
            profileFragment.viewModelFactory = ProfileBeforeLoginListFactory.provideProfileBeforeLoginList(this.profileBeforeLoginModule,
                    this.profileBeforeLoginViewModelProvider.get(),
                    ProfileBeforeLoginFactory2.provideProfileBeforeLogin(this.profileBeforeLoginModule,
                            this.profileBeforeLoginViewModelProvider.get()));

            // Reads profileEntryInjectorModule from the application component.
            profileFragment.settingsEntryInjector = ProfileEntryFactory.provideProfileEntry(profileEntryInjectorModule);
        }
    }

    final class PaymentRequestPreviewSubcomponent implements PaymentRequestPreviewComponent {
        private Provider<PaymentRequestPreviewBackendDataSource> paymentRequestPreviewPresenterProvider;

        private Provider<CredentialsProvider> paymentRequestPreviewViewProvider;

        private Provider<PreviewDependency> paymentRequestPreviewViewModelProvider;

        final ApplicationComponent paymentRequestPreviewComponent;

        private PaymentRequestPreviewSubcomponent(final PaymentRequestPreviewModule module) {
            this.paymentRequestPreviewComponent = ApplicationComponent.this;

            this.paymentRequestPreviewViewModelProvider = PreviewDependencyFactory.create(module);
            this.paymentRequestPreviewViewProvider = PreviewRepositoryFactory.create(module);

            // The presenter is wrapped over two bare providers from the module.
            this.paymentRequestPreviewPresenterProvider = DoubleCheck.provider(PreviewRemoteFactory.create(
                    this.paymentRequestPreviewViewModelProvider,
                    this.paymentRequestPreviewViewProvider));
        }

        @Override
        public final PaymentRequestPreviewRepository getPreviewRepository() {
            // Returns a new repository per call over the presenter.
            return new PaymentRequestPreviewRepository(paymentRequestPreviewPresenterProvider.get());
        }

        @Override
        public final Scheduler getUiThreadScheduler() {
            // Returns the UI scheduler built from applicationModule.
            return AltSchedulerFactory.provideAltScheduler(paymentRequestPreviewComponent.applicationModule);
        }

        @Override
        public final Analytics getAnalytics() {
            // Returns the application-wide tracker.
            return paymentRequestPreviewComponent.trackerProvider.get();
        }

        @Override
        public final Scheduler getIoThreadScheduler() {
            return SchedulerFactory.provideScheduler(paymentRequestPreviewComponent.applicationModule);
        }
    }

    final class ProfileBeforeLoginSubcomponentBuilder implements ProfileBeforeLoginComponent.Builder {
        private ProfileBeforeLoginModule profileBeforeLoginModule;

        private ProfileBeforeLoginSubcomponentBuilder() {
        }

        @Override
        public final ProfileBeforeLoginComponent buildProfileBeforeLogin() {
            if (this.profileBeforeLoginModule == null) {
                this.profileBeforeLoginModule = new ProfileBeforeLoginModule();
            }

            return new ProfileBeforeLoginSubcomponent(this.profileBeforeLoginModule);
        }

        @Override
        public final ProfileBeforeLoginComponent.Builder setProfileBeforeLoginModule(
                final ProfileBeforeLoginModule module) {
            Objects.requireNonNull(module);
            this.profileBeforeLoginModule = module;
            return this;
        }
    }

    final class PaymentRequestSubcomponent implements PaymentRequestComponent {
        private final PaymentRequestModule paymentRequestModule;

        private Provider<PaymentRequestInMemoryDataSource> paymentRequestStateProvider;

        private PaymentRequestSubcomponent(final PaymentRequestModule paymentRequestModule) {
            this.paymentRequestModule = paymentRequestModule;
            this.paymentRequestStateProvider =
                    DoubleCheck.provider(PaymentRequestInMemoryDataSourceFactory.getInstance());
        }

        @Override
        public final ProductsManager paymentRequestRepository() {
            // Returns a new ProductsManager per call over the agreements repository.
            return new ProductsManager(agreementsRepositoryProvider.get());
        }

        @Override
        public final PaymentRequestRepository paymentRequestService() {
            // PaymentRequestModuleFactory.create is called on each call; the state comes from the
            // wrapped in-memory source.
            return new PaymentRequestRepository(PaymentRequestModuleFactory.create(this.paymentRequestModule), this.paymentRequestStateProvider.get());
        }

        @Override
        public final Analytics paymentRequestAppContext() {
            return trackerProvider.get();
        }
    }

    final class SaveAndResumeSubcomponent implements SaveAndResumeComponent {
        private final SaveAndResumeModule saveAndResumeModule;

        private SaveAndResumeSubcomponent(final SaveAndResumeModule saveAndResumeModule) {
            this.saveAndResumeModule = saveAndResumeModule;
        }

        @Override
        public final ResumeService resumeService() {
            // Goes through getHttpClient, so each call works over a newly built repository.
            return SaveAndResumeRepositoryFactory.provide(this.saveAndResumeModule,
                    ApplicationComponent.this.getHttpClient());
        }
    }

    final class SavannaSubcomponentBuilder implements SavannaComponent.Builder {
        private SavannaModule savannaModule;

        private SavannaSubcomponentBuilder() {
        }

        @Override
        public final SavannaComponent buildSavanna() {
            // This builder has no setter, so a default SavannaModule is always used and then kept.
            if (this.savannaModule == null) {
                this.savannaModule = new SavannaModule();
            }

            return new SavannaSubcomponent(this.savannaModule);
        }
    }

    final class SaveAndResumeSubcomponentBuilder implements SaveAndResumeComponent.Builder {
        private SaveAndResumeModule saveAndResumeModuleRef;

        private SaveAndResumeSubcomponentBuilder() {
        }

        @Override
        public final SaveAndResumeComponent.Builder setSaveAndResumeModule(final SaveAndResumeModule module) {
            Objects.requireNonNull(module);
            this.saveAndResumeModuleRef = module;
            return this;
        }

        @Override
        public final SaveAndResumeComponent buildSaveAndResume() {
            if (this.saveAndResumeModuleRef == null) {
                this.saveAndResumeModuleRef = new SaveAndResumeModule();
            }

            return new SaveAndResumeSubcomponent(this.saveAndResumeModuleRef);
        }
    }

    final class SavannaSubcomponent implements SavannaComponent {
        private final SavannaModule savannaModule;

        private SavannaSubcomponent(final SavannaModule savannaModule) {
            this.savannaModule = savannaModule;
        }

        /**
         * Builds a new RequestSender on each call. The PIN injection calls this twice, so
         * savannaService and the sender inside the harvester are separate results.
         */
        private RequestSender savannaService() {
            return RequestSenderFactory.provide(this.savannaModule, proxyConfiguratorProvider.get(),
                    backendCommunicationProvider.get());
        }

        @Override
        public final void injectPinEnteringActivity(final PinEnteringActivity pinEnteringActivity) {
            ((INGMobileActivity) pinEnteringActivity).exceptionHandler = new ActivityExceptionHandler(new ExceptionMessageFormatter(new ExceptionResourcesResolver(), new ExceptionConfigMapper()),
                    new ExceptionUiHandler(new ExceptionResourcesResolver()));

            ((INGSecureActivity) pinEnteringActivity).sessionExpirationUserInteractionHandler =
                    sessionExpirationHandlerProvider.get();

            ((INGSecureActivity) pinEnteringActivity).sessionRefreshService =
                    sessionRefreshServiceProvider.get();

            ((INGSecureActivity) pinEnteringActivity).sessionAutoFragmentLifecycleCallbacks =
                    sessionInteractionHandlerProvider.get();

            ((INGSecureActivity) pinEnteringActivity).tracker = trackerProvider.get();
            pinEnteringActivity.savannaService = savannaService();
            pinEnteringActivity.preferencesManager = userPreferencesManagerProvider.get();

            // The harvester combines a second request sender with calculators built from
            // securityModule and the proxy configurator.
            pinEnteringActivity.sha2VerifierHarvester =
                    SavannaSessionFactory.provide(this.savannaModule,
                            savannaService(),
                            CalculatorsFactory.provideCalculators(securityModule,
                                    proxyConfiguratorProvider.get()));

            // SessionBuilderFactory.provideSecurityComponent is called twice: once inside
            // this calculator and once for configuratorV20.
            pinEnteringActivity.srpCalculatorV20 = SrpCalculatorFactory.create(securityModule,
                    SessionBuilderFactory.provideSecurityComponent(securityModule,
                            proxyConfiguratorProvider.get()));

            pinEnteringActivity.configuratorV20 = SessionBuilderFactory.provideSecurityComponent(securityModule,
                    proxyConfiguratorProvider.get());
        }

        @Override
        public final ProtocolRequestFactory savannaSha2Verifier() {
            // Builds the same object as the harvester in the PIN injection, afresh on each call.
            return SavannaSessionFactory.provide(this.savannaModule,
                    savannaService(),
                    CalculatorsFactory.provideCalculators(securityModule,
                            proxyConfiguratorProvider.get()));
        }
    }

    final class SearchSubcomponentBuilder implements SearchComponent.Builder {
        private SearchModule searchModule;

        private SearchSubcomponentBuilder() {
        }

        @Override
        public final SearchComponent.Builder setSearchModule(final SearchModule module) {
            Objects.requireNonNull(module);
            this.searchModule = module;
            return this;
        }

        @Override
        public final SearchComponent buildSearch() {
            // A default search module is created when none was set and is kept for later builds.
            if (this.searchModule == null) {
                this.searchModule = new SearchModule();
            }

            return new SearchSubcomponent(this.searchModule);
        }
    }

    final class SessionSubcomponent implements SessionComponent {
        private Provider<kotlinx.coroutines.CoroutineScope> sessionServiceProvider;

        private Provider<MessagesCounterProvider> sessionViewModelProvider;

        private Provider<CancellableScope> sessionStateProvider;

        /**
         * Package-visible; the nested ProfileSubcomponent reads it through
         * SessionSubcomponent.this.
         */
        Provider<MessageCounterManager> sessionRepositoryRef;

        private SessionSubcomponent(final SessionModule module) {
            // Needs backendRepositoryProvider. sessionServiceProvider must be assigned before both
            // sessionRepositoryRef and sessionStateProvider.
            this.sessionViewModelProvider =
                    DoubleCheck.provider(SessionRepositoryFactory.create(module,
                            backendRepositoryProvider));

            this.sessionServiceProvider = DoubleCheck.provider(SessionDataFactory.create(module));

            this.sessionRepositoryRef = DoubleCheck.provider(SessionServiceFactory.create(module,
                    this.sessionViewModelProvider, subscriptionsServiceProvider,
                    this.sessionServiceProvider));

            this.sessionStateProvider =
                    DoubleCheck.provider(SessionHelperFactory.create(module,
                            this.sessionServiceProvider));
        }

        @Override
        public final MessageCounterManager sessionRepository() {
            return this.sessionRepositoryRef.get();
        }

        @Override
        public final CancellableScope sessionAppContext() {
            return this.sessionStateProvider.get();
        }

        @Override
        public final ProfileComponent.Builder buildProfile() {
            // Each call returns a new builder whose profile subcomponent is bound to this session
            // subcomponent.
            return new ProfileSubcomponentBuilder();
        }

        final class ProfileSubcomponentBuilder implements ProfileComponent.Builder {
            private ProfileModule profileModule;

            private ProfileSubcomponentBuilder() {
            }

            @Override
            public final ProfileComponent.Builder setProfileModule(final ProfileModule module) {
                Objects.requireNonNull(module);
                this.profileModule = module;
                return this;
            }

            @Override
            public final ProfileComponent buildProfileComponent() {
                Preconditions.checkBuilderRequirement(this.profileModule, ProfileModule.class);
                return new ProfileSubcomponent(this.profileModule);
            }
        }

        /**
         * The profile graph can exist only inside a session subcomponent, since it reads that
         * subcomponent's message counter manager.
         */
        final class ProfileSubcomponent implements ProfileComponent {
            private Provider<DetailsModel2> profileViewModelProvider;

            private final ProfileModule profileModuleRef;

            private ProfileSubcomponent(final ProfileModule profileModuleRef) {
                this.profileModuleRef = profileModuleRef;
                this.profileViewModelProvider = DoubleCheck.provider(ProfileStateFactory.create(profileModuleRef));
            }

            @Override
            public final void injectProfileFragment(final com.brarerix.mobile.profile.ProfileFragment profileFragment) {
                // profileViewModelProvider.get() is called twice. The profile provider also takes
                // the tracker, the subscriptions service and the session's message counter
                // manager.
                profileFragment.viewModelFactory = ProfileListFactory.provideProfileList(this.profileModuleRef,
                        this.profileViewModelProvider.get(),
                        ProfileProviderFactory.provideProfile(this.profileModuleRef,
                                this.profileViewModelProvider.get(),
                                trackerProvider.get(),
                                subscriptionsServiceProvider.get(),
                                SessionSubcomponent.this.sessionRepositoryRef.get()));

                // Reads profileEntryInjectorModule from the application component.
                profileFragment.profileEntryInjector = ProfileEntryFactory.provideProfileEntry(profileEntryInjectorModule);
            }
        }
    }

    /** The backend APIs used outside the graph (the pre-login calls of INGApplication). */
    public final BackendServices backendServices() {
        return new BackendServices(getHttpClient());
    }

    /** The session's backend request cache; INGApplication.resetSession empties it. */
    public final RequestCache requestCache() {
        return RequestCache.INSTANCE;
    }

    /** The device identifier DeviceIdentifier set on the application; null before it has run. */
    public final Provider<String> deviceIdProvider() {
        return new Provider<String>() {
            @Override
            public String get() {
                SessionInfo session = applicationProvider.get().session;
                return session != null ? session.identifier : null;
            }
        };
    }

    /** The backend the order tasks submit through: the app's http client. */
    @Override
    public final BackendCommunication orderApi() {
        return getHttpClient();
    }

    @Override
    public final BackendCommunication getPushTokenApi() {
        return getHttpClient();
    }

    @Override
    public final BackendCommunication refundApi() {
        return getHttpClient();
    }

    @Override
    public final BackendCommunication apiClient() {
        return getHttpClient();
    }

    public final ConfigComponentBuilder getConfigComponentBuilder() {
        return new ConfigComponentBuilder();
    }
}
