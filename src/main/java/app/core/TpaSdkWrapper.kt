/*
 * Lazily builds a security SDK from the environment's base URL, client id and bootstrap key plus
 * the configured pins, then derives an OkHttpClient from the SDK's own client. The SDK is first
 * created when securitySDK is read, which createTpaOkHttpClient does. If creation throws while
 * local storage support is requested and best effort is on, the failure is reported and creation
 * is retried once without local storage. Header providers add headers before the SDK's proxy
 * interceptor and, optionally, after it. The logging interceptor goes on as a network interceptor,
 * which applyClientSettings can also apply to another builder.
 */
package app.core

import android.content.Context
import com.brarerix.msf.android.TPASecuritySDK
import com.brarerix.msf.android.http.proxying.ProxyInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class TpaSdkWrapper(
    private val context: Context,
    private val environment: OchapiEnvironmentType,
    beforeEncryptionRequestHeaderProvider: RequestHeaderProvider,
    afterEncryptionRequestHeaderProvider: RequestHeaderProvider?,
    pins: List<String>,
    errorReporter: ErrorReporter,
    private val tpaLoggingNetworkInterceptor: Interceptor? = null,
    private val withSupportForLocalStorage: Boolean,
    private val bestEffortForLocalStorage: Boolean
) {
    /**
     * Because of lazy, any SdkInitException surfaces on first access rather than in the
     * constructor.
     */
    internal val securitySDK by lazy { createTpaSecuritySdk(withSupportForLocalStorage, bestEffortForLocalStorage) }

    private val beforeEncryptionRequestHeaderProvider = beforeEncryptionRequestHeaderProvider
    internal val afterEncryptionRequestHeaderProvider = afterEncryptionRequestHeaderProvider
    internal val errorReporter = errorReporter
    private val pins = pins

    private fun createTpaSecuritySdk(withSupportForLocalStorage: Boolean, bestEffortForLocalStorage: Boolean): TPASecuritySDK {
        try {
            val tpaSecurityConfig = environment.run {
                val bootstrapKey = BootstrapKeys.toBootstrapKey(keyEnvironment)
                // The last argument is the negation of withSupportForLocalStorage, so it is true
                // when local storage support is off.
                TpaSecurityConfig(
                    baseUrl(),
                    this@TpaSdkWrapper.pins,
                    clientId,
                    bootstrapKey,
                    false == withSupportForLocalStorage
                )
            }
            return TPASecuritySDK.create(context.applicationContext, tpaSecurityConfig).apply {
                // A non-null initError is only reported; the SDK is still returned.
                initError?.let {
                    errorReporter.report(SdkInitException(it))
                }
            }
        } catch (t: Throwable) {
            val exception = SdkInitException(t)
            // On best effort, report the failure and retry once without local storage support
            if (bestEffortForLocalStorage && withSupportForLocalStorage) {
                errorReporter.report(exception)
                // Recursion ends: with both flags false, a second failure skips this branch and is
                // thrown. For example, (true, true) fails, gets reported, then (false, false)
                // either succeeds or throws.
                return createTpaSecuritySdk(false, false)
            }
            throw exception
        }
    }

    internal fun createTpaOkHttpClient(): OkHttpClient {
        val proxyInterceptor = securitySDK.httpProxying.proxyInterceptor()
        return securitySDK.httpProxying.okHttpClient().newBuilder().apply {
            // Clearing leaves exactly before-headers, proxy, then optional after-headers as
            // application interceptors; network interceptors are kept.
            interceptors().clear()
            addInterceptor(BeforeEncryptionRequestHeaderInterceptor(beforeEncryptionRequestHeaderProvider))
            addInterceptor(proxyInterceptor)
            val afterProvider = afterEncryptionRequestHeaderProvider
            // The SDK's interceptor has to be its encrypting proxy interceptor
            proxyInterceptor as ProxyInterceptor
            if (afterProvider != null) {
                addInterceptor(AfterEncryptionRequestHeaderInterceptor(afterProvider))
            }
            addNetworkInterceptorIfExists(tpaLoggingNetworkInterceptor)
        }.build()
    }

    private fun OkHttpClient.Builder.addNetworkInterceptorIfExists(interceptor: Interceptor?) = apply {
        if (interceptor != null) {
            addNetworkInterceptor(interceptor)
        }
    }

    /**
     * The settings the TPA client is built with, shared with the token-service client that
     * OchapiClientFactory builds on the SDK's client: its logging network interceptor.
     */
    internal val clientSettings: Interceptor?
        get() = tpaLoggingNetworkInterceptor

    companion object {
        /** Applies the TPA client's settings (see clientSettings) to builder. */
        internal fun applyClientSettings(builder: OkHttpClient.Builder, clientSettings: Interceptor?): OkHttpClient.Builder =
            builder.apply {
                // With a null interceptor the builder comes back unchanged.
                if (clientSettings != null) {
                    addNetworkInterceptor(clientSettings)
                }
            }
    }
}
