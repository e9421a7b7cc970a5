package oneapp.mobilepayments.ui.pin.resetpin

import androidx.lifecycle.ViewModel
import app.core.Analytics
import app.core.ResetPinDataManager
import app.core.ResetPinPresenter

/**
 * Keeps the reset PIN presenter (and its running reset) across configuration changes of
 * ResetPinFragment.
 */
internal class ResetPinViewModel(val presenter: ResetPinPresenter) : ViewModel() {

    override fun onCleared() {
        // The fragment is gone for good: stop the subscriptions the presenter still holds.
        presenter.compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        fun factory(
            analytics: Analytics,
            resetPinDataManager: ResetPinDataManager,
            cardName: String,
            onPinReset: (String) -> Unit,
            onPinResetFailed: () -> Unit
        ): ResetPinViewModel = ResetPinViewModel(
            ResetPinPresenter(analytics, resetPinDataManager, cardName, onPinReset, onPinResetFailed)
        )
    }
}
