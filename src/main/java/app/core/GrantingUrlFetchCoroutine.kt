/*
 * Returns the url field of the repository's granting URL response.
 */
package app.core

internal suspend fun fetchGrantingUrl(presenter: ProductShopMinnaDialogPresenter): String {
    return presenter.repository.grantingUrl().url
}
