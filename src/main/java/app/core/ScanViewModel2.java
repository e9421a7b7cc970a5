package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the scan instruction screen (mitek_optical__instruction_fragment,
 * DocumentTypeBinding): continue goes on to the scan with the mean's configuration, the up arrow
 * goes back to the previous screen of the mean.
 */
public final class ScanViewModel2 extends ViewModel {

    public final OpticalMeansAnalytics analytics;

    public final ScanEvents2.Dispatcher events;

    public final OpticalMeansConfig data;

    public ScanViewModel2(OpticalMeansAnalytics analytics, ScanEvents2.Dispatcher events, OpticalMeansConfig data) {
        this.analytics = analytics;
        this.events = events;
        this.data = data;
    }
}
