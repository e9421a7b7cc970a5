package app.core

/**
 * What the agreements overview shows (OverviewPresenter): loading, no agreements, the overview with
 * the additional items (insights, enticements) received so far, or the error loading gave.
 */
sealed class OverviewState {
    object Loading : OverviewState()
    object Empty : OverviewState()
    data class Content(@JvmField val overview: OverviewResponse.OverviewSuccess, @JvmField val additional: List<Any>?) : OverviewState()
    data class Error(@JvmField val exception: Exception) : OverviewState()
}
