/*
 * Points to the PIN screen from the route context, and is available only while the user's
 * onboarding is not yet verified.
 */
package app.core;

public final class ReverseGateRoute extends BaseRoute {

  public ReverseGateRoute(RouteContext routeContext) {
    super(routeContext);
  }

  @Override
  public final Class<? extends FlowHost> getNextActivity() {
    return routeContext.pinScreen();
  }

  @Override
  public final boolean isAvailable(UserProfile UserProfile) {
    return !UserProfile.onboarding.verified;
  }
}
