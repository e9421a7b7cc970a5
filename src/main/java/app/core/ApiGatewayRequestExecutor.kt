package app.core

/**
 * Step of the OCHAPI TPA client (OchapiClientFactory) for the API gateway in front of the
 * services: an answer of the gateway itself that the service could not be reached (502, 503,
 * 504) fails the request with an ApiFailure, like a request that could not be sent.
 */
class ApiGatewayRequestExecutor : RequestExecutorInterceptor {

    override fun intercept(chain: RequestExecutorInterceptor.Chain, request: Request): Response {
        val response = chain.execute(request)
        if (isGatewayFailure(response)) {
            throw ApiFailure()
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
                if (isGatewayFailure(response)) {
                    responseCallback.onFailure(ApiFailure())
                } else {
                    responseCallback.onSuccess(response)
                }
            }

            override fun onFailure(caught: Exception) {
                responseCallback.onFailure(caught)
            }
        }, progressCallback)
    }

    private fun isGatewayFailure(response: Response) = response.statusCode in 502..504
}
