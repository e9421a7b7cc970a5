package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import oneapp.cardmanagement.data.model.card.DebitCard
import oneapp.cardmanagement.data.model.geoprofile.GeoProfile
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse
import oneapp.cardmanagement.util.CardManagementErrorReporting

/**
 * Where a debit card works: Europe or the whole world. Saving submits the chosen profile through
 * GeoProfileSettingsPresenter (a choice that changes nothing is not sent) and then calls
 * onGeoProfileSaved; the region info link calls onGeoProfileRegionInfoClicked.
 */
class GeoProfileFragment(
    private val onUnknownErrorCaught: (Exception) -> Unit,
    private val errorReporting: CardManagementErrorReporting,
    private val geoProfileSettingsPresenter: GeoProfileSettingsPresenter,
    private val analytics: Analytics,
    private val onGeoProfileSaved: () -> Unit,
    private val onGeoProfileRegionInfoClicked: () -> Unit
) : Fragment() {

    /** The response the details screen showed; not parcelable, so after recreation it is loaded again. */
    private var currentGeoProfileResponse: GeoProfileResponse? = null

    fun newInstance(debitCard: DebitCard, geoProfileResponse: GeoProfileResponse, geoProfileLink: String): GeoProfileFragment {
        currentGeoProfileResponse = geoProfileResponse
        arguments = bundleOf(EXTRA_DEBIT_CARD to debitCard, EXTRA_GEO_PROFILE_LINK to geoProfileLink)
        return this
    }

    private val geoProfileLink: String get() = requireNotNull(arguments?.getString(EXTRA_GEO_PROFILE_LINK))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.payment_card_setting_geo_profile) })
            addView(RadioGroup(context).apply {
                id = R.id.cardnav_geo_profile_regions
                addView(RadioButton(context).apply {
                    id = R.id.cardnav_geo_profile_europe
                    setText(R.string.payment_card_setting_geo_profile_europe)
                })
                addView(RadioButton(context).apply {
                    id = R.id.cardnav_geo_profile_world
                    setText(R.string.payment_card_setting_geo_profile_world)
                })
            })
            addView(TextView(context).apply {
                id = R.id.cardnav_geo_profile_region_info
                setText(R.string.cardnav_geo_profile_region_info)
            })
            addView(Button(context).apply {
                id = R.id.cardnav_geo_profile_save
                setText(R.string.cardnav_geo_profile_save)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackPage(R.string.payment_card_setting_geo_profile)
        view.findViewById<View>(R.id.cardnav_geo_profile_region_info).setOnClickListener { onGeoProfileRegionInfoClicked() }
        view.findViewById<View>(R.id.cardnav_geo_profile_save).setOnClickListener { save() }
        val response = currentGeoProfileResponse
        if (response != null) {
            showRegion(response)
        } else {
            geoProfileSettingsPresenter.loadGeoProfile(geoProfileLink).observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is GeoProfileLoadingState.Loaded -> {
                        currentGeoProfileResponse = state.geoProfileResponse
                        showRegion(state.geoProfileResponse)
                    }
                    is GeoProfileLoadingState.Error -> onError(state.error)
                    else -> Unit
                }
            })
        }
    }

    private fun showRegion(response: GeoProfileResponse) {
        // An upcoming profile counts as the chosen one.
        val region = response.futureProfile?.region ?: response.activeProfile.region
        requireView().findViewById<RadioGroup>(R.id.cardnav_geo_profile_regions).check(
            if (region == GeoProfile.Region.WORLD) R.id.cardnav_geo_profile_world else R.id.cardnav_geo_profile_europe
        )
    }

    private fun save() {
        val current = currentGeoProfileResponse ?: return
        val world = requireView().findViewById<RadioGroup>(R.id.cardnav_geo_profile_regions)
            .checkedRadioButtonId == R.id.cardnav_geo_profile_world
        // The world profile starts today; Europe has no period.
        val newProfile = if (world) {
            GeoProfile(GeoProfile.Region.WORLD, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        } else {
            GeoProfile(GeoProfile.Region.EUROPE)
        }
        if (!geoProfileSettingsPresenter.shouldSubmitNewGeoProfile(newProfile, current)) {
            onGeoProfileSaved()
            return
        }
        val postLink = current.links.firstOrNull { it.rel == GeoProfileResponse.Rel.GEO_PROFILE }?.href ?: geoProfileLink
        geoProfileSettingsPresenter.submitGeoProfile(geoProfileLink, postLink, newProfile, current)
            .observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is GeoProfileSubmitState.Success -> onGeoProfileSaved()
                    is GeoProfileSubmitState.Error -> onError(state.error)
                    else -> Unit
                }
            })
    }

    private fun onError(error: Throwable) {
        analytics.trackEvent(R.string.geo_profile_error_event, R.string.geo_profile_error_category)
        errorReporting.report(error)
        onUnknownErrorCaught(error as? Exception ?: Exception(error))
    }

    private companion object {
        const val EXTRA_DEBIT_CARD = "EXTRA_DEBIT_CARD"
        const val EXTRA_GEO_PROFILE_LINK = "EXTRA_GEO_PROFILE_LINK"
    }
}
