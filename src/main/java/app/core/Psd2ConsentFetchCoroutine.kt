/*
 * Returns the status string of the repository's PSD2 consent response.
 */
package app.core

internal suspend fun fetchPsd2Consent(presenter: ProductShopMinnaDialogPresenter): String {
    return presenter.repository.psd2Consent().status
}
