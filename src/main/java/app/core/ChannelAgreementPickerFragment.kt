package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Lists the channel agreements (the user's private and business subscriptions) handed in under
 * [agreementsArgumentKey]; tapping one tells the host ([Callback], SubscriptionPickerActivity).
 */
class ChannelAgreementPickerFragment : Fragment() {
    val agreementsArgumentKey = "ARG_CHANNEL_AGREEMENTS"

    interface Callback {
        fun onChannelAgreementChanged(channelAgreement: ActionRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        val agreements = requireArguments().getParcelableArrayList<ActionRequest>(agreementsArgumentKey).orEmpty()
        for (agreement in agreements) {
            val row = TextView(requireContext())
            row.text = agreement.description
            row.setOnClickListener { (requireActivity() as Callback).onChannelAgreementChanged(agreement) }
            list.addView(row)
        }
        return list
    }
}
