package app.core

/**
 * OchapiClientFactory and TpaSdkWrapper name the OCHAPI environment OchapiEnvironmentType; the
 * callers in Java name it RequestKey.
 */
typealias OchapiEnvironmentType = RequestKey

/**
 * OchapiClientFactory names the proxy communication factory it is given
 * OchapiProxyCommunicationFactory; the component passes it as ProxyCommunicationForVersionFactory.
 */
typealias OchapiProxyCommunicationFactory = ProxyCommunicationForVersionFactory
