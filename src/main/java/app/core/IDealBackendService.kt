package app.core

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * The host app's [IDealService] (the app module's implementation is not in the tree): the iDEAL calls
 * over the backend communication AbortIdealApi uses, under the same /ideal/ paths (the paths and bodies
 * past the abort call are not known from the code: a reading, not the bank's contract). Every failure
 * is answered as [IDealService.IDealResult.Failure].
 */
class IDealBackendService(private val backendCommunication: BackendCommunication) : IDealService {
    private val gson = Gson()

    override suspend fun getQRData(url: String): IDealService.IDealResult<IDealQRData> =
        call(request("/ideal/qr", HttpMethod.GET, mapOf("url" to url), null), IDealQRData::class.java)

    override suspend fun getTransaction(transactionId: String, randomId: String): IDealService.IDealResult<IDealTransactionData> =
        call(request("/ideal/transactions/$transactionId", HttpMethod.GET, mapOf("randomId" to randomId), null),
            IDealTransactionData::class.java)

    override suspend fun getAgreements(): IDealService.IDealResult<List<Agreement>> =
        call(request("/ideal/agreements", HttpMethod.GET, emptyMap(), null), object : TypeToken<List<Agreement>>() {}.type)

    override suspend fun fetchEmail(): IDealService.IDealResult<IDealEmailData> =
        call(request("/ideal/email", HttpMethod.GET, emptyMap(), null), IDealEmailData::class.java)

    override suspend fun submitPayment(
        transactionId: String,
        iban: String,
        methods: List<AuthorizationMethod>
    ): IDealService.IDealResult<SubmitPaymentResponse> {
        val body = JsonObject()
        body.addProperty("iban", iban)
        body.add("authorizationMethods", gson.toJsonTree(methods.map { it.name }))
        return call(request("/ideal/transactions/$transactionId/payment", HttpMethod.POST, emptyMap(), body),
            SubmitPaymentResponse::class.java)
    }

    override suspend fun authorize(parameters: List<Pair<String, String>>?): IDealService.IDealResult<IDealAuthorizeData> {
        val body = JsonObject()
        parameters?.forEach { body.addProperty(it.first, it.second) }
        return call(request("/ideal/authorize", HttpMethod.POST, emptyMap(), body), IDealAuthorizeData::class.java)
    }

    override suspend fun sendEmail(
        transactionId: String,
        randomId: String,
        email: String,
        locale: String
    ): IDealService.IDealResult<SendEmailResponseData> {
        val body = JsonObject()
        body.addProperty("email", email)
        body.addProperty("locale", locale)
        return call(request("/ideal/transactions/$transactionId/email", HttpMethod.POST, mapOf("randomId" to randomId), body),
            SendEmailResponseData::class.java)
    }

    override suspend fun cancelTransaction(transactionId: String, randomId: String): IDealService.IDealResult<Unit> =
        when (val result = call<CancelTransactionData>(
            request("/ideal/transactions/$transactionId/cancel", HttpMethod.POST, mapOf("randomId" to randomId), null),
            CancelTransactionData::class.java)) {
            is IDealService.IDealResult.Success ->
                if (result.data.checkIsResultOk()) IDealService.IDealResult.Success(Unit)
                else IDealService.IDealResult.Failure(IDealException(IDealExceptionType.Generic, result.data.statusData))
            is IDealService.IDealResult.Failure -> result
        }

    private fun request(path: String, method: HttpMethod, query: Map<String, String>, body: JsonObject?): Request {
        val builder = backendCommunication.createRequestBuilder(path, method)
        query.forEach { (name, value) -> builder.urlParameter(name, value) }
        if (body != null) {
            builder.body = RequestBodyFactory.create(gson.toJson(body), null, null, 6)
        }
        return builder.build()
    }

    private fun <T> call(request: Request, type: Type): IDealService.IDealResult<T> {
        return try {
            val response = backendCommunication.execute(request)
            if (!response.successful) {
                return IDealService.IDealResult.Failure(ApiException("iDEAL call failed with status " + response.statusCode))
            }
            val data: T? = response.body?.let { body ->
                InputStreamReader(body.contentStream, StandardCharsets.UTF_8).use { gson.fromJson<T>(it, type) }
            }
            if (data == null) {
                IDealService.IDealResult.Failure(NetworkException("missing response content"))
            } else {
                IDealService.IDealResult.Success(data)
            }
        } catch (e: BaseException) {
            IDealService.IDealResult.Failure(e)
        } catch (e: Exception) {
            IDealService.IDealResult.Failure(NetworkException("iDEAL call failed", e))
        }
    }
}
