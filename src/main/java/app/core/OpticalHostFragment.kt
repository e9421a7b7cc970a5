package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drabevik.identifcation.mean.api.IdentificationMean
import com.drabevik.identifcation.mean.api.IdentificationMeanFragment

/**
 * The optical identification mean's screen (OpticalIdentificationMean.start/retry): the container
 * of the mean's steps for the configuration in its arguments ("config"; after a failed attempt
 * also the processing error that caused the retry, "retryReason"). Leaving it ends the mean as
 * Cancelled and hands the exit to the flow (handleExit).
 */
class OpticalHostFragment(
    analytics: Analytics,
    flowName: String,
    private val handleExit: () -> Unit,
    backendCommunication: BackendCommunication,
) : IdentificationMeanFragment(), Backable {

    private val mutableState = MutableLiveData<Consumable<IdentificationMean.State>>()

    override val state: LiveData<Consumable<IdentificationMean.State>>
        get() = mutableState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            mutableState.value = Consumable(IdentificationMean.State.Cancelled)
            handleExit()
        }
        return true
    }
}
