/*
 * Fetches the investment portfolio and its details from the backend, each only when its endpoint
 * is configured. Each call builds a GET request for its endpoint, executes it through
 * BackendCommunication on the injected dispatcher, and hands the result to the matching parser. A
 * null endpoint returns a fixed response without any network call.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvestmentsServiceImpl(
    private val backendCommunication: BackendCommunication,
    private val portfolioEndpoint: String?,
    private val portfolioParser: InvestmentsPortfolioParser,
    private val detailsEndpoint: String?,
    private val detailsParser: InvestmentsDetailsParser,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : InvestmentsService {
    override suspend fun getPortfolio(): PortfolioResponse =
        if (portfolioEndpoint == null) {
            PortfolioResponse.Absent
        } else {
            // Because portfolioEndpoint is a private val, the null check above smart-casts it to
            // String inside this lambda.
            withContext(dispatcher) {
                val req = backendCommunication.createRequestBuilder(portfolioEndpoint, HttpMethod.GET).build()
                val res = backendCommunication.execute(req)
                return@withContext portfolioParser.parseResponse(res)
            }
        }

    override suspend fun getDetails(): DetailsResponse =
        if (detailsEndpoint == null) {
            DetailsResponse.Empty
        } else {
            // Request building, execution and parsing all run on the dispatcher, which is
            // Dispatchers.IO unless the constructor is given another one.
            withContext(dispatcher) {
                val req = backendCommunication.createRequestBuilder(detailsEndpoint, HttpMethod.GET).build()
                val res = backendCommunication.execute(req)
                return@withContext detailsParser.parseResponse(res)
            }
        }
}
