/*
 * Sends agreement preferences to the backend with HTTP PUT, either many at once as a JSON array or
 * one as a single JSON object. Both public methods switch to the IO dispatcher, serialize with a
 * Gson that writes only @Expose-annotated fields, and build a request for the endpoint given at
 * construction. They send it through executeRequest, so that request failures always surface as
 * ApiException. A non-successful response and any JSONException are also rethrown as ApiException.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class AgreementPreferencesServiceImpl : AgreementPreferencesService {
    /**
     * Used to create request builders and to execute requests.
     */
    private val backendCommunication: BackendCommunication

    /**
     * Backend-server API endpoint.
     */
    private val endpoint: String

    /**
     * Creates the service.
     *
     * @param endpoint              the backend-server API endpoint.
     * @param backendCommunication the desired [BackendCommunication] for backend-communication.
     */
    constructor(backendCommunication: BackendCommunication, endpoint: String) {
        this.backendCommunication = backendCommunication
        this.endpoint = endpoint
    }

    /**
     * Sends a request to the backend server.
     *
     * @param request the request to be sent.
     * @return the server's response.
     * @throws ApiException if something went wrong.
     */
    @Throws(ApiException::class)
    private fun executeRequest(request: RequestBuilder2): Response {
        // An ApiException passes through unchanged so it is not wrapped twice. Any other failure
        // from building or executing the request becomes the cause of a new ApiException.
        return try {
            backendCommunication.execute(request.build())
        } catch (ex: ApiException) {
            throw ex
        } catch (ex: Exception) {
            // Wrap in ApiException
            throw ApiException(ex)
        }
    }

    @Throws(ApiException::class)
    override suspend fun storeAgreementPreferences(agreementPreferences: List<AgreementPreference>) {
        withContext(Dispatchers.IO) {
            try {
                // The copy is shallow, so clearing displayAlias below also changes the caller's
                // AgreementPreference objects.
                val agreementPreferencesToStore = ArrayList(agreementPreferences)
                val jsonArray = JSONArray()
                val length = agreementPreferencesToStore.size
                for (i in 0 until length) {
                    val agreementPreference = agreementPreferencesToStore[i]
                    if (!agreementPreference.isEditable) {
                        // Non-editable preferences are sent without a display alias.
                        agreementPreference.displayAlias = null
                    }
                    // The Gson instance is rebuilt for every element.
                    // excludeFieldsWithoutExposeAnnotation leaves fields without @Expose out of
                    // the output.
                    val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val agreementPreferenceJson = gson.toJson(agreementPreference)
                    // Re-parsing the Gson string into a JSONObject makes the array hold a nested
                    // object rather than an escaped string.
                    val agreementPrefJsonObject = JSONObject(agreementPreferenceJson)
                    // Using index i keeps the array order equal to the input list order. An empty
                    // list sends "[]".
                    jsonArray.put(i, agreementPrefJsonObject)
                }
                val request = backendCommunication.createRequestBuilder(endpoint, HttpMethod.PUT)
                val json = jsonArray.toString()
                // Looking the charset up by name yields the same UTF-8 charset as
                // StandardCharsets.UTF_8.
                val charset: Charset = Charset.forName(StandardCharsets.UTF_8.name())
                val body =
                    JsonRequestBodies.jsonRequestBody(json, "application/json;charset=UTF-8", charset)
                request.body = body
                val response = executeRequest(request)
                if (!response.successful) {
                    // The status code decides which ApiException subtype is produced, and that
                    // exception is then wrapped once more as the cause.
                    val ex: ApiException = HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode)
                    throw ApiException(ex)
                }
            } catch (jex: JSONException) {
                // Something went wrong with the conversion to JSON.
                throw ApiException(jex)
            }
        }
    }

    @Throws(ApiException::class)
    override suspend fun storeAgreementPreference(agreementPreference: AgreementPreference) {
        // Unlike the list variant, this method never clears displayAlias, even for non-editable
        // preferences.
        withContext(Dispatchers.IO) {
            try {
                val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val jsonStr = gson.toJson(agreementPreference)

                // parsing fails with a JSONException on invalid JSON
                JSONObject(jsonStr)

                //create request
                val request = backendCommunication.createRequestBuilder(endpoint, HttpMethod.PUT)
                //add parameters to request
                val charset: Charset = Charset.forName(StandardCharsets.UTF_8.name())
                val body = JsonRequestBodies.jsonRequestBody(
                    jsonStr,
                    "application/json;charset=UTF-8",
                    charset
                )
                request.body = body

                //execute request
                val response = executeRequest(request)
                // Error handling matches storeAgreementPreferences: the mapped status-code
                // exception is wrapped in a new ApiException.
                if (!response.successful) {
                    val ex: ApiException = HttpStatusExceptions.mapHttpStatusCodeToException(response.statusCode)
                    throw ApiException(ex)
                }
            } catch (jex: JSONException) {
                throw ApiException(jex)
            }
        }
    }
}
