package app.core

import oneapp.tokenization.data.model.Merchant

/** What the tokenization merchant list shows: loading, the merchants, none, or a failed load. */
sealed class MerchantListViewState {
    object Loading : MerchantListViewState()
    object Empty : MerchantListViewState()
    object Error : MerchantListViewState()
    data class Content(val merchants: List<Merchant>) : MerchantListViewState()
}
