/*
 * Builds an OchapiClient from the SDK exposed by a freshly created TpaSdkWrapper, or a
 * FailedOchapiClient when setup throws TpaSetupException. A token-service request executor is made
 * from the SDK's proxying OkHttp client with its interceptors replaced. That executor backs both
 * the access-token endpoint and the scheduled-task client builder. Six request executor
 * interceptors are then appended in a fixed sequence and the client is built. That one client and
 * a shared AccessTokenSessionExchange are handed to OchapiClientImpl.
 */
package app.core

import app.core.BackendExecutor as BackendCommunicationAdapter
import com.google.gson.Gson
import okhttp3.OkHttpClient
import com.brarerix.msf.android.http.proxying.ProxyInterceptor

/**
 * Holds the environment and the factories and providers that create() draws on; each call of
 * create() makes a new TpaSdkWrapper through tpaSdkWrapperFactory.
 */
class OchapiClientFactory(
    private val environment: OchapiEnvironmentType,
    private val tokenServiceBackendCommunicationFactory: (RequestExecutor) -> BackendCommunication,
    private val ochapiProxyCommunicationFactory: OchapiProxyCommunicationFactory,
    private val isNetworkAvailable: () -> Boolean,
    private val tpaOkHttpExecutorFactory: (okHttpClient: OkHttpClient) -> RequestExecutor,
    private val subscriptionSelectionProvider: SubscriptionSelectionProvider,
    private val errorReporter: ErrorReporter,
    private val tpaSdkWrapperFactory: () -> TpaSdkWrapper,
    private val globalMeansMobileSecurityClientProvider: () -> MobileSecurityClient?
) {
    /**
     * Factory that constructs OchapiClient and provides fallback to error state if setup fails.
     */
    fun create(): OchapiClient {
        // Only TpaSetupException is caught here; any other exception thrown during setup
        // propagates out of create().
        return try {
            val tpaSdkWrapper = tpaSdkWrapperFactory()
            val securitySdk = tpaSdkWrapper.securitySDK

            val mobileSecurityClient = securitySdk.mobileSecurityClient
            val profileProvider = securitySdk.httpProxying.profileProvider()

            // Although declared lazy, this is read as soon as it is passed to
            // tokenServiceBackendCommunicationFactory below, so the OkHttp client is built at that
            // point and the same executor is then reused by ScheduledTasks.createBuilder.
            val tokenServiceRequestExecutor by lazy {
                val proxyInterceptor =
                    securitySdk.httpProxying.proxyInterceptor() as ProxyInterceptor
                proxyInterceptor.callback = null
                val clientBuilder = securitySdk.httpProxying.okHttpClient().newBuilder()
                    .apply {
                        // Clearing drops every interceptor inherited from the SDK client, so only
                        // the ones added next remain, running in the order added: error reporting,
                        // response body, proxy, then the optional after-encryption header
                        // interceptor.
                        interceptors().clear()
                        addInterceptor(
                            ErrorReportingInterceptor(tpaSdkWrapper.errorReporter)
                        )
                        addInterceptor(
                            ResponseBodyInterceptor()
                        )
                        addInterceptor(proxyInterceptor)
                        // The header interceptor is added only when the wrapper supplies a
                        // provider; when it is null, the chain ends at the proxy interceptor.
                        tpaSdkWrapper.afterEncryptionRequestHeaderProvider?.let {
                            addInterceptor(
                                AfterEncryptionRequestHeaderInterceptor(it)
                            )
                        }
                    }
                // The wrapper's client settings are applied after the interceptors are set, and
                // the built client is then turned into a RequestExecutor.
                tpaOkHttpExecutorFactory(
                    TpaSdkWrapper.applyClientSettings(clientBuilder, tpaSdkWrapper.clientSettings).build()
                )
            }

            val tokenResource = tokenServiceBackendCommunicationFactory(tokenServiceRequestExecutor)
            val backendCommunication = BackendCommunicationAdapter(tokenResource)
            val tokenService = AccessTokenEndpoint(
                backendCommunication,
                AccessTokenProfileParser(Gson()),
            )
            // One AccessTokenSessionExchange instance is shared by the subscription and lock
            // interceptors and by OchapiClientImpl; it is first created when
            // SubscriptionInterceptor is constructed.
            val localTokenService by lazy {
                AccessTokenSessionExchange(
                    tokenService,
                    mobileSecurityClient,
                    profileProvider,
                    subscriptionSelectionProvider,
                    errorReporter
                )
            }
            val tpaClientBuilder = ScheduledTasks.createBuilder(
                securitySdk,
                errorReporter,
                tokenServiceRequestExecutor,
                EnvironmentSettings(environment)
            )

            val errorReportingInterceptor = ErrorReportingRequestExecutorInterceptor(
                errorReporter,
                profileProvider
            )
            // Each interceptor goes through checkOrder with Order.DEFAULT before it is appended,
            // so the list ends as error reporting, API gateway, exception mapping, network
            // availability, subscription, lock.
            tpaClientBuilder.checkOrder(errorReportingInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(errorReportingInterceptor)

            val apiGatewayInterceptor = ApiGatewayRequestExecutor()
            tpaClientBuilder.checkOrder(apiGatewayInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(apiGatewayInterceptor)

            val exceptionMappingInterceptor =
                ExceptionMappingRequestExecutorInterceptor(ResponseBodyErrorParser.create(Gson(), errorReporter))
            tpaClientBuilder.checkOrder(exceptionMappingInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(exceptionMappingInterceptor)

            val networkAvailabilityInterceptor = NetworkAvailabilityRequestExecutorInterceptor(isNetworkAvailable)
            tpaClientBuilder.checkOrder(networkAvailabilityInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(networkAvailabilityInterceptor)

            val subscriptionInterceptor =
                SubscriptionInterceptor(localTokenService, subscriptionSelectionProvider)
            tpaClientBuilder.checkOrder(subscriptionInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(subscriptionInterceptor)

            val lockInterceptor = LockInterceptor(mobileSecurityClient, localTokenService)
            tpaClientBuilder.checkOrder(lockInterceptor, TpaClientBuilder.Order.DEFAULT)
            tpaClientBuilder.interceptors.add(lockInterceptor)

            // The built client is shared: its config feeds the authorization means, its security
            // context feeds enrollment, and it is also given to ProxyCommunicationFactory.
            val tpaClient = tpaClientBuilder.build()

            OchapiClientImpl(
                simpleTpaClient = tpaClient,
                globalMeansSecurityClientProvider = globalMeansMobileSecurityClientProvider,
                accessTokenSessionExchange = localTokenService,
                errorReporter = errorReporter,
                ochapiProxyCommunicationProvider = ProxyCommunicationFactory(
                    ochapiProxyCommunicationFactory,
                    tpaClient
                ),
                tpaOkAuthorizationMeans =  TpaOkAuthorizationMeans(
                    tpaClient.config
                ),
                srpEnrollment = EnrollmentServiceImpl(
                    tpaClient.securityContext.mobileSecurityClient
                )
            )
        } catch (e: TpaSetupException) {
            // The exception is reported, then wrapped in two SyncExceptions naming the
            // environment, so both error fields carry it as their cause while the raw exception is
            // kept as well.
            errorReporter.report(e)
            FailedOchapiClient(
                tpaSubscriptionLockedOrUnavailableError = SyncException("TPA set-up failed for $environment", e),
                authorizationError = SyncException("TPA set-up failed for $environment", e),
                tpaSetupException = e
            )
        }
    }
}
