package app.core;

/**
 * One step of the onboarding's activity routing (the ActivityCoordinator): a route says whether
 * it applies to the applicant's profile and, if so, which flow activity comes next.
 */
public abstract class BaseRoute {
    /** Where the routes find the activities they lead to. */
    protected final RouteContext routeContext;

    protected BaseRoute(RouteContext routeContext) {
        this.routeContext = routeContext;
    }

    /** The activity this route leads to. */
    public abstract Class<? extends FlowHost> getNextActivity();

    /** Whether this route applies to the profile as it stands. */
    public abstract boolean isAvailable(UserProfile userProfile);
}
