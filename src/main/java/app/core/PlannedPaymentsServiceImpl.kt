package app.core

import com.google.gson.Gson
import java.io.InputStreamReader

/**
 * The planned payments backend call, written as the other services are: a GET of one of the agreement's
 * schedules links (withdraw, deposit, transfer or redeem schedules), read into the page of planned-payment
 * occurrences that the results lists show.
 */
class PlannedPaymentsServiceImpl(
    private val backendCommunication: BackendCommunication,
    private val gson: Gson
) {

    fun fetch(endpoint: String): ResultEvent.Page {
        val request = backendCommunication.createRequestBuilder(endpoint, HttpMethod.GET).build()
        return try {
            val response = backendCommunication.execute(request)
            if (!response.successful) throw HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode)
            InputStreamReader(response.body!!.contentStream, Charsets.UTF_8).use { gson.fromJson(it, ResultEvent.Page::class.java) }
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(e)
        }
    }
}
