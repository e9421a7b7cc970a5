package app.core

import oneapp.tokenization.data.model.Account

/** Result of loading the accounts a card may be tokenized for (AccountSelectionPresenter). */
sealed class AccountsLoadState {
    /** The load failed or gave no accounts. */
    object NotLoaded : AccountsLoadState()

    data class Loaded(val accounts: List<Account>) : AccountsLoadState()
}
