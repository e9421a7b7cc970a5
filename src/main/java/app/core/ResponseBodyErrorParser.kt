package app.core

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads the error of an OCHAPI answer that was not successful from its body: the messages of the
 * body's envelope (ApiEnvelope "_messages"), kept with the body in an ApiException. A body that
 * is no envelope gives an ApiException with the body only, and is reported.
 */
class ResponseBodyErrorParser private constructor(
    private val gson: Gson,
    private val errorReporter: ErrorReporter
) {

    fun parse(response: Response): ApiException {
        val body = response.body?.contentStream?.use { String(it.readBytes(), Charsets.UTF_8) }
        if (body.isNullOrEmpty()) {
            return ApiException("HTTP ${response.statusCode}")
        }
        return try {
            val envelope = gson.fromJson(body, ApiEnvelope::class.java)
            val messages = envelope?.messages
            if (messages.isNullOrEmpty()) ApiException(null, body) else ApiException(messages, body)
        } catch (e: JsonParseException) {
            errorReporter.report(e)
            ApiException(null, body)
        }
    }

    companion object {
        @JvmStatic
        fun create(gson: Gson, errorReporter: ErrorReporter) = ResponseBodyErrorParser(gson, errorReporter)
    }
}
