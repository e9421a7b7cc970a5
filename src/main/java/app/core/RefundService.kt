package app.core

import com.google.gson.Gson
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * The direct-debit refund calls behind RefundRepository: [submit] asks the bank to refund a direct
 * debit booked on the debtor's account and gives the refund to be confirmed; [confirm] confirms it.
 * Written in Kotlin so that Java callers need not declare the backend's checked exceptions.
 */
class RefundService(private val backend: BackendCommunication) {
    private val gson = Gson()

    fun submit(debtorAccountIban: String, directDebitKey: String?): Refund {
        val builder = backend.createRequestBuilder("$REFUNDS_PATH/$debtorAccountIban", HttpMethod.POST)
        builder.body = RequestBodyFactory.create(gson.toJson(mapOf("directDebitKey" to directDebitKey)), JSON, null, 4)
        // a failed call is the refund's backend error, which the refund's callers show
        val response = try {
            backend.execute(builder.build())
        } catch (e: Exception) {
            throw BackendException(e.toString(), e)
        }
        val body = response.body
        if (!response.successful || body == null) throw BackendException(response.statusCode.toString())
        return InputStreamReader(body.contentStream, StandardCharsets.UTF_8).use { gson.fromJson(it, Refund::class.java) }
            ?: throw NetworkException("Empty refund in response")
    }

    fun confirm(debtorAccountIban: String, id: String) {
        val builder = backend.createRequestBuilder("$REFUNDS_PATH/$debtorAccountIban/$id/confirm", HttpMethod.POST)
        builder.body = RequestBodyFactory.create("{}", JSON, null, 4)
        val response = try {
            backend.execute(builder.build())
        } catch (e: Exception) {
            throw BackendException(e.toString(), e)
        }
        if (!response.successful) throw BackendException(response.statusCode.toString())
    }

    private companion object {
        const val REFUNDS_PATH = "/refunds"
        const val JSON = "application/json;charset=UTF-8"
    }
}
