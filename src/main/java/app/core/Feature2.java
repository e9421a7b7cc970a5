package app.core;

/**
 * Features whose state the session holds ({@link LoginSession#sessionValues}). Each has the value
 * it takes when the session holds none, and whether its value survives a logout
 * (SessionStateHolder.copyKeepAfterLogout): the user's consent for error reporting and analytics
 * belongs to the device, the other features to the logged-in customer.
 */
public enum Feature2 {
    Analytics(SessionValue.INACTIVE, true),
    ErrorReporting(SessionValue.INACTIVE, true),
    Experiments(SessionValue.INACTIVE, false),
    Forecasting(SessionValue.INACTIVE, false),
    InstantPayments(SessionValue.INACTIVE, false),
    Push(SessionValue.INACTIVE, false),
    PushTransactional(SessionValue.INACTIVE, false),
    ThirdPartyConnection(SessionValue.INACTIVE, false),
    // The settings hub's capabilities (SettingsHubModule).
    OrangeClub(SessionValue.INACTIVE, false),
    Categorization(SessionValue.INACTIVE, false),
    Tokenization(SessionValue.INACTIVE, false),
    // The GMT basket approval redesign (TpaBasketApprovalKt, GetBasketResponseHandler).
    GmtBasketRedesign(SessionValue.INACTIVE, false);

    private final SessionValue defaultValue;
    private final boolean keepAfterLogout;

    Feature2(SessionValue defaultValue, boolean keepAfterLogout) {
        this.defaultValue = defaultValue;
        this.keepAfterLogout = keepAfterLogout;
    }

    public SessionValue getDefault() {
        return defaultValue;
    }

    /** True when the feature is active in this session (see FeatureAccess.isEnabled). */
    public static boolean isFeatureAvailable(LoginSession session, Feature2 feature) {
        return FeatureAccess.isEnabled(session, feature);
    }

    public boolean getKeepAfterLogout() {
        return keepAfterLogout;
    }
}
