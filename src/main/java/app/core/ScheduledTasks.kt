package app.core

import com.brarerix.msf.android.TPASecuritySDK

/**
 * The TPA client (TpaClient) of an OCHAPI component: its backend communication, the mobile
 * security client of its TPA SDK, and the TPA enrolment with a PIN. OchapiClientImpl is one.
 */
interface ScheduledTasks {
    val tpaBackendCommunication: BackendCommunication

    val mobileSecurityClient: MobileSecurityClient

    fun enrollToTPA(pin: AsciiBuffer)

    companion object {
        /** A builder for a TPA client on the given SDK, sending through requestExecutor. */
        fun createBuilder(
            tpaSecuritySDK: TPASecuritySDK,
            errorReporter: ErrorReporter,
            requestExecutor: RequestExecutor,
            requestBuilder: (String, HttpMethod) -> RequestBuilder2
        ): TpaClientBuilder =
            TpaClientBuilderKt.newTpaClient(this, tpaSecuritySDK, errorReporter, requestExecutor, requestBuilder)
    }
}

/** OchapiClientImpl names the TPA client TpaClient. */
typealias TpaClient = ScheduledTasks
