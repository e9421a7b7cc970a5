package app.core

import android.net.Uri

/**
 * The transactions search backend call (oneapp.search.service), written as the other services are: a GET
 * of the agreement's "search" link with the applied filters as query parameters, read by the search parser.
 */
class TransactionSearchServiceImpl(
    private val backendCommunication: BackendCommunication,
    private val parser: SearchResponseParser
) {

    fun search(endpoint: String, filters: FilterOptions): TransactionsResponse {
        val uri = Uri.parse(endpoint).buildUpon()
        filters.query?.let { uri.appendQueryParameter("query", it) }
        filters.type?.let { uri.appendQueryParameter("type", it.name) }
        filters.transactionType?.let { uri.appendQueryParameter("transactionType", it.code) }
        filters.fromAmount?.let { uri.appendQueryParameter("fromAmount", it.toPlainString()) }
        filters.toAmount?.let { uri.appendQueryParameter("toAmount", it.toPlainString()) }
        val request = backendCommunication.createRequestBuilder(uri.build().toString(), HttpMethod.GET).build()
        return try {
            parser.parseResponse(backendCommunication.execute(request))
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(e)
        }
    }
}
