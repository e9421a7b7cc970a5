/*
 * Immutable holder for the HTTP client, the profile provider, the step-up security client, the
 * user manager, the login client, one ready ProxyInterceptor, and a factory that yields
 * ProxyInterceptor instances. The constructor rejects null for every argument before it assigns
 * any field. toString, equals and hashCode all cover the same seven fields in the same order, so
 * two helpers built from equal parts are equal and hash alike. The Companion holds no state.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import com.brarerix.msf.android.http.proxying.ProxyInterceptor;

public final class ProxyInitHelper {
    public static final Companion Companion = new Companion((byte) 0);
    public final OkHttpClient httpClient;
    public final ProxyInterceptor internalProxyInterceptor;
    public final AuthMeansLoginClient loginClient;
    public final ProfileProvider profileProvider;
    /**
     * Invoking this Function0 yields a ProxyInterceptor on demand, unlike
     * internalProxyInterceptor, which is one fixed instance.
     */
    public final Function0<ProxyInterceptor> proxyInterceptorFactory;
    public final StepUpSecurityClient stepUpSecurityClient;
    public final UserManager userManager;

    /**
     * The arguments are checked in declaration order, and the first null one throws with its own
     * parameter name.
     */
    public ProxyInitHelper(OkHttpClient httpClient, ProfileProvider profileProvider, StepUpSecurityClient stepUpSecurityClient, UserManager userManager, AuthMeansLoginClient loginClient, ProxyInterceptor internalProxyInterceptor, Function0<ProxyInterceptor> proxyInterceptorFactory) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(profileProvider, "profileProvider");
        Intrinsics.checkNotNullParameter(stepUpSecurityClient, "stepUpSecurityClient");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(loginClient, "loginClient");
        Intrinsics.checkNotNullParameter(internalProxyInterceptor, "internalProxyInterceptor");
        Intrinsics.checkNotNullParameter(proxyInterceptorFactory, "proxyInterceptorFactory");
        this.httpClient = httpClient;
        this.profileProvider = profileProvider;
        this.stepUpSecurityClient = stepUpSecurityClient;
        this.userManager = userManager;
        this.loginClient = loginClient;
        this.internalProxyInterceptor = internalProxyInterceptor;
        this.proxyInterceptorFactory = proxyInterceptorFactory;
    }

    @Override
    public final String toString() {
        return "ProxyInitHelper(httpClient=" + this.httpClient + ", profileProvider=" + this.profileProvider + ", stepUpSecurityClient=" + this.stepUpSecurityClient + ", userManager=" + this.userManager + ", loginClient=" + this.loginClient + ", internalProxyInterceptor=" + this.internalProxyInterceptor + ", proxyInterceptorFactory=" + this.proxyInterceptorFactory + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, and any other type is unequal. Otherwise the fields
        // are compared one by one.
        if (this != obj) {
            if (obj instanceof ProxyInitHelper) {
                ProxyInitHelper proxyInitHelper = (ProxyInitHelper) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
                // This means the factory comparison depends on the Function0 object's own equals.
                if ((!Intrinsics.areEqual(this.httpClient, proxyInitHelper.httpClient)) || (!Intrinsics.areEqual(this.profileProvider, proxyInitHelper.profileProvider)) || (!Intrinsics.areEqual(this.stepUpSecurityClient, proxyInitHelper.stepUpSecurityClient)) || (!Intrinsics.areEqual(this.userManager, proxyInitHelper.userManager)) || (!Intrinsics.areEqual(this.loginClient, proxyInitHelper.loginClient)) || (!Intrinsics.areEqual(this.internalProxyInterceptor, proxyInitHelper.internalProxyInterceptor)) || (!Intrinsics.areEqual(this.proxyInterceptorFactory, proxyInitHelper.proxyInterceptorFactory))) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31, and a null counts as 0. For example, if all
        // seven hashes were 1, the running values are 31, 992, 30783, 954304, 29583455 and
        // 917087136, and the result is 917087137. Larger inputs wrap on int overflow.
        OkHttpClient okHttpClient = this.httpClient;
        int i = 0;
        int hashCode = (okHttpClient != null ? okHttpClient.hashCode() : 0) * 31;
        ProfileProvider profileProvider = this.profileProvider;
        int hashCode2 = (hashCode + (profileProvider != null ? profileProvider.hashCode() : 0)) * 31;
        StepUpSecurityClient stepUpSecurityClient = this.stepUpSecurityClient;
        int hashCode3 = (hashCode2 + (stepUpSecurityClient != null ? stepUpSecurityClient.hashCode() : 0)) * 31;
        UserManager userManager = this.userManager;
        int hashCode4 = (hashCode3 + (userManager != null ? userManager.hashCode() : 0)) * 31;
        AuthMeansLoginClient loginClient = this.loginClient;
        int hashCode5 = (hashCode4 + (loginClient != null ? loginClient.hashCode() : 0)) * 31;
        ProxyInterceptor proxyInterceptor = this.internalProxyInterceptor;
        int hashCode6 = (hashCode5 + (proxyInterceptor != null ? proxyInterceptor.hashCode() : 0)) * 31;
        Function0<ProxyInterceptor> factory = this.proxyInterceptorFactory;
        if (factory != null) {
            i = factory.hashCode();
        }
        return hashCode6 + i;
    }

    /**
     * Has no members besides constructors. The byte parameter only routes to the private
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
