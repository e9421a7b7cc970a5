package app.core

import com.google.gson.Gson

/**
 * Registers this app installation's push token with the bank's backend (SendTokenAction, from
 * PushTokenService.sendTokenToServer) and removes the registration again (DeleteInstanceAction).
 * Kotlin so the Java actions need not declare the backend's checked exceptions.
 */
class PushTokenApi(private val backend: BackendCommunication) {

    fun sendTokenToServer(token: String) {
        val builder = backend.createRequestBuilder(PUSH_TOKEN_PATH, HttpMethod.PUT)
        builder.body = RequestBodyFactory.create(Gson().toJson(mapOf("token" to token)), JSON, null, 4)
        val response = backend.execute(builder.build())
        if (!response.successful) throw BackendException(response.statusCode.toString())
    }

    fun deleteInstance() {
        val response = backend.execute(backend.createRequestBuilder(PUSH_TOKEN_PATH, HttpMethod.DELETE).build())
        if (!response.successful) throw BackendException(response.statusCode.toString())
    }

    private companion object {
        const val PUSH_TOKEN_PATH = "/push/token"
        const val JSON = "application/json;charset=UTF-8"
    }
}
