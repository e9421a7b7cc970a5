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
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import oneapp.cardmanagement.ui.Navigation

/**
 * The native card activation: verifies and authorises the card's activation link
 * (ActivateCardPresenter). Authorised: onActivateCardSucceeded; refused: a failure message (the
 * reason goes to the analytics). The close button (onActivateCardFlowCanceled) is always shown.
 */
class ActivateCardFragment(
    private val activateCardPresenter: ActivateCardPresenter,
    private val navigation: Navigation,
    private val analytics: Analytics,
    private val dispatcherProvider: DispatcherProvider,
    private val onActivateCardFlowCanceled: () -> Unit,
    private val onActivateCardSucceeded: () -> Unit
) : Fragment() {

    fun withArguments(verifyLink: String): ActivateCardFragment {
        arguments = bundleOf(EXTRA_VERIFY_LINK to verifyLink)
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                id = R.id.cardnav_activate_card_status
                setText(R.string.payment_card_setting_loading)
            })
            addView(Button(context).apply {
                id = R.id.cardnav_activate_card_close
                setText(R.string.cardnav_geo_profile_error_action)
                setOnClickListener { onActivateCardFlowCanceled() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verifyLink = requireNotNull(arguments?.getString(EXTRA_VERIFY_LINK))
        activateCardPresenter.activate(verifyLink).observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ActivateCardPresenter.ActivationState.Authorised -> onActivateCardSucceeded()
                is ActivateCardPresenter.ActivationState.Failed -> {
                    analytics.trackEvent(state.error.name)
                    view.findViewById<TextView>(R.id.cardnav_activate_card_status)
                        .setText(R.string.cardnav_activate_card_failed)
                }
                else -> Unit
            }
        })
    }

    private companion object {
        const val EXTRA_VERIFY_LINK = "EXTRA_VERIFY_LINK"
    }
}
