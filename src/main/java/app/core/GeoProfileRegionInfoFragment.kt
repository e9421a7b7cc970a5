package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import oneapp.cardmanagement.R

/**
 * Explains the regions of a debit card's geo profile (where the card works); opened from the geo
 * profile screen (CardsNavigationEvent.GeoProfileRegionInfo). Plain text, back closes it.
 */
class GeoProfileRegionInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return ScrollView(requireContext()).apply {
            addView(TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setText(R.string.geo_profile_region_info_text)
            })
        }
    }
}
