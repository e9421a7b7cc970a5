package app.core;

import android.content.res.Resources;

/**
 * Presenter of the app tour: tracks the pages the user looks at (TourFragment reports the page
 * titles, read from resources, to analytics).
 */
public final class TourPresenter {
    public final Analytics analytics;
    public final Resources resources;

    public TourPresenter(Analytics analytics, Resources resources) {
        this.analytics = analytics;
        this.resources = resources;
    }
}
