/*
 * Points to the flag screen from the route context, and is available only once the user's
 * onboarding is marked completed.
 */
package app.core;

public final class FlagRoute extends BaseRoute {

  public FlagRoute(RouteContext routeContext) {
    super(routeContext);
  }

  @Override
  public final Class<? extends FlowHost> getNextActivity() {
    return routeContext.flagScreen();
  }

  @Override
  public final boolean isAvailable(UserProfile UserProfile) {
    return UserProfile.onboarding.completed;
  }
}
