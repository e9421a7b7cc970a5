package app.core

import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse

/** The geo profile status row of a debit card (GeoProfileStatusPresenter): loading, loaded, or hidden after an error. */
sealed class GeoProfileStatusViewState {
    object Loading : GeoProfileStatusViewState()

    data class Loaded(
        @JvmField val geoProfileResponse: GeoProfileResponse,
        @JvmField val geoProfileLink: Boolean
    ) : GeoProfileStatusViewState()

    object Hidden : GeoProfileStatusViewState()
}
