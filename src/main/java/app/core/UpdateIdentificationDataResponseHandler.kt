/*
 * Maps a BackendStatus from the update call into an IdentificationUpdateDataResult. A success body
 * is read as text and parsed with Gson into a ConfigurationPayload. A backend error becomes a
 * parsed server error where possible, and a generic or network error otherwise. A cancellation
 * keeps its own error type.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException

internal class UpdateIdentificationDataResponseHandler(
    private val gson: Gson,
) : ResponseHandler2<IdentificationUpdateDataResult> {
    override fun handleResponse(backendStatus: BackendStatus): IdentificationUpdateDataResult = when (backendStatus) {
        is BackendStatus.BackendSuccess -> {
            try {
                // With no body, let yields null, so checkNotNull below throws
                // IllegalStateException, which none of these catch blocks handle.
                val baseBackendConfigEntity = backendStatus.response.body?.let { responseBody ->
                    ResponseBodies.openReader(responseBody).use { reader ->
                        gson.fromJson<ConfigurationPayload>(
                            reader.readText(),
                            ConfigurationPayload::class.java
                        )
                    }
                }
                IdentificationUpdateDataResult.UpdateSuccess(checkNotNull(baseBackendConfigEntity))
            } catch (ignored: JsonParseException) {
                // Malformed JSON, read failures and BackendException2 all collapse into the same
                // GENERIC error, so callers cannot tell them apart.
                IdentificationUpdateDataResult.UpdateGenericError(
                    ErrorType2.GENERIC
                )
            } catch (ignored: IOException) {
                IdentificationUpdateDataResult.UpdateGenericError(
                    ErrorType2.GENERIC
                )
            } catch (ignored: BackendException2) {
                IdentificationUpdateDataResult.UpdateGenericError(
                    ErrorType2.GENERIC
                )
            }
        }

        is BackendStatus.BackendError -> {
            try {
                if (backendStatus.errorType == ErrorType2.BACKEND_ERROR) {
                    // The cast requires the cause to be an ApiException; any other cause throws
                    // ClassCastException, which the catch below does not cover.
                    val baseException = backendStatus.exception.cause as ApiException
                    val baseServerError = BackendStatusKt.parseServerError(gson, baseException.responseBody)
                    // An error body that parseServerError cannot turn into a server error yields
                    // null and is reported as GENERIC.
                    if (baseServerError == null) {
                        IdentificationUpdateDataResult.UpdateGenericError(ErrorType2.GENERIC)
                    } else {
                        IdentificationUpdateDataResult.UpdateBackendError(baseServerError)
                    }
                } else {
                    // Every error type other than BACKEND_ERROR is reported as NETWORK_ERROR,
                    // whatever its actual value.
                    IdentificationUpdateDataResult.UpdateNetworkError(ErrorType2.NETWORK_ERROR)
                }
            } catch (ignored: BackendException2) {
                IdentificationUpdateDataResult.UpdateGenericError(ErrorType2.GENERIC)
            }
        }

        is BackendStatus.BackendCancelled -> {
            IdentificationUpdateDataResult.UpdateGenericError(backendStatus.errorType)
        }
    }

}
