package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the optical mean's retry screen (mitek_optical__retry_fragment, ErrorDialogBinding):
 * shows why the previous scan failed; "try again" is tracked with the error code and dispatched,
 * the toolbar leaves the mean.
 */
public final class ErrorViewModel extends ViewModel {

    public final OpticalMeansAnalytics analytics;

    public final ProcessingError retryReason;

    public final ScanEvents2.Dispatcher events;

    public ErrorViewModel(OpticalMeansAnalytics analytics, ProcessingError retryReason, ScanEvents2.Dispatcher events) {
        this.analytics = analytics;
        this.retryReason = retryReason;
        this.events = events;
    }
}
