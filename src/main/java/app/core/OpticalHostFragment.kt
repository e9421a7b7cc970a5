package app.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drabevik.identifcation.mean.api.IdentificationMean
import com.drabevik.identifcation.mean.api.IdentificationMeanFragment
import org.json.JSONObject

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

    /** The document photo: the MiSnap workflow for an ID document (the document type is a plain choice). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val job = JSONObject().put("MiSnapDocumentType", "ID_CARD_FRONT").toString()
            startActivityForResult(Intent(requireContext(), MiSnapWorkflowActivity::class.java)
                .putExtra("misnap.miteksystems.com.JobSettings", job), CAPTURE_REQUEST)
        }
    }

    /** A capture left without a photo ends the mean as Cancelled. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTURE_REQUEST && resultCode != Activity.RESULT_OK) {
            mutableState.value = Consumable(IdentificationMean.State.Cancelled)
            handleExit()
        }
    }

    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            mutableState.value = Consumable(IdentificationMean.State.Cancelled)
            handleExit()
        }
        return true
    }

    private companion object {
        const val CAPTURE_REQUEST = 4711
    }
}
