package app.core

/**
 * Loads a page of an agreement's transactions (oneapp.transactions.service.TransactionsService):
 * the first page from the list endpoint, or (isNext) the page behind a paging link.
 * CategorizationTransactionsService delegates to it and replaces fetchList for one sub-category.
 */
interface TransactionsService {
    suspend fun fetchList(endpoint: String, isNext: Boolean): TransactionsResponse
}
