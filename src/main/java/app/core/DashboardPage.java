package app.core;

import java.util.List;

/**
 * One page of the Orange Club dashboard as the backend returns it (see PageLoader).
 */
public final class DashboardPage {

    public final String previousPagesLink;

    public final OrangeClubStatus status;

    public final String actionLabel;

    public final int totalActions;

    public final List<Dashboard> dashboards;

    public DashboardPage(String previousPagesLink, OrangeClubStatus status, String actionLabel, int totalActions, List<Dashboard> dashboards) {
        this.previousPagesLink = previousPagesLink;
        this.status = status;
        this.actionLabel = actionLabel;
        this.totalActions = totalActions;
        this.dashboards = dashboards;
    }
}
