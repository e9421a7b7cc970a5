/*
 * Wraps a simple TPA client to track OCHAPI login state and to enroll the device with the TPA
 * through SRP. Bootstrap, step-up, logout and login run under one shared lock. Step-up needs a
 * bootstrapped client, upgrades the access token and sets a flag that isLoggedIn combines with the
 * bootstrap state, and login syncs the token session only when both hold. Enrollment resets the
 * security clients, runs identification, registration and activation inside a retry block, and
 * wipes the caller's pin in a finally block.
 */
package app.core

import java.io.IOException
import kotlinx.coroutines.runBlocking
import oneapp.nl.enrollment.identification.common.IdentificationState

class OchapiClientImpl(
    private val simpleTpaClient: SimpleTpaClient,
    private val globalMeansSecurityClientProvider: () -> MobileSecurityClient?,
    private val accessTokenSessionExchange: AccessTokenSessionExchange,
    private val errorReporter: ErrorReporter,
    private val ochapiProxyCommunicationProvider: () -> BackendCommunication,
    private val tpaOkAuthorizationMeans: AuthorizationMeans,
    private val srpEnrollment: EnrollmentServiceImpl
) : TpaClient, OchapiClient, BeforeLoginTpaClient {

    /**
     * Guards loggedIn and serializes calls into simpleTpaClient; JVM monitors are reentrant, so
     * the nested locking further down cannot deadlock.
     */
    private val lock = Any()
    /**
     * Only a successful stepUp sets this, and logout clears it.
     */
    private var loggedIn = false

    /**
     * Built once at construction, whereas ochapiBackendCommunication creates a new wrapper from
     * the provider on every read.
     */
    override val tpaBackendCommunication: BackendCommunication =
        OchapiBackendCommunication(this, simpleTpaClient.backendCommunication)

    // Upgrades the access token; unexpected (non-IO) failures are reported before being rethrown
    private fun reportIfNeeded() {

        try {
            accessTokenSessionExchange.upgrade()
        } catch (any: Exception) {
            if (any !is IOException) {
               errorReporter.report(SyncErrorReport(any))
            }
            // The original exception is rethrown unchanged, so callers see IOExceptions as well,
            // just without a report.
            throw any
        }
    }

    override val ochapiBackendCommunication: BackendCommunication
        get() = OchapiBackendCommunication(this, ochapiProxyCommunicationProvider())

    override val mobileSecurityClient: MobileSecurityClient
        get() = simpleTpaClient.securityContext.mobileSecurityClient

    override fun bootstrap() {
        synchronized(lock) {
            simpleTpaClient.bootstrap()
        }
    }

    override fun stepUp() {
        synchronized(lock) {
            errorReporter.log("OCHAPI Step up")
            try {
                // Without a bootstrap, a SyncException is thrown and loggedIn keeps its previous
                // value.
                if (simpleTpaClient.bootstrapped) {
                    reportIfNeeded()
                    // Set only after upgrade returns, so a failed upgrade never marks the session
                    // as logged in.
                    loggedIn = true
                } else {
                    throw SyncException("Bootstrap had failed or was not performed")
                }
            } catch (encodingException: EncodingException) {
                // Only EncodingException is translated here; other failures from upgrade propagate
                // as they are.
                throw OchapiErrorMapper.map(encodingException)
            }
        }
    }

    /**
     * Resets the authentication state to logged out
     */
    override fun logout() {
        synchronized(lock) {
            try {
                errorReporter.log("Ochapi logout")

                simpleTpaClient.logout()
            } finally {
                // Runs in finally so the flag is cleared even when the client logout throws.
                loggedIn = false
            }
        }
    }

    override fun login() {
        // Logged before the lock is taken, so the log line can appear while another locked call is
        // still running.
        errorReporter.log("Ochapi sync")

        synchronized(lock) {
            // Uses both the flag and the bootstrapped state, so a lost bootstrap blocks the sync
            // even after a step-up.
            if (isLoggedIn) {
                accessTokenSessionExchange.sync()
            } else {
                throw SyncException("No OCHAPI available because user is not logged in")
            }
        }
    }

    override fun syncSelectedProfileWithSelectedSubscription() {
        synchronized(lock) {
            // This inner lock on the same monitor adds nothing, because the outer block already
            // holds it.
            synchronized(lock) {
                simpleTpaClient.bootstrap()
            }
            // stepUp re-enters the lock, which keeps bootstrap and step-up together, with no other
            // locked call in between.
            stepUp()
        }
    }

    override val isLoggedIn: Boolean
        get() = loggedIn && simpleTpaClient.bootstrapped

    override fun backendCommunication(): BackendCommunication = tpaBackendCommunication

    /** After an identification has stepped the session up, fetches the access tokens of its profiles. */
    override fun stepUp(authenticated: Boolean, profiles: List<IdentificationState.Profile>) {
        errorReporter.log("OCHAPI Step up after identification: ${profiles.size} profiles")
        // The profile list is used only for the log line, and an unauthenticated result does
        // nothing.
        if (authenticated) {
            stepUp()
        }
    }

    override fun enrollToTPA(pin: AsciiBuffer) {
        try {
            // force re-enroll
            globalMeansSecurityClientProvider()?.reset()
            // The TPA client's enrollment state is reset to NEW before any attempt.
            simpleTpaClient.securityContext.mobileSecurityClient.updateEnrollmentState(EnrollmentState.NEW)
            runBlocking {
                // The block holds all three steps, so a retried attempt starts again from the user
                // lookup.
                retry(3, 100L, 1000L, 2.0) {
                    /**
                     * (1) retrieve user_id
                     */
                    val user = srpEnrollment.mobileSecurityClient.getUser()
                    // Either a null user or an empty userId aborts the attempt.
                    if (user == null || user.userId.isEmpty()) {
                        throw StatusException("User was not identified")
                    }

                    srpEnrollment.mobileSecurityClient.updateEnrollmentState(EnrollmentState.IDENTIFIED)

                    /**
                     * (2) register with a copy of the pin to obtain the registration code
                     */
                    val srpRegistrationCode = srpEnrollment.register(
                        EnrollmentRequest(createEnrollmentBasketDescription(), AsciiBuffer(pin))
                    )

                    /**
                     * (3) activate the registration code with the TPA
                     */
                    srpEnrollment.activate(
                        srpRegistrationCode,
                        TpaAuthorizationRequest(tpaOkAuthorizationMeans)
                    )
                }
            }
        } catch (e: EncodingException) {
            // Both encoding and API failures reach the caller as PinEntryException, and any other
            // exception propagates unchanged.
            throw PinEntryException(e)
        } catch (e: ApiException) {
            throw PinEntryException(e)
        } finally {
            // The caller's pin buffer is overwritten with '.' and emptied, whether enrollment
            // succeeds or fails.
            pin.bytes.fill('.'.code.toByte())
            pin.length = 0
        }
    }

    companion object {
        /**
         * Creates a new description on each call, so every registration attempt gets its own
         * instance.
         */
        private fun createEnrollmentBasketDescription() = BasketDescription.create(
                "",
                "",
                "",
                "",
                "nl"
        )
    }
}
