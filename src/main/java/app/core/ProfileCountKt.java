package app.core;

/**
 * The number of proxy profiles the TPA SDK's profile provider holds
 * (com.brarerix.mobile.module.ochapi.internal.util.ProfileCountKt), which
 * ErrorReportingRequestExecutorInterceptor reports when it changes.
 */
public final class ProfileCountKt {
    private ProfileCountKt() {
    }

    public static Integer count(ProfileProvider profileProvider) {
        return profileProvider.getProfileCount();
    }
}
