/*
 * Wires analytics campaign tracking. A Webtrekk tracker built from the analytics service and the
 * parameter factory is wrapped in a session-based tracker. That wrapper also receives fresh
 * settings, the shared session holder and the initializer. The factory provided by the second
 * method feeds the first, and both are kept as one instance per component.
 */
package com.brarerix.mobile.analytics.campaigntracking;

import android.content.res.Resources;

import javax.inject.Singleton;

import app.core.AnalyticsService;
import app.core.CampaignTracker;
import app.core.CampaignParameterFactory;
import app.core.CampaignTrackingSettings;
import app.core.DefaultCampaignTrackingParameterFactory;
import app.core.PageParameterFactory;
import app.core.SessionBasedCampaignTracking;
import app.core.SessionStateHolder;
import app.core.WebtrekkCampaignTracking;
import app.core.WebtrekkInitializer;

public final class AnalyticsCampaignTrackingModule {
    @Singleton
    public final CampaignTracker provideCampaignTracker(AnalyticsService analyticsService, CampaignParameterFactory factory, WebtrekkInitializer webtrekkInitializer) {
        WebtrekkCampaignTracking webtrekkCampaignTracking = new WebtrekkCampaignTracking(analyticsService, factory);
        CampaignTrackingSettings settings = new CampaignTrackingSettings();
        // Creates the process-wide session holder on first use so the wrapper is never given a
        // null one.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        SessionStateHolder sessionManager = SessionStateHolder.instance;
        // The Webtrekk tracker goes inside the session-based wrapper, which receives its own new
        // settings object.
        return new SessionBasedCampaignTracking(webtrekkCampaignTracking, settings, sessionManager, webtrekkInitializer);
    }

    @Singleton
    public final CampaignParameterFactory provideCampaignParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        return new DefaultCampaignTrackingParameterFactory(pageParameterFactory, resources);
    }
}
