package app.core

/**
 * The steps of loading the product shop's category list, as ProductListPresenter runs them on its
 * background context.
 */

/** Runs [block]; a failure is rethrown as [error] with the failure as its cause. */
internal inline fun <T> mapErrorTo(error: ProductShopError, block: () -> T): T {
    try {
        return block()
    } catch (t: Throwable) {
        error.initCause(t)
        throw error
    }
}

internal fun buildRequest(repository: ProductListRepository, header: Header): Request =
    HeaderRequestFactory(repository, header).invoke()!!

internal fun executeRequest(repository: ProductListRepository, request: Request): Response =
    ProductListRepository.getBackendCommunication(repository).execute(request)

@Suppress("UNCHECKED_CAST")
internal fun parseCategories(repository: ProductListRepository, response: Response): List<CategoryProductShop> =
    CategoriesSupplier(repository, response).invoke() as List<CategoryProductShop>

/** The HTTP status code of a failed request when it is one of [errorCodes], else null. */
internal fun causeHttpCode(errorCodes: List<Int>, cause: Throwable): Int? =
    (cause as? ProductShopRequestException)?.statusCode?.takeIf { it in errorCodes }
