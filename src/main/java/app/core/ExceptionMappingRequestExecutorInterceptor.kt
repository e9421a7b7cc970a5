package app.core

/**
 * Step of the OCHAPI TPA client (OchapiClientFactory): an answer that was not successful fails
 * the request with the ApiException its body describes (ResponseBodyErrorParser).
 */
class ExceptionMappingRequestExecutorInterceptor(
    private val errorParser: ResponseBodyErrorParser
) : RequestExecutorInterceptor {

    override fun intercept(chain: RequestExecutorInterceptor.Chain, request: Request): Response {
        val response = chain.execute(request)
        if (!response.successful) {
            throw errorParser.parse(response)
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
                if (response.successful) {
                    responseCallback.onSuccess(response)
                } else {
                    responseCallback.onFailure(errorParser.parse(response))
                }
            }

            override fun onFailure(caught: Exception) {
                responseCallback.onFailure(caught)
            }
        }, progressCallback)
    }
}
