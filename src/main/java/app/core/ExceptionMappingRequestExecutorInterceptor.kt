package app.core

/**
 * Step of the OCHAPI TPA client (OchapiClientFactory). Answers that were not successful pass on
 * unchanged: the callers' response handlers read their status and error body (e.g.
 * ValidateTanResponseHandler, PersonalDetailsService).
 */
class ExceptionMappingRequestExecutorInterceptor(
    private val errorParser: ResponseBodyErrorParser
) : RequestExecutorInterceptor {

    override fun intercept(chain: RequestExecutorInterceptor.Chain, request: Request): Response {
        return chain.execute(request)
    }

    override fun intercept(
        chain: RequestExecutorInterceptor.Chain,
        request: Request,
        responseCallback: ResponseCallback,
        progressCallback: ProgressCallback?
    ) {
        chain.executeAsync(request, responseCallback, progressCallback)
    }
}
