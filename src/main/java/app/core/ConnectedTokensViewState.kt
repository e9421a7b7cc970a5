package app.core

import oneapp.tokenization.data.model.ConnectedToken

/** What the connected tokens screen shows (published by ConnectedTokensPresenter). */
sealed class ConnectedTokensViewState {
    object Loading : ConnectedTokensViewState()
    object Empty : ConnectedTokensViewState()
    object Error : ConnectedTokensViewState()
    data class Content(val states: List<ConnectedTokenState>) : ConnectedTokensViewState()
}

/** One row of the connected tokens list: the token and the loading state of its merchant image. */
data class ConnectedTokenState(
    val tokenHash: Long,
    val connectedToken: ConnectedToken,
    val imageLoadingState: ImageLoadingState
)

/** Merchant image of a connected token row. */
sealed class ImageLoadingState {
    object Loading : ImageLoadingState()
    object NotLoaded : ImageLoadingState()
    data class Loaded(val imageData: String) : ImageLoadingState()
}
