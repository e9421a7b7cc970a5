package app.core

/**
 * Makes the OCHAPI backend communication of OchapiClientImpl: the proxy communication of the
 * newest proxy protocol version (ProxyCommunicationForVersionFactory), sending through the TPA
 * client.
 */
class ProxyCommunicationFactory(
    private val ochapiProxyCommunicationFactory: OchapiProxyCommunicationFactory,
    private val tpaClient: SimpleTpaClient
) : () -> BackendCommunication {

    override fun invoke(): BackendCommunication {
        val tpaCommunication = tpaClient.backendCommunication
        val tpaExecutor = object : RequestExecutor {
            override fun execute(request: Request): Response = tpaCommunication.execute(request)

            override fun executeAsync(request: Request, responseCallback: ResponseCallback, progressCallback: ProgressCallback?) {
                tpaCommunication.enqueue(request, responseCallback, progressCallback)
            }
        }
        return ochapiProxyCommunicationFactory.create(ProtocolVersion.values().last(), tpaExecutor)
    }
}
