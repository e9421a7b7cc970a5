package app.core;

/**
 * The campaign tracking used while analytics is off for the login session: it reports nothing
 * (AnalyticsCampaignTrackingModule hands it to SessionBasedCampaignTracking). The class is missing
 * from the first commit.
 */
public final class CampaignTrackingSettings implements CampaignTracker {
}
