package app.core

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First step of the token-service HTTP client (OchapiClientFactory): reports each call that failed
 * to the TPA SDK's error reporter, an I/O failure or a server error answer, and passes the outcome
 * on unchanged.
 */
class ErrorReportingInterceptor(private val errorReporter: ErrorReporter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            errorReporter.report(e)
            throw e
        }
        if (response.code >= 500) {
            errorReporter.log("Token service ${request.method} ${request.url.encodedPath} answered ${response.code}")
        }
        return response
    }
}
