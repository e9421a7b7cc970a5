package app.core;

/**
 * What the "about this app" screen does: tracks its pages and opens the licenses.
 */
public final class AboutThisAppUseCase {
    final AboutThisAppNavigator navigator;
    final BaseAboutAnalyticsTracker tracker;

    public AboutThisAppUseCase(AboutThisAppNavigator navigator, BaseAboutAnalyticsTracker tracker) {
        this.navigator = navigator;
        this.tracker = tracker;
    }

    public final void onPageShown(int pageName) {
        tracker.trackPage(pageName);
    }

    public final void onLicensesSelected() {
        navigator.showLicenses();
    }
}
