package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the SSO redirect screen (RedirectParentFragment, RedirectViewModel) is given by the app
 * (orig. oneapp.sso.SsoRedirectDependencies): the hosts a given redirect URL may point at, the
 * app's way of opening the URL, the backend the redirect URL is asked from, analytics, and the SSO
 * services (error reporting).
 */
public final class SsoRedirectDependencies {
    public final List<String> allowedUrls;
    public final RedirectHandler redirectHandler;
    public final BackendCommunication repositoryConfig;
    public final Analytics analytics;
    public final Sso presenterServices;

    public SsoRedirectDependencies(List<String> allowedUrls, RedirectHandler redirectHandler,
            BackendCommunication repositoryConfig, Analytics analytics, Sso presenterServices) {
        Intrinsics.checkNotNullParameter(allowedUrls, "allowedUrls");
        Intrinsics.checkNotNullParameter(redirectHandler, "redirectHandler");
        Intrinsics.checkNotNullParameter(repositoryConfig, "repositoryConfig");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(presenterServices, "presenterServices");
        this.allowedUrls = allowedUrls;
        this.redirectHandler = redirectHandler;
        this.repositoryConfig = repositoryConfig;
        this.analytics = analytics;
        this.presenterServices = presenterServices;
    }
}
