package app.core

import oneapp.tokenization.data.model.Merchant

/** Result of loading the merchant (token requestor) of a tokenization request (AccountSelectionPresenter). */
sealed class MerchantLoadState {
    object NotLoaded : MerchantLoadState()

    data class Loaded(val merchant: Merchant) : MerchantLoadState()
}
