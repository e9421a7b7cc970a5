package app.core;

/**
 * Builds the Webtrekk parameters of campaign tracking (AnalyticsCampaignTrackingModule provides
 * it). The class is missing from the first commit; nothing in the tree calls a member of it.
 */
public interface CampaignParameterFactory {
}
