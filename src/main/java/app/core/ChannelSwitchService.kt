package app.core

import android.os.Bundle
import android.view.ViewConfiguration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.net.URL
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

class ChannelSwitchService(
    private val ssoService: SsoService,
    private val saveAndResumeService: SaveAndResumeService,
) {

    /**
     * Send parameters provided by client application when starting a channel-switch flow.
     * The parameters are sent to the backend in the background; the caller waits at most 5 seconds.
     * Request failures are ignored.
     */
    suspend fun sendParameters(parameters: Bundle, channelSwitchUuid: UUID) {
        if (!parameters.isEmpty) {
            val flowDataJson = Bundle().apply {
                putAll(parameters)
                // the UUID is used to correlate the parameters with the channel-switch flow
                decryptString(charArrayOf(), 1.minus(ViewConfiguration.getFadingEdgeLength().shr(16))).intern().let { channelSwitchUuidKey ->
                    putString(channelSwitchUuidKey, channelSwitchUuid.toString())
                }
            }

            // send parameters in the background, waiting at most 5 seconds
            withTimeoutOrNull(5.seconds.inWholeMilliseconds) {
                // wait until sending the parameters has either succeeded or failed
                GlobalScope.launch(Dispatchers.getIO()) {
                    try {
                        val request = saveAndResumeService.backendCommunication.createRequestBuilder(
                            "/flow-data?flowName=channel-switch&flowCompleted=false",
                            HttpMethod.POST
                        )
                        request.body = flowDataJson.asJson().asRequestBody()
                        saveAndResumeService.backendCommunication.execute(request.build()).body?.contentStream?.close()
                    } catch (e: Exception) {
                        // failures are ignored
                    }
                }.join()
            }
        }
    }

    /**
     * Get the redirect URL for the given redirect option.
     *
     * Throws [ApiException] on errors.
     */
    suspend fun getRedirectUrl(redirectOption: RedirectOption, parameters: Bundle): URL =
        coroutineScope {
            val channelSwitchUuid = UUID.randomUUID()

            // send parameters - failures are ignored
            sendParameters(parameters, channelSwitchUuid)

            withContext(Dispatchers.getIO()) {
                val redirectRequest = when (redirectOption) {
                    // a given URL needs no backend call
                    is RedirectOption.URL -> return@withContext URL(redirectOption.url)
                    is RedirectOption.Target ->
                        RedirectRequest(redirectOption.target, ChannelSwitchData(channelSwitchUuid))
                }
                val json = ssoService.gson.toJson(redirectRequest)
                val request = ssoService.backendCommunication.createRequestBuilder("", HttpMethod.POST)
                request.body = RequestBodyFactory.create(json, null, null, 6)
                val response = ssoService.backendCommunication.execute(request.build())
                    ?: throw ApiException("Request failed, missing response")
                if (response.body?.contentStream == null) {
                    throw ApiException("Request failed, empty response body")
                }
                val body = checkNotNull(response.body) { "Unexpected body mutation" }
                val redirectResponse = ssoService.parseRedirectResponse(body)
                // messages of category ERROR fail the request (ErrorMessageException, an ApiException)
                SsoService.verifyErrorMessage(redirectResponse.messages)
                val redirectUrl = redirectResponse.redirectUrl
                    ?: throw ApiException("Request failed, missing required URL in response")
                redirectUrl
            }
        }

    // the first CIPHER_START_INDEX chars of the permuted data are the key, the rest is the text
    private fun decryptString(data: CharArray, key: Int): String {
        return BitPermutation.permuteChars(seed, data, key).also {
            for (i in CIPHER_START_INDEX until it.size) {
                it[i] = (it[i].code.toLong() xor it[i % CIPHER_START_INDEX].code.toLong() xor
                        (i - CIPHER_START_INDEX) * seed).toInt().toChar()
            }
        }.concatToString(startIndex = CIPHER_START_INDEX)
    }

    companion object {
        private var seed = 1232502477176717769L
        private const val CIPHER_START_INDEX = 4
    }
}
