package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentNavEvent
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState

/**
 * The proceed-enrollment screen's state as its presenter sets it: what the screen shows (state)
 * and where it goes (navigate, each event once).
 */
class ProceedEnrollmentViewStateContainer {
    val state: LiveData<ProceedEnrollmentViewState> = MutableLiveData(ProceedEnrollmentViewState.Loading)
    private val navigateEvents = MutableLiveData<Consumable<ProceedEnrollmentNavEvent>>()
    val navigate: LiveData<Consumable<ProceedEnrollmentNavEvent>> get() = navigateEvents

    fun setState(newState: ProceedEnrollmentViewState) {
        (state as MutableLiveData<ProceedEnrollmentViewState>).postValue(newState)
    }

    fun sendNavEvent(event: ProceedEnrollmentNavEvent) {
        navigateEvents.postValue(Consumable(event))
    }
}
