package app.core

/**
 * Step of the OCHAPI TPA client (OchapiClientFactory): before a request goes out, the access
 * tokens of the user's subscriptions are brought up to date (AccessTokenSessionExchange.sync), so
 * the proxy sends a valid token for the selected subscription.
 */
class SubscriptionInterceptor(
    private val accessTokenSessionExchange: AccessTokenSessionExchange,
    private val subscriptionSelectionProvider: SubscriptionSelectionProvider
) : RequestExecutorInterceptor {

    override fun intercept(chain: RequestExecutorInterceptor.Chain, request: Request): Response {
        accessTokenSessionExchange.sync()
        return chain.execute(request)
    }

    override fun intercept(
        chain: RequestExecutorInterceptor.Chain,
        request: Request,
        responseCallback: ResponseCallback,
        progressCallback: ProgressCallback?
    ) {
        try {
            accessTokenSessionExchange.sync()
        } catch (e: Exception) {
            responseCallback.onFailure(e)
            return
        }
        chain.executeAsync(request, responseCallback, progressCallback)
    }
}
