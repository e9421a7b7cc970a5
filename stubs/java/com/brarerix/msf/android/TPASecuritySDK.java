// Stand-in for the TPA mobile-security SDK's entry point (com.brarerix.msf.android.TPASecuritySDK),
// which no registry serves. It builds the SDK's HTTP client for the configured environment (its
// timeout and, for HTTPS hosts, its SHA-256 public-key pins), the proxy interceptor and the
// mobile security client, which keeps its enrolment state in memory. The SDK's own clients stand in
// the first commit and are built here: the step-up client over the user manager (the session's user),
// the registered-credentials client, the biometrics login over the fingerprint client, and the proxy's
// init result; SrpUtils makes the registration's PIN verifier. What stays here is the SDK core that is
// missing: its login with an authentication means and its local storage's in-memory enrolment.
package com.brarerix.msf.android;

import android.content.Context;
import app.core.BasketDescription;
import app.core.AuthContext;
import app.core.AuthMeans;
import app.core.AuthMeansLoginClient;
import app.core.AndroidMBiometricsClient;
import app.core.BiometricsBundle;
import app.core.BiometricsLoginSecurityClient;
import app.core.Credentials2;
import app.core.GetCredentialsClient;
import app.core.Hex;
import app.core.LoginStepUpSecurityClient;
import app.core.PaddedPassword;
import app.core.ProxyInitHelper;
import app.core.RemoteGetCredentialsClient;
import app.core.SRPBiometricsLoginSecurityClient;
import app.core.SrpUtils;
import app.core.StepUpSecurityClient;
import app.core.UnitLocalStorage;
import app.core.UserManager;
import app.core.EnrollmentState;
import app.core.MeansFlow;
import app.core.SecureData;
import app.core.EnrollmentStatus;
import app.core.MobileSecurityClient;
import app.core.MobileSecurityConfig;
import app.core.ProfileProvider;
import app.core.User;
import com.brarerix.msf.android.http.proxying.ProxyInterceptor;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class TPASecuritySDK {

    /** The SDK's HTTP stack: its client, the interceptor that proxies each request, its profile store. */
    public static final class HttpProxying {
        private final OkHttpClient okHttpClient;
        private final ProxyInterceptor proxyInterceptor;
        private final ProfileProvider profileProvider = new ProfileProvider();

        HttpProxying(OkHttpClient okHttpClient, ProxyInterceptor proxyInterceptor) {
            this.okHttpClient = okHttpClient;
            this.proxyInterceptor = proxyInterceptor;
        }

        public ProfileProvider profileProvider() {
            return profileProvider;
        }

        public OkHttpClient okHttpClient() {
            return okHttpClient;
        }

        public Interceptor proxyInterceptor() {
            return proxyInterceptor;
        }
    }

    /**
     * The enrolment of this device, kept in memory; reset() returns it to NEW with no user. The user
     * is the step-up client's. A registration keeps the SRP verifier of the PIN (SrpUtils, never the
     * PIN) under a new enrolment basket until registerComplete.
     */
    static final class InMemoryMobileSecurityClient implements MobileSecurityClient {
        private final StepUpSecurityClient stepUpSecurityClient;
        private final UserManager userManager;
        private EnrollmentState enrollmentState = EnrollmentState.NEW;
        private String pendingBasketId;
        private Hex pendingPinVerifier;
        private Hex pinVerifier;

        InMemoryMobileSecurityClient(StepUpSecurityClient stepUpSecurityClient, UserManager userManager) {
            this.stepUpSecurityClient = stepUpSecurityClient;
            this.userManager = userManager;
        }

        @Override
        public synchronized User getUser() {
            return stepUpSecurityClient.getUser();
        }

        @Override
        public synchronized void reset() {
            enrollmentState = EnrollmentState.NEW;
            userManager.setUser(null);
            pendingBasketId = null;
            pendingPinVerifier = null;
            pinVerifier = null;
        }

        @Override
        public synchronized String registerWithFlows(SecureData password, BasketDescription enrollmentBasketDescription, BiometricsBundle biometrics, Set<? extends MeansFlow> biometricFlows) {
            User user = getUser();
            if (user == null) {
                throw new IllegalStateException("No identified user to register");
            }
            PaddedPassword paddedPassword = new PaddedPassword(password, SecureData.fromBytes(new byte[0]));
            pendingPinVerifier = SrpUtils.generateVerifier(SrpUtils.generateRandomKey(), user.getUserId(), paddedPassword);
            pendingBasketId = UUID.randomUUID().toString();
            return pendingBasketId;
        }

        @Override
        public synchronized String getPendingBasketId() {
            return pendingBasketId;
        }

        @Override
        public synchronized void registerComplete(String activationId) {
            if (pendingBasketId == null) {
                throw new IllegalStateException("No registration to complete");
            }
            pinVerifier = pendingPinVerifier;
            pendingPinVerifier = null;
            pendingBasketId = null;
        }

        @Override
        public synchronized void updateEnrollmentState(EnrollmentState state) {
            enrollmentState = state;
        }

        @Override
        public synchronized EnrollmentStatus getEnrollmentStatus() {
            return enrollmentState == EnrollmentState.ACTIVATED ? EnrollmentStatus.ACTIVATED : EnrollmentStatus.NOT_ACTIVATED;
        }
    }

    /**
     * The SDK core's login with an authentication means (missing): it reads which means this app
     * has registered (RemoteGetCredentialsClient) and then runs the SRP login, whose endpoint is
     * the core's and not known here.
     */
    static final class CoreAuthMeansLoginClient implements AuthMeansLoginClient {
        private final GetCredentialsClient credentialsClient;
        private final String mobileAppId;

        CoreAuthMeansLoginClient(GetCredentialsClient credentialsClient, String mobileAppId) {
            this.credentialsClient = credentialsClient;
            this.mobileAppId = mobileAppId;
        }

        @Override
        public User loginWithMeans(AuthContext authContext, AuthMeans authMeans, int loa, PaddedPassword password) {
            Credentials2 credentials = credentialsClient.getRegisteredCredentials(mobileAppId);
            if (!credentials.means.containsKey(authMeans)) {
                throw new IllegalStateException(authMeans + " is not registered");
            }
            throw new IllegalStateException("The SDK core's SRP login is not available");
        }
    }

    private final HttpProxying httpProxying;
    private final MobileSecurityClient mobileSecurityClient;
    private final Throwable initError;
    private final ProxyInitHelper proxyInitHelper;
    private final Context context;
    private final MobileSecurityConfig config;
    private BiometricsLoginSecurityClient biometricsLoginSecurityClient;

    private TPASecuritySDK(Context context, MobileSecurityConfig config, HttpProxying httpProxying, Throwable initError) {
        this.context = context;
        this.config = config;
        this.httpProxying = httpProxying;
        this.initError = initError;
        UserManager userManager = new UserManager();
        StepUpSecurityClient stepUpSecurityClient = new LoginStepUpSecurityClient(userManager);
        AuthMeansLoginClient loginClient = new CoreAuthMeansLoginClient(
                new RemoteGetCredentialsClient(config, httpProxying.okHttpClient), config.getApplicationClientId());
        ProxyInterceptor proxyInterceptor = httpProxying.proxyInterceptor;
        this.proxyInitHelper = new ProxyInitHelper(httpProxying.okHttpClient, httpProxying.profileProvider,
                stepUpSecurityClient, userManager, loginClient, proxyInterceptor, () -> proxyInterceptor);
        this.mobileSecurityClient = new InMemoryMobileSecurityClient(stepUpSecurityClient, userManager);
    }

    /**
     * Sets the SDK up for config. A failure to set up the pinned client is thrown, or, when the
     * config ignores init errors, kept as initError while the SDK goes on with an unpinned client.
     */
    public static TPASecuritySDK create(Context context, MobileSecurityConfig config) {
        ProxyInterceptor proxyInterceptor = new ProxyInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(proxyInterceptor)
                .connectTimeout(config.getHttpTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getHttpTimeoutMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getHttpTimeoutMillis(), TimeUnit.MILLISECONDS);
        Throwable initError = null;
        try {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (String pin : config.getSha256PublicKeyPins()) {
                pinner.add(config.getEnvironmentUrl().host(), "sha256/" + pin);
            }
            builder.certificatePinner(pinner.build());
        } catch (RuntimeException e) {
            if (!config.getIgnoreInitError()) {
                throw e;
            }
            initError = e;
        }
        HttpProxying httpProxying = new HttpProxying(builder.build(), proxyInterceptor);
        return new TPASecuritySDK(context, config, httpProxying, initError);
    }

    public HttpProxying getHttpProxying() {
        return httpProxying;
    }

    public MobileSecurityClient getMobileSecurityClient() {
        return mobileSecurityClient;
    }

    /** The proxy's init result: its client, profiles, step-up client, user manager and login client. */
    public ProxyInitHelper getProxyInitHelper() {
        return proxyInitHelper;
    }

    /**
     * The fingerprint login (SRPBiometricsLoginSecurityClient over AndroidMBiometricsClient), built on
     * first use: the fingerprint client keeps its data in the SDK's encrypted local storage, whose key
     * aliases are hidden strings.
     */
    public synchronized BiometricsLoginSecurityClient getBiometricsLoginSecurityClient() {
        if (biometricsLoginSecurityClient == null) {
            AndroidMBiometricsClient biometricsClient = new AndroidMBiometricsClient(
                    UnitLocalStorage.Companion.createGoogleSecurityCryptoStorage(context, config.getApplicationClientId()));
            biometricsLoginSecurityClient = new SRPBiometricsLoginSecurityClient(config, new AuthContext(),
                    biometricsClient, proxyInitHelper.loginClient);
        }
        return biometricsLoginSecurityClient;
    }

    /** The set-up failure that was ignored, or null. */
    public Throwable getInitError() {
        return initError;
    }
}
