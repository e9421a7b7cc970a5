package app.core;

/**
 * Campaign tracking through Webtrekk. The class is missing from the first commit.
 */
public final class WebtrekkCampaignTracking implements CampaignTracker {
    private final AnalyticsService core;
    private final CampaignParameterFactory factory;

    public WebtrekkCampaignTracking(AnalyticsService core, CampaignParameterFactory factory) {
        this.core = core;
        this.factory = factory;
    }
}
