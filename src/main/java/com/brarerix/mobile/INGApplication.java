/*
 * Acts as the app's process-wide Application: it builds the dependency component on first use,
 * wires the injected services in onCreate, and drives the session lifecycle around them. Login
 * goes through applySessionInfo, logout through onLogout, a session reset through resetSession,
 * and a full wipe through initApp. All four work on the same shared state: the SessionStateHolder
 * singleton (created on demand wherever it is read), the address book loader, the authentication
 * helper and the subscriptions service. onCreate has to run before any of the other methods,
 * because it assigns the loader, the helper, the account manager, the flow factory and the
 * payments module that they use. Static counters stepped modulo 128 are updated in nearly every
 * method.
 */
package com.brarerix.mobile;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonParser;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;
import com.brarerix.mobile.backendcommunication.BackendModule;
import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;
import com.brarerix.mobile.deeplink.UrlMatcherModule;
import com.brarerix.mobile.module.mobilepayments.services.HceApduService;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import dagger.Lazy;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.core.AccountManager;
import app.core.AccountType;
import app.core.AccountTypeMapping;
import app.core.ActivityLifecycleTracker;
import app.core.AddressBookLoader;
import app.core.Repository;
import app.core.ClearAgreementsCoroutine;
import app.core.LoadAgreementsCoroutine;
import app.core.AmountParser;
import app.core.Analytics;
import app.core.AppComponents;
import app.core.AppConfig;
import app.core.RequestKey;
import app.core.AppEvent;
import app.core.AppForegroundState;
import app.core.ApplicationComponent;
import app.core.ApplicationComponentProvider2;
import app.core.ApplicationComponentProvider;
import app.core.ComponentResolver;
import app.core.ComponentRegistry;
import app.core.ApprovalPresenter;
import app.core.ApprovalServiceImpl;
import app.core.CommandDispatcher;
import app.core.AuthenticationHelper;
import app.core.BackendMoneyTransferService;
import app.core.BiometricSupport;
import app.core.CacheCleaner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.ChallengeGson;
import app.core.ChallengeMethodSelector;
import app.core.ClubComponents;
import app.core.ClubConfig;
import app.core.ClubDataSource;
import app.core.ClubPreviewParser;
import app.core.ClubPreviewStore;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import app.core.ConfigValueProvider;
import app.core.Consent;
import app.core.ConsentApiClient;
import app.core.GsonCreateResponseParser;
import app.core.Feature2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import app.core.CurrencyFormats;
import app.core.AccountType2;
import app.core.DeactivationServiceImpl;
import kotlinx.coroutines.Deferred;
import app.core.DeviceRiskAssessor;
import io.reactivex.disposables.Disposable;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.ErrorReporting;
import app.core.EventSource;
import app.core.EventSourceImpl;
import app.core.ExceptionManager;
import app.core.ExceptionMessageFormatter;
import app.core.ExecuteLoaderProvider;
import app.core.ExecutorFactory;
import app.core.FeatureAccess;
import app.core.FileCleaner;
import app.core.FlowFactory;
import app.core.FrequencyService;
import io.reactivex.functions.Function;
import app.core.GsonChallengeParser;
import app.core.GsonFrequencyResponseParser;
import app.core.HexCodec;
import app.core.HttpClientFactory;
import app.core.HttpRequestExecutor;
import app.core.AppComponentConfigFactory;
import app.core.AppMoneyTransferModuleFactory;
import kotlin.jvm.internal.Intrinsics;
import app.core.IsoDateFormat;
import app.core.JsonParserWrapper;
import app.core.JsonResponseParser;
import app.core.HexEncoding;
import androidx.lifecycle.LifecycleOwner;
import app.core.LinkContext;
import app.core.LocaleManager;
import app.core.LogLevel;
import app.core.LoginSession;
import app.core.LoginStore;
import app.core.MasterCardConfig;
import app.core.MobilePaymentsConfiguration;
import app.core.MobilePaymentsModule;
import app.core.ModuleNames;
import app.core.MoneyTransferAnalyticsTracking;
import app.core.MoneyTransferServiceHolder;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.internal.functions.ObjectHelper;
import app.core.ObservableValue;
import app.core.OchapiClient;
import app.core.OnboardingConfig;
import app.core.OrangeClubAnalyticsImpl;
import app.core.ErrorReporting2;
import app.core.RegistrationStage;
import app.core.PreLoginService;
import app.core.PreferenceStore;
import kotlinx.coroutines.GlobalScope;
import app.core.ProxyConfiguration;
import app.core.RequestTask;
import app.core.RiskCheckClient;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import app.core.SecureAnalyticsActivityTracker;
import app.core.SessionClient;
import app.core.SessionComponentHolder;
import app.core.SessionLoader;
import app.core.SessionLoading;
import app.core.SessionStateHolder;
import app.core.SettingsHolder;
import app.core.SettingsServiceImpl;
import app.core.Sized;
import app.core.StartupCoordinator;
import app.core.SubscriptionsService;
import app.core.TaskRemovedService;
import app.core.TourShownServiceImpl;
import app.core.TpaRoutingBackend;
import app.core.UserAgentFactory;
import app.core.UncaughtErrorHandler;
import app.core.UserPreference;
import app.core.VersionedConfigProvider;
import io.reactivex.schedulers.Schedulers;
import app.core.AppContext;
import app.core.SessionInfo;
import app.core.TrackAsyncTask;

import oneapp.consent.service.parser.ConsentChallengeJsonDeserializer;
import oneapp.consent.service.parser.ResponseConsentPayloadDeserializer;

/**
 * Implementing ApplicationComponentProvider2 lets other code reach the single component through
 * getApplicationComponent.
 */
