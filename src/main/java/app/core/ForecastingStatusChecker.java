/*
 * Decides whether forecasting is available: a session and a profile must both be present, the
 * profile kind must not be BUSINESS, the session must be active and the Forecasting flag must not
 * be OFF.
 */
package app.core;

public final class ForecastingStatusChecker {
  private ActionRequest userProfile;
  public LoginSession session;

  public ForecastingStatusChecker(LoginSession session, ActionRequest userProfile) {
    this.session = session;
    this.userProfile = userProfile;
  }

  public final boolean isForecastingEnabled() {
    if (session == null || userProfile == null) {
      return false;
    }

    boolean businessAuthentication = AccountType2.BUSINESS.equals(userProfile.kind);
    boolean sessionActive = session.isActive();
    boolean featureFlagStatus = FeatureAccess.getStatus(session, Feature2.Forecasting) != SessionValue.OFF;

    return !businessAuthentication && sessionActive && featureFlagStatus;
  }
}
