/*
 * Adapts categorized-transaction lookups to the TransactionsService interface, and forwards every
 * other member to the wrapped transactionsService by delegation. fetchList picks the first-page or
 * next-page call on categorizationService and maps the result into a TransactionsResponse with a
 * balance, or into an error.
 */
package app.core

class CategorizationTransactionsService(
    private val categorizationService: CategorizationService, private val transactionsService:
    TransactionsService, private val period: CurrentPeriod, private val subCategoryCode: String
) : TransactionsService by transactionsService {

    override suspend fun fetchList(endpoint: String, isNext: Boolean): TransactionsResponse {
        // A first page sends the period's start and end dates with the sub-category code, while a
        // next page sends only the endpoint.
        val response = if (!isNext) {
            categorizationService.fetchCategorizedTransactions(
                endpoint,
                CategorizedTransactionsRequest(period.startDate, period.endDate, subCategoryCode)
            )
        } else categorizationService.fetchNextCategorizedTransactions(
            endpoint
        )
        return when (response) {
            is CategorizedTransactionsResponse.CategorizedTransactionsResponseBody -> {
                // Only the first item is used. A null or empty items list gives no transactions
                // and a null balance.
                val dataItem = response.items?.firstOrNull()
                val transactions
                        = dataItem?.transactions.orEmpty()
                val summaries = dataItem?.summaries.orEmpty()
                TransactionsResponse.WithBalance(
                    TransactionsResponse.Success(
                        transactions, summaries = summaries
                    ), dataItem?.balance
                )
            }
            is CategorizedTransactionsResponse.Error -> TransactionsResponse.Error(response.error)
            else -> TransactionsResponse.Error(IllegalStateException("Unexpected categorized transactions response: $response"))
        }
    }
}