public class INGApplication extends Application implements ApplicationComponentProvider2 {
    private static long decodeKey = 7705231416538424659L;
    /**
     * cursorState and tempState are plain static fields that almost every method writes as (other
     * + constant) % 128, so both stay in 0..127.
     */
    private static int cursorState = 1;
    private static int tempState;
    /**
     * Created in onCreate, then applied again on every configuration change.
     */
    public LocaleManager localeManager;
    @Inject
    public Analytics analytics;
    @Inject
    public SecureAnalyticsActivityTracker analyticsActivityTracker;
    /**
     * Null until the first call to getApplicationComponent, which builds it and keeps it for the
     * life of the process.
     */
    protected ApplicationComponent applicationComponent;
    /** The session's component, which screens inside the session (the profile) inject from. */
    public final SessionComponentHolder componentHolder = new SessionComponentHolder(this);
    @Inject
    public HttpClientFactory backendCommunicationFacade;
    /**
     * Set in onCreate to the session loader's results, which carry the consent arrays that the
     * startup load produces.
     */
    public ObservableValue<Consent[]> observable;
    @Inject
    public HttpRequestExecutor connector;
    /**
     * Built in onCreate around the agreements repository; clearAccounts, onLogout and resetSession
     * clear agreements through its client.
     */
    public AccountManager accountManager;
    @Inject
    public Lazy<DeviceRiskAssessor> deviceRiskAssessor;
    /**
     * Created in onCreate. Its loadTask is the running load, and a null contacts value means no
     * list is loaded.
     */
    public AddressBookLoader addressBookLoader;
    @Inject
    public ErrorReporting errorReporting;
    @Inject
    public ExceptionMessageFormatter exceptionController;
    @Inject
    public ExceptionManager exceptionManager;
    @Inject
    public ExecutorFactory executorServiceFactory;
    AppComponents appComponents;
    @Inject
    public Lazy<FileCleaner> filesManager;
    /**
     * Assigned once in onCreate from MobilePaymentsModule.initialize.
     */
    protected MobilePaymentsModule mobilePaymentsModule;
    public ProxyConfiguration proxyConfiguration;
    /**
     * Rebuilt by initFlowFactory in onCreate and again on each resetSession, so money-transfer
     * flows started after a reset get new service objects.
     */
    protected FlowFactory flowFactory;
    /**
     * Built on demand by getOnboardingModule; resetOnboarding drops it so the next call builds a
     * new one.
     */
    protected OnboardingModule onboardingModule;
    /**
     * Built on demand by getClubComponents. It can still be null when onLogout and resetSession
     * run, which is why they check it first.
     */
    protected ClubComponents clubComponents;
    /**
     * Passed to the mobile payments module. Messages are logged at INFO and throwables through
     * logException.
     */
    private final ErrorReporting2 errorListener;
    /**
     * Created with a lazy initializer. resetSession clears it only if it has already been
     * initialized.
     */
    public final EventSource<AppEvent> events;
    public final ComponentRegistry componentRegistry = new ComponentRegistry(this);
    /**
     * Created in onCreate. authJob is the background authentication, and a null value in
     * authLiveData means no result is held.
     */
    private AuthenticationHelper authenticationHelper;
    @Inject
    public VersionedConfigProvider proxyProtocolConfigurator;
    @Inject
    public AppForegroundState stateManager;
    @Inject
    public SubscriptionsService subscriptionsService;
    @Inject
    public PreferenceStore userPreferencesManager;
    /** The device identifier; DeviceIdentifier sets it once per run. */
    public SessionInfo session;
    public final TrackAsyncTask taskRunner = new TrackAsyncTask();

