package app.core

import com.squareup.moshi.Moshi
import oneapp.cardmanagement.data.model.geoprofile.GeoProfileResponse
import java.io.IOException

/**
 * The card management backend calls (activation, geo profile): builds requests on the app's
 * backend communication, runs them and reads the JSON answers with Moshi.
 */
class CardsBackendService(
    private val backendCommunication: BackendCommunication,
    @JvmField val moshi: Moshi
) {
    @JvmField
    val requestBuilder = RequestFactory()

    @JvmField
    val requestFactory = requestBuilder

    inner class RequestFactory {
        fun newRequest(path: String, method: HttpMethod): RequestBuilder2 =
            backendCommunication.createRequestBuilder(path, method)

        fun newRequestBuilder(path: String, method: HttpMethod): RequestBuilder2 =
            backendCommunication.createRequestBuilder(path, method)
    }

    fun execute(request: Request): Response = backendCommunication.execute(request)

    /** Runs a request whose answer carries nothing the caller reads. */
    fun sendRequest(request: Request): Response = execute(request)

    fun <T> parse(response: Response, type: Class<T>): T {
        val body = response.body?.contentString() ?: throw IOException("Empty response body")
        return moshi.adapter(type).fromJson(body) ?: throw IOException("Response body is null JSON")
    }

    fun fetchGeoProfile(href: String): GeoProfileResponse =
        parse(execute(requestFactory.newRequestBuilder(href, HttpMethod.GET).build()), GeoProfileResponse::class.java)
}
