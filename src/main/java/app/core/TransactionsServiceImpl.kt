package app.core

/**
 * The agreement transactions backend call (oneapp.transactions.service.TransactionsServiceImpl), written
 * as the other services are: a GET of the list endpoint (the agreement's "transactions" link) or of the
 * paging link that a page names, read by the transactions parser.
 */
class TransactionsServiceImpl(
    private val backendCommunication: BackendCommunication,
    private val parser: TransactionsParser
) : TransactionsService {

    override suspend fun fetchList(endpoint: String, isNext: Boolean): TransactionsResponse {
        val request = backendCommunication.createRequestBuilder(endpoint, HttpMethod.GET).build()
        return try {
            parser.parseResponse(backendCommunication.execute(request))
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(e)
        }
    }
}
