package app.core

/** Submitting a new geo profile (GeoProfileSettingsPresenter.submitGeoProfile): under way, done, or failed. */
sealed class GeoProfileSubmitState {
    object Loading : GeoProfileSubmitState()
    object Success : GeoProfileSubmitState()
    data class Error(@JvmField val error: Throwable) : GeoProfileSubmitState()
}