    /**
     * Runs before onCreate, so it only builds objects that need no injected field.
     */
    public INGApplication() {
        ConfigValueProvider initializer = new ConfigValueProvider(this);
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // The ConfigValueProvider bound to this application is the initializer the event source
        // runs on first use.
        events = new EventSourceImpl<>(initializer);
        errorListener = new ErrorReporting2() {
            @Override
            public final void onMessage(String message) {
                // errorReporting is read when a message arrives, not when this listener is built,
                // so the instance injected in onCreate is used.
                INGApplication.this.errorReporting.log(message, LogLevel.INFO);
            }

            @Override
            public final void onError(Throwable throwable) {
                INGApplication.this.errorReporting.logException(throwable);
            }
        };
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] cArr, int i) {
        if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
        tempState = (cursorState + 7) % 128;
        char[] cArr2 = new char[cArr.length];
        int i2 = 0;
        while (i2 < cArr.length) {
            boolean z = true;
            int i3 = tempState + 1;
            cursorState = i3 % 128;
            if (i3 % 2 != 0) {
                z = false;
            }
            if (z) {
                cArr2[i2] = (char) (((long) (cArr[i2] ^ (i2 >> i))) * decodeKey);
                i2 += 120;
            } else {
                cArr2[i2] = (char) ((int) (((long) cArr[i2]) ^ (((long) (i2 * i)) ^ decodeKey)));
                i2++;
            }
        }
        return new String(cArr2);
    }

    /**
     * Returns accountManager for the background Runnable in resetSession.
     */
    static AccountManager access$4600(INGApplication iNGApplication) {
        tempState = (cursorState + 77) % 128;
        AccountManager accountManager = iNGApplication.accountManager;
        tempState = (cursorState + 117) % 128;
        return accountManager;
    }

    public static void resetCursor() {
        cursorState = (tempState + 117) % 128;
    }

    /**
     * Builds the money-transfer flow factory from new backend services, so it has to run after
     * injection and after the component exists.
     */
    private void initFlowFactory() {
        GsonCreateResponseParser payloadParser = new GsonCreateResponseParser(new ResponseConsentPayloadDeserializer());
        // The transfer service and the frequency service share one routing backend, which is given
        // both the alternate and the main HTTP client.
        TpaRoutingBackend tpaRoutingBackend = new TpaRoutingBackend(getApplicationComponent().getHttpClientAlt(), getApplicationComponent().getHttpClient());
        BackendMoneyTransferService backendMoneyTransferService = new BackendMoneyTransferService(tpaRoutingBackend, payloadParser);
        FrequencyService frequencyService = new FrequencyService(tpaRoutingBackend, new GsonFrequencyResponseParser());
        // Reads the applicationComponent field directly; the getApplicationComponent call on the
        // line above has already built it.
        ConsentApiClient consentApiClient = new ConsentApiClient(applicationComponent.getHttpClient(), new GsonChallengeParser(new ConsentChallengeJsonDeserializer(new ChallengeGson())));
        AppComponentConfigFactory iNGComponentConfigFactory = new AppComponentConfigFactory(getApplicationComponent().getAgreementsRepository());
        MoneyTransferServiceHolder moneyTransferServiceHolder = new MoneyTransferServiceHolder(backendMoneyTransferService);
        ChallengeMethodSelector challengeMethodSelector = new ChallengeMethodSelector();
        ExecuteLoaderProvider executeLoaderFactory = new ExecuteLoaderProvider(consentApiClient, exceptionManager);
        MoneyTransferAnalyticsTracking moneyTransferAnalyticsTracking = new MoneyTransferAnalyticsTracking(analytics, getResources());
        // The factory receives every service built above plus the injected analytics and exception
        // helpers; getFlowFactory hands it out.
        this.flowFactory = new AppMoneyTransferModuleFactory(backendMoneyTransferService, frequencyService, consentApiClient, iNGComponentConfigFactory, moneyTransferServiceHolder, challengeMethodSelector, exceptionManager, executeLoaderFactory, moneyTransferAnalyticsTracking, exceptionController);
        int state = tempState + 15;
        cursorState = state % 128;
        if (state % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final ApplicationComponent getApplicationComponent() {
        int state = cursorState + 33;
        tempState = state % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }
        if (this.applicationComponent == null) {
            ApplicationComponent.ApplicationComponentBuilder builder = new ApplicationComponent.ApplicationComponentBuilder((byte) 0);
            builder.applicationModule = new INGApplicationModule(this);
            int packageNameLength = getPackageName().length();
            builder.backendModule = new BackendModule(decodeString(new char[]{}, packageNameLength + 42117).intern());
            int targetSdkVersion = getApplicationInfo().targetSdkVersion;
            builder.baseBackendModule = new BaseBackendModule(this, decodeString(new char[]{}, targetSdkVersion + 42101).intern());
            int configurationLength = getResources().getString((int) R.string.backend_environment_configuration).substring(37, 38).length();
            builder.deprecatedBackendModule = new DeprecatedBackendModule(this, decodeString(new char[]{}, configurationLength + 42130).intern());
            // Only this module takes resources instead of a string argument.
            builder.urlMatcherModule = new UrlMatcherModule(getResources());
            builder.agreementsModule = new AgreementsDaggerModule();
            // Stored before returning, so a second call skips the whole build.
            this.applicationComponent = (ApplicationComponent) builder.buildApplicationComponent();
            tempState = (cursorState + 7) % 128;
        }
        return this.applicationComponent;
    }

    /**
     * Stops any running address book load, then forgets both the task and the loaded contacts.
     */
    public final void cancelAddressBookLoad() {
        AddressBookLoader addressBookLoader2 = this.addressBookLoader;
        AsyncTask loadTask = addressBookLoader2.loadTask;
        if (loadTask != null) {
            int i3 = tempState + 61;
            cursorState = i3 % 128;
            if (i3 % 2 == 0) {
                loadTask.cancel(false);
                addressBookLoader2.loadTask = null;
            } else {
                loadTask.cancel(true);
                addressBookLoader2.loadTask = null;
            }
        }
        // Cleared even when no task was running, so the loader always ends up empty.
        addressBookLoader2.loadTask = null;
        // With contacts null, the next loadAddressBook(false) fetches the list again instead of
        // keeping it.
        addressBookLoader2.contacts = null;
        int i = cursorState + 103;
        tempState = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * Starts a background address book load unless one is already under way. z forces a reload
     * even when contacts are already held.
     */
    public final void loadAddressBook(boolean z) {
        cursorState = (tempState + 33) % 128;
        AddressBookLoader addressBookLoader2 = this.addressBookLoader;
        AsyncTask asyncTask = addressBookLoader2.loadTask;
        // A task that is still pending or running blocks a new load, even a forced one. For
        // example, refreshData during a running load starts nothing.
        if (asyncTask != null && AsyncTask.Status.FINISHED != asyncTask.getStatus()) {
            return;
        }
        // Without force, a loaded list is kept. Example: contacts already loaded and z false
        // returns here.
        if (!z && addressBookLoader2.application.addressBookLoader.contacts != null) {
            return;
        }
        INGApplication iNGApplication = addressBookLoader2.application;
        // The session holder singleton is created here if it does not exist, because the task
        // needs the current login state.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
            cursorState = (tempState + 25) % 128;
        }
        AddressBookLoader.LoadTask loadTask = addressBookLoader2.new LoadTask(iNGApplication, SessionStateHolder.instance.state);
        // The task is stored before it executes, so a second call made at once sees it as running
        // and returns.
        addressBookLoader2.loadTask = loadTask;
        ((AsyncTask) loadTask).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /** Set when a transfer added its beneficiary to the address book (AddToAddressBookOnTransferTask). */
    public boolean addressBookChanged;

    public final void setAddressBookChanged(boolean changed) {
        this.addressBookChanged = changed;
    }

    /** Reloads the address book after a contact was added (ActivityLookupTask). */
    public final void refreshData() {
        loadAddressBook(true);
    }

    /** Loads the agreements overview again for the subscription now active (SubscriptionPickerActivity). */
    public final void refreshSession() {
        getApplicationComponent().getAgreementsRepository().clear();
    }

    /**
     * Tears down what the logged-in session started: agreements, address book, subscriptions,
     * background authentication and any club work.
     */
    public final void onLogout() {
        Repository repository = accountManager.getClient();
        ClearAgreementsCoroutine clearJob = new ClearAgreementsCoroutine(repository, null);
        // The repository is also the coroutine scope. The clear is launched and not awaited, so
        // this method returns before it finishes.
        BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearJob);
        AddressBookLoader addressBookLoader2 = this.addressBookLoader;
        AsyncTask asyncTask = addressBookLoader2.loadTask;
        if (asyncTask != null) {
            // Cancels with interruption, and the task reference is dropped so a new load can start
            // later.
            asyncTask.cancel(true);
            addressBookLoader2.loadTask = null;
        }
        addressBookLoader2.loadTask = null;
        addressBookLoader2.contacts = null;
        this.subscriptionsService.reset();
        AuthenticationHelper authenticationHelper2 = this.authenticationHelper;
        Job job = authenticationHelper2.authJob;
        if (job != null) {
            // Cancelling the job and clearing the live data below lets the next observeAuth start
            // a fresh authentication.
            job.cancel((CancellationException) null);
        }
        // LiveData.setValue has to be called on the main thread, so onLogout must run there as
        // well.
        authenticationHelper2.authLiveData.setValue(null);
        ClubComponents clubComponents2 = this.clubComponents;
        if (clubComponents2 != null) {
            CommandDispatcher approvalStateHolder = clubComponents2.dispatcher;
            // The running approval task is cancelled under the dispatcher's own lock, so it cannot
            // be swapped while being cancelled.
            synchronized (approvalStateHolder.lock) {
                AsyncTask task = approvalStateHolder.task;
                if (task != null) {
                    task.cancel(true);
                }
            }
            this.clubComponents.dispatcher.close();
        }
    }

    // Drops the loaded agreements (the accounts), so the next screen loads them again.
    public final void clearAccounts() {
        Repository repository = accountManager.getClient();
        // Launched in the repository's scope and not awaited.
        BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearAgreementsCoroutine(repository, null));
    }

    /**
     * Copies a server login context into the session. It also records the login event, starts the
     * agreements load, saves consents, runs an optional device risk check and starts the payments
     * service where supported.
     */
    public final void applySessionInfo(LinkContext accountContext, LoginSession session, Sized subscription, AccountType2 accountType) {
        session.customerId = accountContext.sessionInfo.sessionCode;
        session.customerType = AccountType2.fromString(accountContext.clientConfig.customerTypeCode);
        // The key bytes are hex-decoded with HexCodec, re-encoded with HexEncoding, and the
        // resulting characters become the session key string.
        session.setSessionKey(new String(HexEncoding.encodeBytes(HexCodec.decode(accountContext.sessionInfo.sessionKeyBytes)).chars));
        session.loginTime = System.currentTimeMillis();
        long timeoutSeconds = accountContext.clientConfig.sessionTimeoutSeconds;
        // The server timeout is in seconds; for example 300 becomes 300000 ms.
        session.timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
        Feature2 analyticsPurpose = Feature2.Analytics;
        // The login event is sent only if the session grants the analytics purpose.
        if (FeatureAccess.isEnabled(session, analyticsPurpose)) {
            int subscriptionCount = subscription.size2();
            Intrinsics.checkNotNullParameter(accountType, "");
            // The table maps the account type ordinal to a case: 1 picks the private event and 2
            // the business event.
            int mapping = AccountTypeMapping.firstAccountTypeCases[accountType.ordinal()];
            int eventId;
            if (mapping == 1) {
                eventId = R.string.analytics_event_login_private;
            } else {
                cursorState = (tempState + 59) % 128;
                if (mapping != 2) {
                    // Any other case throws, which stops the login after the session fields above
                    // have already been set.
                    throw new NoWhenBranchMatchedException();
                }
                tempState = (cursorState + 115) % 128;
                eventId = R.string.analytics_event_login_business;
            }
            // With no subscriptions the event goes out without a count; with 3 subscriptions it
            // goes out as trackEvent(eventId, 3).
            if (subscriptionCount == 0) {
                this.analytics.trackEvent(eventId);
                tempState = (cursorState + 47) % 128;
            } else {
                this.analytics.trackEvent(eventId, subscriptionCount);
            }
        }
        // The server's account info is stored before the service's reset runs.
        this.subscriptionsService.setSubscriptionData(accountContext.accountInfo);
        this.subscriptionsService.reset();
        Repository repository = getApplicationComponent().getAgreementsRepository();
        CoroutineStart start = CoroutineStart.LAZY;
        LoadAgreementsCoroutine loadJob = new LoadAgreementsCoroutine(repository, null);
        // Started lazily and then explicitly at once. The Deferred is kept on the repository as
        // loadAgreementsJob.
        Deferred deferred = BuildersKt.async(repository, EmptyCoroutineContext.INSTANCE, start, loadJob);
        deferred.start();
        repository.loadAgreementsJob = deferred;
        PreferenceStore preferenceStore = this.userPreferencesManager;
        // Each of the three writes below loads the stored settings first if they are not in memory
        // yet.
        if (preferenceStore.userPreference == null) {
            tempState = (cursorState + 59) % 128;
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        preferenceStore.userPreference.sessionState = accountContext.sessionInfo.sessionState;
        PreferenceStore preferenceStore2 = this.userPreferencesManager;
        if (preferenceStore2.userPreference == null) {
            preferenceStore2.userPreference = PreferenceStore.loadSettings(preferenceStore2.getPreferences());
        }
        // The stored consents mirror what the session grants: analytics from the analytics
        // purpose, and error reporting from its own purpose.
        preferenceStore2.userPreference.analyticsConsent = FeatureAccess.isEnabled(session, analyticsPurpose);
        PreferenceStore preferenceStore3 = this.userPreferencesManager;
        if (preferenceStore3.userPreference == null) {
            preferenceStore3.userPreference = PreferenceStore.loadSettings(preferenceStore3.getPreferences());
        }
        preferenceStore3.userPreference.errorReportingConsent = FeatureAccess.isEnabled(session, Feature2.ErrorReporting);
        // A single save writes the session state and both consent flags set above.
        this.userPreferencesManager.save();
        if (session.riskCheckRequired) {
            // Lazy.get creates the assessor on first use and returns the same instance afterwards.
            DeviceRiskAssessor assessor = this.deviceRiskAssessor.get();
            try {
                RiskCheckClient riskClient = assessor.riskClient;
                DeviceRiskAssessor.ResultCallback callback = new DeviceRiskAssessor.ResultCallback(assessor);
                Intrinsics.checkNotNullParameter(callback, "callback");
                // The check runs on the risk client's executor, and its result goes to the
                // assessor's callback.
                riskClient.executor.execute(new RiskCheckClient.CheckTask(riskClient, callback));
            } catch (Throwable throwable) {
                // A failure while starting the check is logged and not rethrown, so the login
                // carries on.
                assessor.errorReporting.logException(throwable);
            }
        }
        if (MobilePaymentsModule.isSupported(this)) {
            // Started only on devices where mobile payments is supported.
            startService(new Intent(this, TaskRemovedService.class));
        }
    }

    /**
     * Ends the current session and builds new per-session components, leaving the app ready for
     * another login.
     */
    public final void resetSession() {
        // Read before appComponents is replaced further down, so the background logout below
        // reaches the old session's client.
        final OchapiClient ochapiClient = appComponents.ochapiClientProvider.get();
        // Cleared only if already initialized, so a reset never creates the event source just to
        // empty it.
        if (events.isInitialized()) {
            cursorState = (tempState + 123) % 128;
            events.get().store().clear();
            events.reset();
            cursorState = (tempState + 99) % 128;
        }
        AddressBookLoader addressBookLoader2 = this.addressBookLoader;
        AsyncTask loadTask = addressBookLoader2.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
            addressBookLoader2.loadTask = null;
        }
        addressBookLoader2.loadTask = null;
        addressBookLoader2.contacts = null;
        this.subscriptionsService.reset();
        AuthenticationHelper authenticationHelper2 = this.authenticationHelper;
        Job job = authenticationHelper2.authJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        authenticationHelper2.authLiveData.setValue(null);
        this.subscriptionsService.unsubscribeAll();
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionStateHolder = SessionStateHolder.instance;
        // A new LoginSession replaces the old one; copyKeepAfterLogout carries over the fields
        // that survive a logout.
        LoginSession loginSession = new LoginSession();
        LoginSession loginSession2 = sessionStateHolder.state;
        if (loginSession2 != null) {
            SessionStateHolder.copyKeepAfterLogout(loginSession2, loginSession);
        }
        sessionStateHolder.state = loginSession;
        AddressBookLoader addressBookLoader3 = this.addressBookLoader;
        AsyncTask loadTask2 = addressBookLoader3.loadTask;
        if (loadTask2 != null) {
            loadTask2.cancel(true);
            addressBookLoader3.loadTask = null;
        }
        addressBookLoader3.loadTask = null;
        addressBookLoader3.contacts = null;
        this.subscriptionsService.setActiveSubscription(null);
        ClubComponents clubComponents2 = this.clubComponents;
        if (clubComponents2 != null) {
            tempState = (cursorState + 19) % 128;
            clubComponents2.dispatcher.close();
        }
        ApprovalPresenter.reset();
        // New request-mapped components for the default key replace the ones from the ended
        // session.
        this.appComponents = getApplicationComponent().getRequestMapper().invoke(RequestKey.DEFAULT);
        // The flow factory is rebuilt after appComponents, so no flow keeps services from the old
        // session.
        initFlowFactory();
        // The network logout and the cache clearing run on the AsyncTask pool, off the caller's
        // thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public final void run() {
                ochapiClient.logout();
                SessionClient sessionClient = (SessionClient) null;
                if (sessionClient != null) {
                    sessionClient.shutdown();
                }
                Repository repository = INGApplication.access$4600(INGApplication.this).getClient();
                ClearAgreementsCoroutine clearJob = new ClearAgreementsCoroutine(repository, null);
                BuildersKt.launch(repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clearJob);
                // Cached request entries are emptied after the agreements clear has been launched.
                INGApplication.this.getApplicationComponent().requestCache().entries.clear();
            }
        });
    }

    // A login was interrupted (its screen paused while it ran): the background loads started for it
    // stop, that is the background authentication (observeAuth starts it again when asked) and the
    // address book load.
    public final void stopLoading() {
        Job job = this.authenticationHelper.authJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // This also drops the loaded contacts, so the next non-forced load fetches them again.
        cancelAddressBookLoad();
    }

    /**
     * Starts the background authentication if needed, then binds the callback to the owner's
     * lifecycle.
     */
    public final void observeAuth(LifecycleOwner lifecycleOwner, AuthenticationHelper.AuthCallback authCallback) {
        AuthenticationHelper authenticationHelper2 = this.authenticationHelper;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(authCallback, "callback");
        Job job = authenticationHelper2.authJob;
        boolean restart;
        // A new job is allowed when there is none or the last one has completed. A job still
        // running is reused.
        if (job == null) {
            restart = true;
        } else {
            tempState = (cursorState + 1) % 128;
            if (job.isCompleted()) {
                cursorState = (tempState + 21) % 128;
                restart = true;
            } else {
                restart = false;
            }
        }
        if (restart) {
            int i = cursorState + 73;
            tempState = i % 128;
            Object value = authenticationHelper2.authLiveData.getValue();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (value == null) {
                value = null;
            } else {
                int check = tempState + 81;
                cursorState = check % 128;
                if (check % 2 == 0) {
                    throw new ArithmeticException("divide by zero");
                }
            }
            boolean launch = false;
            // It launches only when no result is held either. Example: after a completed login the
            // value is set, so nothing starts until onLogout or initApp clears it.
            if (value == null) {
                int check = cursorState + 37;
                tempState = check % 128;
                launch = true;
            }
            if (launch) {
                AuthenticationHelper.AuthCoroutine authCoroutine = new AuthenticationHelper.AuthCoroutine(authenticationHelper2, null);
                // Launched in GlobalScope with the helper's context; the job is kept so logout and
                // stopLoading can cancel it.
                authenticationHelper2.authJob = BuildersKt.launch(GlobalScope.INSTANCE, authenticationHelper2.coroutineContext, CoroutineStart.DEFAULT, authCoroutine);
            }
        }
        // Old observers for this owner are removed first, so calling this again never delivers the
        // same result twice to one owner.
        authenticationHelper2.authLiveData.removeObservers(lifecycleOwner);
        // LiveData hands the current value to the new observer once the owner is active, so a
        // result that already arrived is not missed.
        authenticationHelper2.authLiveData.observe(lifecycleOwner, new AuthenticationHelper.CallbackObserver<>(authenticationHelper2, authCallback));
        cursorState = (tempState + 27) % 128;
    }

    // True while a logged-in session is held: screens then keep the order-check receiver registered.
    public final boolean shouldRefresh() {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return SessionStateHolder.instance.state.isLoggedIn();
    }

    // Login is asked for once the device is enrolled, that is once the PIN has been confirmed.
    public final boolean isLoginRequired() {
        return isPinConfirmed();
    }

    /**
     * Loads the stored settings on first use and compares the registration stage.
     */
    public final boolean isPinConfirmed() {
        tempState = (cursorState + 55) % 128;
        boolean z = true;
        RegistrationStage pinState = RegistrationStage.PIN_CONFIRMED;
        PreferenceStore preferenceStore = this.userPreferencesManager;
        if (preferenceStore.userPreference == null) {
            int i = cursorState + 111;
            tempState = i % 128;
            if (i % 2 != 0) {
                preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
                throw new NullPointerException();
            }
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        // Only PIN_CONFIRMED gives true; every other stage gives false.
        if (pinState != preferenceStore.userPreference.registrationStage) {
            z = false;
        } else {
            cursorState = (tempState + 77) % 128;
        }
        int i2 = cursorState + 87;
        tempState = i2 % 128;
        if (i2 % 2 != 0) {
            throw new NullPointerException();
        }
        return z;
    }

    /**
     * Null before onCreate. A reference taken before resetSession keeps pointing at the old
     * factory.
     */
    public final FlowFactory getFlowFactory() {
        cursorState = (tempState + 51) % 128;
        FlowFactory FlowFactory = this.flowFactory;
        cursorState = (tempState + 85) % 128;
        return FlowFactory;
    }

    public final OnboardingModule getOnboardingModule() {
        // The lock on the application keeps concurrent callers from building two modules.
        synchronized (this) {
            if (this.onboardingModule == null) {
                this.onboardingModule = OnboardingConfig.getOrCreateConfig(this);
            }
            return this.onboardingModule;
        }
    }

    /**
     * Assigned once in onCreate.
     */
    public final MobilePaymentsModule getMobilePaymentsModule() {
        tempState = (cursorState + 109) % 128;
        MobilePaymentsModule MobilePaymentsModule = this.mobilePaymentsModule;
        int i = tempState + 55;
        cursorState = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return MobilePaymentsModule;
    }

    /**
     * Builds the club components on first call and returns the cached set afterwards.
     */
    public final ClubComponents getClubComponents() {
        tempState = (cursorState + 27) % 128;
        if (this.clubComponents == null) {
            ClubConfig clubConfig = new ClubConfig();
            JsonParserWrapper jsonParserWrapper = new JsonParserWrapper(new JsonParser());
            ApplicationComponentProvider componentProvider = new ApplicationComponentProvider(this);
            // Every club service shares one ApplicationComponentProvider, and the work runs on a
            // named executor from the injected factory.
            this.clubComponents = new ClubComponents(clubConfig, new ClubDataSource(componentProvider, jsonParserWrapper), new ClubPreviewStore(componentProvider, new ClubPreviewParser()), new ApprovalServiceImpl(componentProvider), new TourShownServiceImpl(componentProvider), new DeactivationServiceImpl(componentProvider), new SettingsServiceImpl(componentProvider, new JsonResponseParser()), new OrangeClubAnalyticsImpl(getApplicationComponent().analytics(), getApplicationContext()), this.executorServiceFactory.newExecutor("OrangeClub"));
        }
        ClubComponents clubComponents = this.clubComponents;
        int i = cursorState + 43;
        tempState = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return clubComponents;
    }

    /**
     * The next getOnboardingModule call rebuilds the module through OnboardingConfig.
     */
    public final void resetOnboarding() {
        cursorState = (tempState + 21) % 128;
        this.onboardingModule = null;
        cursorState = (tempState + 67) % 128;
    }

    /**
     * Wipes the app back to a fresh state: caches, preferences, session, address book,
     * subscriptions, authentication, push tokens and biometric data. It also sends a log-off
     * event.
     */
    public final void initApp() {
        CacheCleaner cacheCleaner = new CacheCleaner(Schedulers.io());
        int length = getResources().getString((int) R.string.sub_title).substring(5, 6).length();
        Completable firstClear = cacheCleaner.clear(decodeString(new char[]{}, length + 1746).intern());
        int codePoint = getPackageName().codePointAt(1);
        Completable secondClear = cacheCleaner.clear(decodeString(new char[]{}, codePoint + 35090).intern());
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        Completable thirdClear = cacheCleaner.clear(decodeString(new char[]{}, targetSdkVersion + 49567).intern());
        CacheCleaner.ClearAllAction clearAllAction = CacheCleaner.ClearAllAction.INSTANCE;
        ObjectHelper.requireNonNull(clearAllAction, "run is null");
        // Together with the hook and subscribeOn steps below, this wraps the clear-all action so
        // it runs on the cleaner's background scheduler.
        Completable fromAction = new CompletableFromAction(clearAllAction);
        Function assemblyHook = RxJavaPlugins.getOnCompletableAssembly();
        // Assembly hooks are applied only when one is installed, the same way RxJava's own
        // operators do.
        if (assemblyHook != null) {
            cursorState = (tempState + 119) % 128;
            fromAction = RxJavaPlugins.onAssembly(fromAction);
        }
        Scheduler backgroundScheduler = cacheCleaner.backgroundScheduler;
        ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
        CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(fromAction, backgroundScheduler);
        Function subscribeOnHook = RxJavaPlugins.getOnCompletableAssembly();
        Completable clearAll = subscribeOn;
        if (subscribeOnHook != null) {
            clearAll = RxJavaPlugins.onAssembly(subscribeOn);
        }
        Intrinsics.checkNotNullExpressionValue(clearAll, "Completable.fromAction {\u2026beOn(backgroundScheduler)");
        // The merge completes once all four clears complete; the first error ends it.
        Completable merged = Completable.mergeArray(firstClear, secondClear, thirdClear, clearAll);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        // Completion is delivered on the Android main thread.
        Completable observeOn = new CompletableObserveOn(merged, mainScheduler);
        Function observeOnHook = RxJavaPlugins.getOnCompletableAssembly();
        Completable result = observeOn;
        if (observeOnHook != null) {
            int i2 = tempState + 105;
            cursorState = i2 % 128;
            result = RxJavaPlugins.onAssembly(observeOn);
            if (i2 % 2 == 0) {
                int length1 = ((Object[]) null).length;
            }
        }
        // Because the observer has an onError, failures end here and do not reach the global
        // RxJava error handler.
        result.subscribe(new CompletableObserver() {
            @Override
            public final void onError(Throwable th) {
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
            }
        });
        // Preferences are reset before the session is replaced, so copyKeepAfterLogout only
        // carries in-memory session fields.
        this.userPreferencesManager.reset();
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionStateHolder = SessionStateHolder.instance;
        LoginSession loginSession = new LoginSession();
        LoginSession previousSession = sessionStateHolder.state;
        if (previousSession != null) {
            tempState = (cursorState + 33) % 128;
            SessionStateHolder.copyKeepAfterLogout(previousSession, loginSession);
        }
        sessionStateHolder.state = loginSession;
        AddressBookLoader addressBookLoader2 = this.addressBookLoader;
        AsyncTask loadTask = addressBookLoader2.loadTask;
        if (loadTask != null) {
            loadTask.cancel(true);
            addressBookLoader2.loadTask = null;
        }
        addressBookLoader2.loadTask = null;
        addressBookLoader2.contacts = null;
        this.subscriptionsService.reset();
        AuthenticationHelper authenticationHelper3 = this.authenticationHelper;
        Job job = authenticationHelper3.authJob;
        if (job != null) {
            cursorState = (tempState + 85) % 128;
            job.cancel((CancellationException) null);
        }
        authenticationHelper3.authLiveData.setValue(null);
        this.subscriptionsService.setActiveSubscription(null);
        this.subscriptionsService.unsubscribeAll();
        // Push tokens for mobile payments are deleted along with the session.
        MobilePaymentsModule.deleteFcmTokens(this);
        this.analytics.trackEvent(R.string.analytics_api_logoff);
        // Biometric data stored for the app context is cleared last.
        BiometricSupport.INSTANCE.clear(getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int i = cursorState + 37;
        tempState = i % 128;
        if (i % 2 == 0) {
            super.onConfigurationChanged(configuration);
            this.localeManager.applyLocale();
            int i3 = tempState + 9;
            cursorState = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // The stored locale is applied after the system update, so the app's language choice wins
        // over the new system configuration.
        super.onConfigurationChanged(configuration);
        this.localeManager.applyLocale();
        throw new NullPointerException();
    }

    /**
     * Order matters: Firebase and injection first, then everything that reads injected fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleNames.enabled = false;
        FirebaseApp.initializeApp(this);
        // Fills every @Inject field. The lines below that read errorReporting, connector,
        // analytics or exceptionManager depend on it.
        getApplicationComponent().injectApplication(this);
        this.appComponents = getApplicationComponent().getRequestMapper().invoke(RequestKey.DEFAULT);
        this.errorReporting.initialize();
        // Has to come before the ComponentResolver lookups through AppContext.getInstance()
        // further down.
        AppContext.initialize(this.connector, this);
        registerActivityLifecycleCallbacks(this.analyticsActivityTracker);
        // Each locale change reconfigures date formats in a fixed time zone, currency formats,
        // amount symbols and the user agent.
        LocaleManager ed = new LocaleManager(this.userPreferencesManager, new LocaleManager.LocaleListener() {
            @Override
            public final void onLocaleChanged(Locale locale) {
                IsoDateFormat.configure(getResources(), locale, TimeZone.getTimeZone("Europe/Amsterdam"));
                IsoDateFormat xl = IsoDateFormat.getInstance();
                if (locale != null) {
                    // The date formatter keeps its previous locale when the new one is null.
                    xl.locale = locale;
                }
                CurrencyFormats.configure(getResources(), locale);
                AmountParser.formatSymbols = new DecimalFormatSymbols(locale);
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "Locale.getDefault()");
                UserAgentFactory.init(locale2);
            }
        });
        this.localeManager = ed;
        SettingsHolder.setLocaleManager(ed);
        // Applies the stored locale at startup, which also triggers the listener's
        // reconfiguration.
        this.localeManager.applyLocale();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public final void run() {
                // On each start, the contents of the pdf and invoices directories are deleted in
                // the background.
                filesManager.get().deleteDirectoryContents("pdf");
                filesManager.get().deleteDirectoryContents("invoices");
            }
        });
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // The user agent is set from the default locale even when the listener did not run.
        UserAgentFactory.init(locale);
        this.authenticationHelper = new AuthenticationHelper(this.userPreferencesManager, new RequestTask(((ApplicationComponent) ComponentResolver.getComponent(AppContext.getInstance().application)).getBackendCommunicationFacade()));
        this.addressBookLoader = new AddressBookLoader(this);
        UncaughtErrorHandler errorCallbacks = new UncaughtErrorHandler();
        // RxJava errors that have nowhere else to go are routed to this handler.
        RxJavaPlugins.setErrorHandler(errorCallbacks);
        this.accountManager = new AccountManager(getApplicationComponent().getAgreementsRepository());
        // The analytics and exception helpers it needs were injected above.
        initFlowFactory();
        LoginStore loginStore = new LoginStore(new PreLoginService(((ApplicationComponent) ComponentResolver.getComponent(AppContext.getInstance().application)).backendServices().preLoginApi()), this.userPreferencesManager);
        AppForegroundState foregroundState = this.stateManager;
        PreferenceStore userPreferencesManager2 = this.userPreferencesManager;
        if (userPreferencesManager2.userPreference == null) {
            userPreferencesManager2.userPreference = PreferenceStore.loadSettings(userPreferencesManager2.getPreferences());
        }
        UserPreference userPreference = userPreferencesManager2.userPreference;
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
            cursorState = (tempState + 95) % 128;
        }
        // The coordinator gets the loaded preferences and the session singleton, which is created
        // just above if needed.
        StartupCoordinator startupCoordinator = new StartupCoordinator(this, foregroundState, userPreference, loginStore, SessionStateHolder.instance);
        MasterCardConfig.Builder configBuilder = new MasterCardConfig.Builder("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String firstValue = decodeString(new char[]{},
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23250).intern();
        int targetSdkVersion = getApplicationInfo().targetSdkVersion;
        String secondValue = decodeString(new char[]{}, targetSdkVersion + 49567).intern();
        float minVolume = AudioTrack.getMinVolume();
        MasterCardConfig masterCardConfig = new MasterCardConfig(firstValue, secondValue,
                decodeString(new char[]{}, 35201 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), configBuilder, "",
                "",
                "");
        // The applicationComponent field is non-null here because injectApplication built it.
        // Contactless card requests use the given relative path, and payment errors go to
        // errorListener.
        this.mobilePaymentsModule = MobilePaymentsModule.initialize(new MobilePaymentsConfiguration(getApplicationContext(), this.applicationComponent.getHttpClient(), this.applicationComponent.analytics(), startupCoordinator, masterCardConfig,
                "/mb/contactlesspaymentcards/v2", HceApduService.class, this.errorListener));
        Intrinsics.checkNotNullParameter(this, "context");
        AppContext serviceFactory = AppContext.getInstance();
        Intrinsics.checkNotNullExpressionValue(serviceFactory, "ServiceFactory.getInstance()");
        PreLoginService preLoginService = new PreLoginService(((ApplicationComponent) ComponentResolver.getComponent(serviceFactory.application)).backendServices().preLoginApi());
        Intrinsics.checkNotNullExpressionValue(preLoginService, "ServiceFactory.getInstance().preLoginService");
        ApplicationComponent component = (ApplicationComponent) ComponentResolver.getComponent((Application) getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(component, "applicationComponentFrom(context)");
        PreferenceStore preferencesManager = component.getAppSettings();
        Intrinsics.checkNotNullExpressionValue(preferencesManager, "applicationComponentFrom\u2026ntext).preferencesManager");
        ApplicationComponent component2 = (ApplicationComponent) ComponentResolver.getComponent((Application) getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(component2, "applicationComponentFrom(context)");
        ErrorReporting errorReporting2 = component2.getRepository();
        Intrinsics.checkNotNullExpressionValue(errorReporting2, "applicationComponentFrom(context).errorReporting");
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionStateHolder = SessionStateHolder.instance;
        Intrinsics.checkNotNullExpressionValue(sessionStateHolder, "SessionManager.getInstance()");
        // The startup session load uses the pre-login API, app settings and error reporting from
        // the same component.
        SessionLoader sessionLoader = new SessionLoader(preLoginService, preferencesManager, errorReporting2, sessionStateHolder);
        SessionLoading.LoadJob loadJob = new SessionLoading.LoadJob(sessionLoader, null);
        // Runs in GlobalScope, tied to no screen; the observable assigned next exposes its
        // results.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadJob);
        this.observable = sessionLoader.results;
        // A second lifecycle tracker is registered after all services exist.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        int i2 = cursorState + 23;
        tempState = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
