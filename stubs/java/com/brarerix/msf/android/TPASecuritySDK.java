// Stand-in for the TPA mobile-security SDK's entry point (com.brarerix.msf.android.TPASecuritySDK),
// which no registry serves. It builds the SDK's HTTP client for the configured environment (its
// timeout and, for HTTPS hosts, its SHA-256 public-key pins), the proxy interceptor and the
// mobile security client, which keeps its enrolment state in memory.
package com.brarerix.msf.android;

import android.content.Context;
import app.core.BasketDescription;
import app.core.BiometricsBundle;
import app.core.EnrollmentState;
import app.core.MeansFlow;
import app.core.SecureData;
import app.core.EnrollmentStatus;
import app.core.MobileSecurityClient;
import app.core.MobileSecurityConfig;
import app.core.ProfileProvider;
import app.core.User;
import com.brarerix.msf.android.http.proxying.ProxyInterceptor;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
     * The enrolment of this device, kept in memory; reset() returns it to NEW with no user. A
     * registration keeps a SHA-256 verifier of the PIN (never the PIN) under a new enrolment
     * basket until registerComplete.
     */
    static final class InMemoryMobileSecurityClient implements MobileSecurityClient {
        private EnrollmentState enrollmentState = EnrollmentState.NEW;
        private User user;
        private String pendingBasketId;
        private byte[] pendingPinVerifier;
        private byte[] pinVerifier;

        @Override
        public synchronized User getUser() {
            return user;
        }

        @Override
        public synchronized void reset() {
            enrollmentState = EnrollmentState.NEW;
            user = null;
            pendingBasketId = null;
            pendingPinVerifier = null;
            pinVerifier = null;
        }

        @Override
        public synchronized String registerWithFlows(SecureData password, BasketDescription enrollmentBasketDescription, BiometricsBundle biometrics, Set<? extends MeansFlow> biometricFlows) {
            if (user == null) {
                throw new IllegalStateException("No identified user to register");
            }
            byte[] pin = password.getBytes();
            try {
                pendingPinVerifier = MessageDigest.getInstance("SHA-256").digest(pin);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            } finally {
                java.util.Arrays.fill(pin, (byte) 0);
            }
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

    private final HttpProxying httpProxying;
    private final MobileSecurityClient mobileSecurityClient;
    private final Throwable initError;

    private TPASecuritySDK(HttpProxying httpProxying, MobileSecurityClient mobileSecurityClient, Throwable initError) {
        this.httpProxying = httpProxying;
        this.mobileSecurityClient = mobileSecurityClient;
        this.initError = initError;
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
        return new TPASecuritySDK(httpProxying, new InMemoryMobileSecurityClient(), initError);
    }

    public HttpProxying getHttpProxying() {
        return httpProxying;
    }

    public MobileSecurityClient getMobileSecurityClient() {
        return mobileSecurityClient;
    }

    /** The set-up failure that was ignored, or null. */
    public Throwable getInitError() {
        return initError;
    }
}
