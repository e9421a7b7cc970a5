package app.core

/**
 * Last step of the OCHAPI TPA client (OchapiClientFactory): an answer that the user's TPA
 * subscription is locked (423) ends the device's enrolment and forgets the access tokens, and
 * fails the request with a SyncException.
 */
class LockInterceptor(
    private val mobileSecurityClient: MobileSecurityClient,
    private val accessTokenSessionExchange: AccessTokenSessionExchange
) : RequestExecutorInterceptor {

    override fun intercept(chain: RequestExecutorInterceptor.Chain, request: Request): Response {
        val response = chain.execute(request)
        if (response.statusCode == HTTP_LOCKED) {
            throw lock()
        }
        return response
    }

    override fun intercept(
        chain: RequestExecutorInterceptor.Chain,
        request: Request,
        responseCallback: ResponseCallback,
        progressCallback: ProgressCallback?
    ) {
        chain.executeAsync(request, object : ResponseCallback {
            override fun onSuccess(response: Response) {
                if (response.statusCode == HTTP_LOCKED) {
                    responseCallback.onFailure(lock())
                } else {
                    responseCallback.onSuccess(response)
                }
            }

            override fun onFailure(caught: Exception) {
                responseCallback.onFailure(caught)
            }
        }, progressCallback)
    }

    private fun lock(): SyncException {
        mobileSecurityClient.reset()
        accessTokenSessionExchange.clear()
        return SyncException("TPA subscription locked")
    }

    private companion object {
        const val HTTP_LOCKED = 423
    }
}
