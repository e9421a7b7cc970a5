/*
 * Points to the completed screen from the route context, and is available only while the user's
 * onboarding is not yet completed.
 */
package app.core;

public final class ReverseCompletedRoute extends BaseRoute {

  public ReverseCompletedRoute(RouteContext routeContext) {
    super(routeContext);
  }

  @Override
  public final Class<? extends FlowHost> getNextActivity() {
    return routeContext.completedScreen();
  }

  @Override
  public final boolean isAvailable(UserProfile UserProfile) {
    return !UserProfile.onboarding.completed;
  }
}
