package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the optical mean's success screen (mitek_optical__success_fragment,
 * DocumentSelectionBinding3): "next" is tracked and reports the mean's success to the flow.
 */
public final class DocumentSelectionViewModel extends ViewModel {

    public final OpticalMeansAnalytics analytics;

    public final Actions actions = new Actions();

    public DocumentSelectionViewModel(OpticalMeansAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The mean's results for the flow that started it, each delivered once. */
    public static final class Actions {
        public final ConsentStateContainer.Events<Consumable<IdentificationPolicy.Result>> events = new ConsentStateContainer.Events<>();
    }
}
