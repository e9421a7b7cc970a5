package app.core

import oneapp.cardmanagement.util.CardManagementErrorReporting

/**
 * Keeps a debit card's geo profile status row (its presenter and state) across configuration
 * changes; the presenter starts loading the profile from the link when the model is created.
 */
class GeoProfileStatusViewModel(
    presenter: GeoProfileStatusPresenter,
    viewStateContainer: GeoProfileStatusViewStateContainer
) : PresenterViewModel<GeoProfileStatusPresenter, GeoProfileStatusViewStateContainer>(presenter, viewStateContainer) {

    companion object {
        fun factory(
            link: String,
            geoProfileSettingsPresenter: GeoProfileSettingsPresenter,
            errorReporting: CardManagementErrorReporting,
            analytics: Analytics,
        ): GeoProfileStatusViewModel {
            val viewStateContainer = GeoProfileStatusViewStateContainer()
            return GeoProfileStatusViewModel(
                GeoProfileStatusPresenter(link, viewStateContainer, geoProfileSettingsPresenter, errorReporting, analytics),
                viewStateContainer
            )
        }
    }
}
