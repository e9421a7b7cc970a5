package app.core;

/**
 * Campaign tracking (com.brarerix.mobile.module.analyticsextras.campaigntracking.CampaignTracking),
 * provided by AnalyticsCampaignTrackingModule. The class is missing from the first commit; nothing
 * in the tree calls a member of it.
 */
public interface CampaignTracker {
}
