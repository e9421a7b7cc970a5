package app.core

import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse

/** Loading the card's geo profile: under way, loaded, or failed. */
sealed class GeoProfileLoadingState {
    object Loading : GeoProfileLoadingState()

    data class Loaded(
        @JvmField val geoProfileResponse: GeoProfileResponse,
        @JvmField val geoProfileLink: Boolean = false
    ) : GeoProfileLoadingState()

    data class Error(@JvmField val error: Throwable) : GeoProfileLoadingState()
}
