/*
 * Last route in the chain: it names no next activity, and any call asking whether it is available
 * throws IllegalStateException.
 */
package app.core;

public final class TerminalRoute extends BaseRoute {

  public TerminalRoute(RouteContext routeContext) {
    super(routeContext);
  }

  @Override
  public final Class<? extends FlowHost> getNextActivity() {
    return null;
  }

  @Override
  public final boolean isAvailable(UserProfile UserProfile) {
    throw new IllegalStateException("No next activity in ActivityCoordinator!");
  }
}
