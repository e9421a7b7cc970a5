package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The Orange Club state of the session: the dashboards loaded so far, the link to the page before
 * them and the status the last page reported. PageLoadTask fills it off the main thread.
 */
public final class ClubConfig {

    private final List<Dashboard> dashboards = new ArrayList<>();

    private String previousPagesLink;

    private OrangeClubStatus status = OrangeClubStatus.UNKNOWN;

    private String actionLabel;

    private int totalActions;

    public synchronized void clear() {
        this.dashboards.clear();
        this.previousPagesLink = null;
        this.status = OrangeClubStatus.UNKNOWN;
        this.actionLabel = null;
        this.totalActions = 0;
    }

    public synchronized List<Dashboard> getDashboards() {
        return new ArrayList<>(this.dashboards);
    }

    public synchronized void addDashboard(Dashboard dashboard) {
        this.dashboards.add(dashboard);
    }

    public synchronized String getPreviousPagesLink() {
        return this.previousPagesLink;
    }

    public synchronized void setPreviousPagesLink(String previousPagesLink) {
        this.previousPagesLink = previousPagesLink;
    }

    public synchronized OrangeClubStatus getStatus() {
        return this.status;
    }

    public synchronized void setStatus(OrangeClubStatus status) {
        this.status = status;
    }

    public synchronized void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public synchronized void setTotalActions(int totalActions) {
        this.totalActions = totalActions;
    }
}
