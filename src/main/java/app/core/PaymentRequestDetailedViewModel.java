package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The payment request detail's progress model (ProgressViewModel: state for the layouts and the
 * fragment) whose events the presenter also posts to directly (a share, a full-screen image).
 */
public final class PaymentRequestDetailedViewModel extends ProgressViewModel {
    /** The same events as ProgressViewModel.events, writable for the presenter and click handlers. */
    public final MutableLiveData<Consumable<DetailedEvent>> events = mutableEvents;
}
