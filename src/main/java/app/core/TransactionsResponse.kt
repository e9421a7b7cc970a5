package app.core

/**
 * The transactions of an agreement as the transactions service gives them
 * (oneapp.transactions.service.TransactionsResponse): a page of booked transactions with the
 * pending orders and transactions, the card statement periods and the paging links; the same page
 * with the balance it adds up to (categorisation); or the error that stopped loading.
 */
sealed class TransactionsResponse {

    class Success @JvmOverloads constructor(
        @JvmField val transactions: List<Transaction4> = emptyList(),
        @JvmField val pendingOrders: List<PendingOrder>? = null,
        @JvmField val pendingTransactions: List<PendingTransaction>? = null,
        @JvmField val periods: Map<Period, StatementTotals>? = null,
        @JvmField val links: List<ApiLink> = emptyList(),
        @JvmField val summaries: List<Any?> = emptyList()
    ) : TransactionsResponse()

    class WithBalance(@JvmField val success: Success, @JvmField val balance: Balance?) : TransactionsResponse()

    class Error(@JvmField val error: Throwable) : TransactionsResponse()
}
