package app.core

import oneapp.nl.enrollment.identification.common.IdentificationState

/**
 * The OchapiClient of an environment whose TPA client could not be set up (see
 * OchapiClientFactory): it is never logged in, and each step fails with the error given for it.
 */
class FailedOchapiClient(
    private val tpaSubscriptionLockedOrUnavailableError: Exception,
    private val authorizationError: Exception,
    tpaSetupException: TpaSetupException
) : OchapiClient, BeforeLoginTpaClient {

    override val ochapiBackendCommunication: BackendCommunication = object : BackendCommunication {
        override fun createRequestBuilder(urlPath: String, method: HttpMethod): RequestBuilder2 =
            RequestBuilder2(urlPath, method)

        override fun execute(request: Request): Response = throw tpaSubscriptionLockedOrUnavailableError

        override fun enqueue(request: Request, responseCallback: ResponseCallback, progressCallback: ProgressCallback?) {
            responseCallback.onFailure(tpaSubscriptionLockedOrUnavailableError)
        }
    }

    override val isLoggedIn: Boolean
        get() = false

    override fun bootstrap() {
        throw tpaSubscriptionLockedOrUnavailableError
    }

    override fun stepUp() {
        throw authorizationError
    }

    override fun login() {
        throw authorizationError
    }

    override fun logout() {
    }

    override fun backendCommunication(): BackendCommunication = ochapiBackendCommunication

    override fun stepUp(authenticated: Boolean, profiles: List<IdentificationState.Profile>) {
        throw authorizationError
    }

    override fun syncSelectedProfileWithSelectedSubscription() {
        throw tpaSubscriptionLockedOrUnavailableError
    }
}
