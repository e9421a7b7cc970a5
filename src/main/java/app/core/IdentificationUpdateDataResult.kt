package app.core

/**
 * Outcome of sending changed user data to the identification orchestrator backend
 * (UpdateIdentificationDataResponseHandler): the configuration the backend answers with, or the
 * kind of error (a server error body when the backend sent one).
 */
sealed class IdentificationUpdateDataResult {
    class UpdateSuccess(@JvmField val configuration: ConfigurationPayload) : IdentificationUpdateDataResult()

    class UpdateBackendError(@JvmField val error: ErrorBody2) : IdentificationUpdateDataResult()

    class UpdateNetworkError(@JvmField val errorType: ErrorType2) : IdentificationUpdateDataResult()

    class UpdateGenericError(@JvmField val errorType: ErrorType2) : IdentificationUpdateDataResult()
}
