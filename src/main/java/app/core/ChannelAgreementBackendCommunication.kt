/*
 * Wraps another BackendCommunication so every request builder it creates carries a fixed channel
 * agreement, while execute and enqueue pass straight through to the wrapped instance.
 */
package app.core

import app.core.HttpMethod as Method
import app.core.ProgressCallback
import app.core.ResponseCallback

class ChannelAgreementBackendCommunication(
        private val channelAgreement: ActionRequest,
        private val backendCommunication: BackendCommunication) : BackendCommunication {

    override fun createRequestBuilder(urlPath: String, method: Method): RequestBuilder2 {
        // The cast requires the wrapped instance to return a BackendRequestBuilder; any other
        // builder type throws ClassCastException.
        val builder = backendCommunication.createRequestBuilder(urlPath, method) as BackendRequestBuilder
        builder.channelAgreement = channelAgreement
        return builder
    }

    override fun execute(request: Request): Response {
        return backendCommunication.execute(request)
    }

    override fun enqueue(request: Request, responseCallback: ResponseCallback, progressCallback: ProgressCallback?) {
        backendCommunication.enqueue(request, responseCallback, progressCallback)
    }
}
