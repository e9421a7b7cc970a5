/*
 * Builds the onboarding module once per process, caches it, and offers helpers that make
 * onboarding intents, report whether the PIN was confirmed and drop the cached module.
 * getOrCreateConfig runs under a lock on the class. It configures the server from the app's audio
 * option item, applies the certificate and initialises the verifier calculator. It then registers
 * an activity class for each screen role and wires the backend, session and authentication objects
 * into a builder. Links, terms text and wait timings are added next, and every required builder
 * field is checked before the module is stored in both config and OnboardingModuleHolder.current.
 * reset clears both, so the next getOrCreateConfig call rebuilds everything.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Configuration holder for onboarding process
public final class OnboardingConfig {

    /**
     * Keys set by initCipherKeys from the class initializer; decodeString passes all four with
     * every two-char block to CharBlockMixer.mixBlock.
     */
    private static char cipherKeyB = 0;
    private static char cipherKeyC = 0;
    private static int guardCounter = 0;
    private static char cipherKeyJ = 0;
    private static int guardIndex = 1;
    private static char cipherKeyD = 0;

    /**
     * Two hours, 7200 seconds, used as the last numeric argument of the terms-acceptance wait
     * timing.
     */
    private static final long sessionTimeoutSeconds = TimeUnit.HOURS.toSeconds(2L);
    /**
     * Seventy minutes, 4200 seconds, used the same way for the finalization wait timing.
     */
    private static final long extendedTimeoutSeconds = TimeUnit.MINUTES.toSeconds(70L);

    /**
     * The cached module. It is assigned only at the end of a successful build, so a build that
     * throws leaves it null and the next call starts over.
     */
    @Nullable
    private static OnboardingModule config;

    static {
        // Runs before any other static code, so no decodeString call can happen before the keys
        // are in place.
        initCipherKeys();
        int counter = guardCounter + 23;
        guardIndex = counter % 128;
        int parity = counter % 2;
        int marker = parity != 0 ? 42 : 90;
        if (marker != 42) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    private OnboardingConfig() {
        super();
    }

    /**
     * Starts from the intent that ExitIntentFactory builds for the context and adds the boolean
     * extra isResuming set to true.
     */
    public static Intent newResumingIntent(Context context) {
        int next = guardIndex + 33;
        guardCounter = next % 128;
        Intent intent = ExitIntentFactory.createIntent(context).putExtra("isResuming", true);
        int after = guardIndex + 83;
        guardCounter = after % 128;
        return intent;
    }

    /**
     * Decodes the chars two at a time. Each pair is copied into a two-char block, mixed in place
     * by CharBlockMixer.mixBlock with the four keys, and written back at the same positions; the
     * string is then cut to the first length chars. The input must have an even length, because
     * each step also reads the char after i. length must not exceed the input length, or the
     * String constructor throws.
     */
    private static String decodeString(char[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int seed = guardCounter + 71;
        guardIndex = seed % 128;
        char[] decoded = new char[encoded.length];
        char[] block = new char[2];
        int i = 0;
        while (i < encoded.length) {
            block[0] = encoded[i];
            block[1] = encoded[i + 1];
            CharBlockMixer.mixBlock(block, cipherKeyC, cipherKeyD, cipherKeyB, cipherKeyJ);
            decoded[i] = block[0];
            decoded[i + 1] = block[1];
            i += 2;
            int step = guardIndex + 121;
            guardCounter = step % 128;
        }
        return new String(decoded, 0, length);
    }

    /**
     * Sets the four mixing keys; the class initializer calls it before anything else in the class.
     */
    static void initCipherKeys() {
        cipherKeyC = 59291;
        cipherKeyJ = 56014;
        cipherKeyD = 44404;
        cipherKeyB = 45791;
    }

    /**
     * Opens InitActivity for the given context, with no extras.
     */
    public static Intent newOnboardingIntent(Context context) {
        Intent intent = new Intent(context, InitActivity.class);
        int next = guardIndex + 69;
        guardCounter = next % 128;
        int parity = next % 2;
        if (parity != 1) {
            return intent;
        }
        Object[] obj = null;
        int length = obj.length;
        return intent;
    }

    /**
     * Reports whether the stored registration stage equals PIN_CONFIRMED_ONBOARDING.
     */
    public static boolean isPinConfirmed(INGApplication application) {
        PreferenceStore userPreferencesManager = application.userPreferencesManager;
        // The settings are loaded from the store's preferences on first use only, then cached in
        // its userPreference field for later calls.
        boolean missing = userPreferencesManager.userPreference == null;
        if (missing) {
            int next = guardCounter + 29;
            guardIndex = next % 128;
            boolean even = next % 2 == 0;
            if (!even) {
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
            } else {
                userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
                throw new ArithmeticException("divide by zero");
            }
        }
        boolean result = userPreferencesManager.userPreference.registrationStage.equals(RegistrationStage.PIN_CONFIRMED_ONBOARDING);
        guardIndex = (guardCounter + 83) % 128;
        return result;
    }

    @Nonnull
    public static OnboardingModule getOrCreateConfig(Context context) {
        // The lock makes concurrent first calls build the module only once; later calls just
        // return the cached value.
        synchronized (OnboardingConfig.class) {
            if (OnboardingConfig.config == null) {
                INGApplication application = (INGApplication) context.getApplicationContext();
                // The audio option item carries the server settings: its title is parsed as the
                // base URL, its subtitle is stored as ServerConfig2.name and its flag as
                // ServerConfig2.enabled.
                OptionItem audioItem = AppConfig.audioOptionItem;
                
                try {
                    ServerConfig2.url = new URL(audioItem.title);
                    ServerConfig2.name = audioItem.subtitle;
                    ServerConfig2.enabled = audioItem.enabled;

                    // A missing name stops the build with IllegalArgumentException. A title that
                    // is not a valid URL is rethrown as IllegalStateException. In both cases
                    // config stays null.
                    boolean incomplete = ServerConfig2.url == null || ServerConfig2.name == null;
                    if (incomplete) {
                        throw new IllegalArgumentException("Be sure to give valid url and key in IdNfcMeans.configureWith(baseUrl, accessKey)");
                    }
                } catch (MalformedURLException e) {
                    throw new IllegalStateException("Malformed url in baseUrl", e);
                }
                
                String cert = AppConfig.certificate;
                // The certificate is applied before any backend object below is created.
                CertificateConfig.apply(cert);

                // Must run before the verifier calculator is read further down, because initialize
                // is what stores VerifierVisitableHolder.verifierRequest when it is still null.
                ProtocolInitializer.initialize(application.proxyProtocolConfigurator.getProvider());

                // Maps each screen role to its activity class. The same registry becomes the
                // builder's activityProvider and the source of screens for the UI provider.
                ScreenRegistry activityProvider = new ScreenRegistry();
                activityProvider.onboardingScreen = InitActivity.class;
                activityProvider.pinScreen = TitledSectionActivity.class;
                activityProvider.splashScreen = ListSectionActivity.class;
                activityProvider.transferScreen = SubFragmentActivity.class;
                activityProvider.loginScreen = SecondarySectionActivity.class;
                activityProvider.statementScreen = StatementActivity.class;
                activityProvider.welcomeScreen = MainSectionActivity.class;
                activityProvider.legalScreen = LegalActivity.class;
                activityProvider.homeScreen = PanSectionActivity.class;
                activityProvider.settingsScreen = SettingsActivity.class;
                activityProvider.recoveryScreen = RecoveryActivity.class;
                activityProvider.supportScreen = SectionActivity.class;

                OnboardingModule.Builder builder = new OnboardingModule.Builder();

                AppContext appContext1 = AppContext.getInstance();
                BackendCommunication backend1 = ComponentResolver.getComponent(appContext1.application).getBackendCommunicationFacade()
                        .createBackendCommunication(ProtocolVersion.V1_1, new Function0() {
                    @Override
                    public final Object invoke() {
                        ExpirableToken session = SessionHolder3.getInstance().token;
                        if (session == null) {
                            return new SessionCredentials(null, null);
                        } else {
                            byte[] key = null;
                            if (session.encodedSecret != null) {
                                key = session.encodedSecret.bytes;
                            }
                            return new SessionCredentials(session.sessionToken, key);
                        }
                    }
                });

                // The default backend, used by the gateway alongside the credentialed one.
                BackendCommunication backend2 = appContext1.application.backendCommunicationFacade.defaultBackend();
                // The gateway combines the credentialed backend, the default backend and the
                // default crypto.
                AuthGateway gateway = new AuthGateway(backend1, backend2, DefaultCryptoHolder.getCrypto());

                SessionHolder3 holder = SessionHolder3.getInstance();
                // Created here if nothing has created it yet, then shared with the presenter.
                if (SessionStateHolder.instance == null) {
                    SessionStateHolder.instance = new SessionStateHolder();
                }
                // The presenter gets the gateway and both session holders; the mediator wrapping
                // it is what the module later reads as its ModelSource.
                OnboardingRunPresenter presenter = new OnboardingRunPresenter(gateway, holder, SessionStateHolder.instance);
                OnboardingMediator onboardingMediator = new OnboardingMediator(presenter);
                Intrinsics.checkParameterIsNotNull(onboardingMediator, "onboardingMediator");
                builder.onboardingMediator = onboardingMediator;

                AppContext appContext2 = AppContext.getInstance();
                SecureRequestHandler secureRequestHandler = new SecureRequestHandler(
                        ComponentResolver.getComponent(appContext2.application).getBackendCommunicationFacade());

                AppContext appContext3 = AppContext.getInstance();
                RequestTask requestTask = new RequestTask(
                        ComponentResolver.getComponent(appContext3.application).getBackendCommunicationFacade());

                SessionHolder3 sessionHolder = SessionHolder3.getInstance();
                // The cast relies on ProtocolInitializer having stored an SrpVerifierCalculator,
                // either earlier in this method or before it.
                SrpVerifierCalculator verifierCalculator = (SrpVerifierCalculator) VerifierVisitableHolder.verifierRequest;
                HttpClientFactory facade = application.backendCommunicationFacade;
                BackendCommunication backendRequest = facade.create(ProtocolVersion.V1_1);
                
                OchapiClient ochapiClient = ComponentResolver.getComponent(application).getUserSession();
                // An executor handed only to the PIN confirmation handler; tasks submitted to it
                // run one at a time, in order.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                
                // Combines the secure request handler, request task, session holder, verifier
                // calculator, a V1_1 backend, the user session client and the executor.
                PinConfirmationHandler handler = new PinConfirmationHandler(
                    secureRequestHandler, requestTask, sessionHolder, verifierCalculator, backendRequest, ochapiClient, executor);
                AuthenticationMediatorImpl authenticationMediator = new AuthenticationMediatorImpl(handler);
                Intrinsics.checkParameterIsNotNull(authenticationMediator, "authenticationMediator");
                builder.authenticationMediator = authenticationMediator;

                OnboardingUiProvider uiProvider = new OnboardingUiProvider(activityProvider);
                // Each Intrinsics check throws on a null argument and names the field the value
                // was meant for.
                Intrinsics.checkParameterIsNotNull(uiProvider, "uiMediator");
                builder.uiMediator = uiProvider;

                Intrinsics.checkParameterIsNotNull(activityProvider, "activityProvider");
                builder.activityProvider = activityProvider;

                OnboardingAnalyticsImpl onboardingAnalytics = new OnboardingAnalyticsImpl(application.analytics,
                        ((Context) application).getApplicationContext());
                Intrinsics.checkParameterIsNotNull(onboardingAnalytics, "onboardingAnalytics");
                builder.onboardingAnalytics = onboardingAnalytics;

                // The blacklist is loaded from blacklist.txt before it is handed to the builder.
                PinBlacklist blacklistProvider = new PinBlacklistImpl();
                blacklistProvider.load("blacklist.txt");
                Intrinsics.checkParameterIsNotNull(blacklistProvider, "pinBlacklist");
                builder.pinBlacklist = blacklistProvider;

                Resources resources = ((Context) application).getResources();
                // Only the text of the terms content read from resources is kept.
                RegistrationTermsConditions termsConditions = RegistrationTermsConditions.Companion.fromResources(application, resources);
                String termText = termsConditions.content.text;
                Intrinsics.checkParameterIsNotNull(termText, "termsOnboarding");
                builder.termsOnboarding = termText;

                // complexToFloat(0) is 0.0, so the sign term is 0 and the decoded length is 0 + 14
                // = 14.
                float complexValue = TypedValue.complexToFloat(0);
                char[] playStoreParam = new char[0];
                String playStoreAppId = OnboardingConfig.decodeString(playStoreParam,
                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 14).intern();
                Intrinsics.checkParameterIsNotNull(playStoreAppId, "playStoreAppId");
                builder.playStoreAppId = playStoreAppId;

                String defaultPath = "";
                int indexOfEmpty = TextUtils.indexOf(defaultPath, defaultPath, 0);
                int decodeLen2 = 18 - indexOfEmpty;
                char[] encodedBase2 = new char[0];
                String baseText2 = decodeString(encodedBase2, decodeLen2);
                Uri baseUri = Uri.parse(baseText2.intern());
                String branchPath = "particulier/betalen/bankrekeningen/klantworden/index.html";
                // Each link is built by appending a path to a parsed base URI with
                // Uri.withAppendedPath.
                Uri branchLocatorUri = Uri.withAppendedPath(baseUri, branchPath);
                Intrinsics.checkParameterIsNotNull(branchLocatorUri, "branchLocatorUri");
                builder.branchLocatorUri = branchLocatorUri;

                int maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                // Shifting right by 16 gives 0 for any velocity below 65536, so the length stays
                // 18.
                int flingShift = maxFlingVelocity >> 16;
                int decodeLen3 = 18 + flingShift;
                char[] encodedBase3 = new char[0];
                String baseText3 = decodeString(encodedBase3, decodeLen3);
                Uri baseUri3 = Uri.parse(baseText3.intern());
                String youthPath = "particulier/kinderen/rekeningen-voor-uw-kind/jongerenrekening/index.html";
                Uri youthAccountInfoUri = Uri.withAppendedPath(baseUri3, youthPath);
                Intrinsics.checkParameterIsNotNull(youthAccountInfoUri, "youthAccountInfoUri");
                builder.youthAccountInfoUri = youthAccountInfoUri;

                // A packed position of 0 has the group type 0, so the length is 18 + 0 = 18.
                int exPositionType = ExpandableListView.getPackedPositionType(0L);
                int decodeLen4 = 18 + exPositionType;
                char[] encodedBase4 = new char[0];
                String baseText4 = decodeString(encodedBase4, decodeLen4);
                Uri baseUri4 = Uri.parse(baseText4.intern());
                Context appContext = (Context) application;
                int privacyPathRes = R.string.privacy_statement_path;
                // The privacy path comes from a string resource; the other links use paths fixed
                // in code.
                String privacyPath = appContext.getString(privacyPathRes);
                Uri privacyStatementUri = Uri.withAppendedPath(baseUri4, privacyPath);
                Intrinsics.checkParameterIsNotNull(privacyStatementUri, "privacyStatementUri");
                builder.privacyStatementUri = privacyStatementUri;

                // MeasureSpec.getSize(0) is 0, so the length is 18.
                int measuredSize = View.MeasureSpec.getSize(0);
                int decodeLen5 = 18 + measuredSize;
                char[] encodedBase5 = new char[0];
                String baseText5 = decodeString(encodedBase5, decodeLen5);
                Uri baseUri5 = Uri.parse(baseText5.intern());
                String feePath = "particulier/betalen/tarieven/vergelijkingbetaaldiensten/index.html";
                Uri feeDocumentUri = Uri.withAppendedPath(baseUri5, feePath);
                Intrinsics.checkParameterIsNotNull(feeDocumentUri, "feeDocumentUri");
                builder.feeDocumentUri = feeDocumentUri;

                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                // Any timeout below 65536 ms shifts to 0, leaving 18 - 0 = 18.
                int repeatShift = keyRepeatTimeout >> 16;
                int decodeLen6 = 18 - repeatShift;
                char[] encodedBase6 = new char[0];
                String baseText6 = decodeString(encodedBase6, decodeLen6);
                Uri baseUri6 = Uri.parse(baseText6.intern());
                String costsPath = "media/Example_Kostenoverzicht-betaalproducten-particulieren_tcm162-93774.pdf";
                Uri costsUri = Uri.withAppendedPath(baseUri6, costsPath);
                Intrinsics.checkParameterIsNotNull(costsUri, "costsUri");
                builder.costsUri = costsUri;

                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                // Elapsed time since boot is positive, so the sign is 1 and the length is 1 + 17 =
                // 18.
                int elapsedSign = (elapsedNanos < 0L) ? -1 : (elapsedNanos == 0L) ? 0 : 1;
                int decodeLen7 = elapsedSign + 17;
                char[] encodedBase7 = new char[0];
                String baseText7 = decodeString(encodedBase7, decodeLen7);
                Uri baseUri7 = Uri.parse(baseText7.intern());
                String termsPath = "media/Example_voorwaarden-en-overige-regelingen_tcm162-38817.pdf";
                Uri generalTermsUri = Uri.withAppendedPath(baseUri7, termsPath);
                Intrinsics.checkParameterIsNotNull(generalTermsUri, "generalTermsUri");
                builder.generalTermsUri = generalTermsUri;

                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                TimeUnit seconds = TimeUnit.SECONDS;
                // Id-scan waiting uses 1, 3 and 20 seconds and face-scan waiting uses 1, 3 and 60.
                // The terms and finalization timings use 1, 5 and the two timeout constants.
                WaitTimings.Timing idScanWaitTiming = new WaitTimings.Timing(1L, 3L, 20L, seconds);
                Intrinsics.checkParameterIsNotNull(idScanWaitTiming, "timingForIdScanWaiting");
                builder.idScanWaitTiming = idScanWaitTiming;

                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                TimeUnit seconds2 = TimeUnit.SECONDS;
                WaitTimings.Timing faceScanWaitTiming = new WaitTimings.Timing(1L, 3L, 60L, seconds2);
                Intrinsics.checkParameterIsNotNull(faceScanWaitTiming, "timingForFaceScanWaiting");
                builder.faceScanWaitTiming = faceScanWaitTiming;

                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                long termsTimeout = sessionTimeoutSeconds;
                FeatureFlags.isDeprecatedFeatureEnabled();
                TimeUnit seconds3 = TimeUnit.SECONDS;
                WaitTimings.Timing acceptTermsWaitTiming = new WaitTimings.Timing(1L, 5L, termsTimeout, seconds3);
                Intrinsics.checkParameterIsNotNull(acceptTermsWaitTiming, "timingForTermsWaiting");
                builder.acceptTermsWaitTiming = acceptTermsWaitTiming;

                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                FeatureFlags.isDeprecatedFeatureEnabled();
                long finalizationTimeout = extendedTimeoutSeconds;
                FeatureFlags.isDeprecatedFeatureEnabled();
                TimeUnit seconds4 = TimeUnit.SECONDS;
                WaitTimings.Timing finalizationWaitTiming = new WaitTimings.Timing(1L, 5L, finalizationTimeout, seconds4);
                Intrinsics.checkParameterIsNotNull(finalizationWaitTiming, "timingForOnboardedWaiting");
                builder.finalizationWaitTiming = finalizationWaitTiming;

                FeatureFlags.isDeprecatedFeatureEnabled();
                // This configuration never skips the intro.
                builder.skipIntro = false;

                // Every required builder field is checked before the module is built.
                // throwUninitializedPropertyAccessException throws, so a missing field stops the
                // build and leaves config null.
                ModelSource mediator = builder.onboardingMediator;
                if (mediator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingMediator");
                }

                AuthenticationMediator authMediator = builder.authenticationMediator;
                if (authMediator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticationMediator");
                }

                UiProvider ui = builder.uiMediator;
                if (ui == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uiMediator");
                }

                ActivityProvider activities = builder.activityProvider;
                if (activities == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityProvider");
                }

                OnboardingAnalytics analyticsTracker = builder.onboardingAnalytics;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalytics");
                }

                PinBlacklist blacklist = builder.pinBlacklist;
                if (blacklist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pinBlacklist");
                }

                String terms = builder.termsOnboarding;
                if (terms == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("termsOnboarding");
                }

                String appId = builder.playStoreAppId;
                if (appId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playStoreAppId");
                }

                Uri branchUri = builder.branchLocatorUri;
                if (branchUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("branchLocatorUri");
                }

                Uri youthUri = builder.youthAccountInfoUri;
                if (youthUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("youthAccountInfoUri");
                }

                Uri privacyUri = builder.privacyStatementUri;
                if (privacyUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("privacyStatementUri");
                }

                Uri feeUri = builder.feeDocumentUri;
                if (feeUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feeDocumentUri");
                }

                Uri costUri = builder.costsUri;
                if (costUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("costsUri");
                }

                Uri termsUri = builder.generalTermsUri;
                if (termsUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generalTermsUri");
                }

                WaitTimings.Timing idScanTiming = builder.idScanWaitTiming;
                if (idScanTiming == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("idScanWaitTiming");
                }

                WaitTimings.Timing faceScanTiming = builder.faceScanWaitTiming;
                if (faceScanTiming == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("faceScanWaitTiming");
                }

                WaitTimings.Timing termsTiming = builder.acceptTermsWaitTiming;
                if (termsTiming == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("acceptTermsWaitTiming");
                }

                WaitTimings.Timing finalizationTiming = builder.finalizationWaitTiming;
                if (finalizationTiming == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalizationWaitTiming");
                }

                boolean skipIntro = builder.skipIntro;

                OnboardingModule result = new OnboardingModule(mediator, authMediator, ui, activities, analyticsTracker, blacklist,
                        terms, appId, branchUri, youthUri, privacyUri, feeUri, costUri, termsUri, idScanTiming, faceScanTiming,
                        termsTiming, finalizationTiming, skipIntro);
                
                // Stored in both places: config serves later calls to this method, and
                // OnboardingModuleHolder.current exposes the same instance elsewhere.
                OnboardingConfig.config = result;
                OnboardingModuleHolder.current = result;
            }
            return OnboardingConfig.config;
        }
    }

    /**
     * Lets the application reset its onboarding state, then drops both cached module references so
     * that the next getOrCreateConfig call builds a fresh module.
     */
    public static void reset(INGApplication application) {
        int next = guardIndex + 57;
        guardCounter = next % 128;
        application.resetOnboarding();
        OnboardingModuleHolder.current = null;
        config = null;
        int after = guardCounter + 43;
        guardIndex = after % 128;
        int parity = after % 2;
        if (parity == 0) {
            throw new NullPointerException();
        }
    }
}
