/*
 * Points to the home screen, and is available only while the user's onboarding is not flagged as
 * pending review.
 */
package app.core;

public final class ReverseFlagRoute extends BaseRoute {

  public ReverseFlagRoute(RouteContext routeContext) {
    super(routeContext);
  }

  @Override
  public final Class<? extends FlowHost> getNextActivity() {
    return routeContext.homeScreen();
  }

  @Override
  public final boolean isAvailable(UserProfile UserProfile) {
    return !UserProfile.onboarding.pendingReview;
  }
}
