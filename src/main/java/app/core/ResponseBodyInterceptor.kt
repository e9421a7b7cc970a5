package app.core

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Step of the token-service HTTP client (OchapiClientFactory), before the proxy interceptor: reads
 * the whole answer body into memory and closes the connection's stream, so the body the app's
 * executor reads later no longer depends on the connection.
 */
class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        val contentType = body.contentType()
        val bytes = body.use { it.bytes() }
        return response.newBuilder().body(bytes.toResponseBody(contentType)).build()
    }
}
