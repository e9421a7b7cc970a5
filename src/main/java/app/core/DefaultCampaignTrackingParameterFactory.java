package app.core;

import android.content.res.Resources;

/**
 * The app's campaign tracking parameters, built on the page parameters. The class is missing from
 * the first commit.
 */
public final class DefaultCampaignTrackingParameterFactory implements CampaignParameterFactory {
    private final PageParameterFactory pageParameterFactory;
    private final Resources resources;

    public DefaultCampaignTrackingParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        this.pageParameterFactory = pageParameterFactory;
        this.resources = resources;
    }
}
