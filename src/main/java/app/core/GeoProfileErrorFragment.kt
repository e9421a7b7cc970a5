package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brarerix.mobile.R
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse

/**
 * Shown instead of the geo profile screen when the backend does not let the customer change where
 * the card works: the reason, and a button that closes the screen (onGeoProfileErrorActionButtonClicked).
 */
class GeoProfileErrorFragment(
    private val geoProfileSettingsPresenter: GeoProfileSettingsPresenter,
    private val analytics: Analytics,
    private val onGeoProfileErrorActionButtonClicked: () -> Unit
) : Fragment() {

    fun withArguments(verifyLink: String, reasonChangeNotAllowed: GeoProfileResponse.ReasonChangeNotAllowed): GeoProfileErrorFragment {
        arguments = bundleOf(EXTRA_VERIFY_LINK to verifyLink, EXTRA_REASON to reasonChangeNotAllowed)
        return this
    }

    private val viewState: GeoProfileErrorViewState
        get() = GeoProfileErrorViewState.ShowError(
            requireNotNull(arguments?.getSerializable(EXTRA_REASON) as? GeoProfileResponse.ReasonChangeNotAllowed)
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val state = viewState as GeoProfileErrorViewState.ShowError
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(messageFor(state.reasonChangeNotAllowed.reason)) })
            addView(Button(context).apply {
                id = R.id.cardnav_geo_profile_error_action
                setText(R.string.cardnav_geo_profile_error_action)
                setOnClickListener { onGeoProfileErrorActionButtonClicked() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent(R.string.geo_profile_error_event, R.string.geo_profile_error_category)
    }

    private fun messageFor(reason: GeoProfileResponse.Reason): Int = when (reason) {
        GeoProfileResponse.Reason.REQUESTER_IS_MINOR -> R.string.cardnav_geo_profile_error_minor
        GeoProfileResponse.Reason.REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE,
        GeoProfileResponse.Reason.REQUESTER_NOT_RELATED_TO_ACCOUNT,
        GeoProfileResponse.Reason.REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT -> R.string.cardnav_geo_profile_error_not_holder
        else -> R.string.cardnav_geo_profile_error_other
    }

    private companion object {
        const val EXTRA_VERIFY_LINK = "EXTRA_VERIFY_LINK"
        const val EXTRA_REASON = "EXTRA_REASON"
    }
}
