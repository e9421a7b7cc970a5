package app.core;

/**
 * Decides which campaign tracking to use for the login session, as SessionBasedElementsOnPage does
 * for elements on page: the Webtrekk one while the session has analytics, the no-op one otherwise.
 * The class is missing from the first commit.
 */
public final class SessionBasedCampaignTracking implements CampaignTracker {
    private final CampaignTracker campaignTracking;
    private final CampaignTracker noopCampaignTracking;
    private final SessionStateHolder sessionManager;
    private final WebtrekkInitializer webtrekkInitializer;

    public SessionBasedCampaignTracking(CampaignTracker campaignTracking, CampaignTracker noopCampaignTracking, SessionStateHolder sessionManager, WebtrekkInitializer webtrekkInitializer) {
        this.campaignTracking = campaignTracking;
        this.noopCampaignTracking = noopCampaignTracking;
        this.sessionManager = sessionManager;
        this.webtrekkInitializer = webtrekkInitializer;
    }
}
