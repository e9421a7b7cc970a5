/*
 * Presents an enrollment screen and runs its coroutines through CoroutinePresenter on a background
 * dispatcher, which is Dispatchers.Default unless the private constructor is given another. start
 * does nothing, and navigateToFinalizeScreen launches a coroutine that tells the view to move to
 * the finalize screen. The private helpers read one-shot values from a SavedStateHandle and
 * convert step-up profiles into IdentificationState.Profile values before passing them to the
 * client.
 */
package app.core

import androidx.lifecycle.SavedStateHandle
import app.core.PreferenceStore
import com.brarerix.mobile.enrollment.sae.SaeEnrollmentView
import app.core.ErrorReporting
import app.core.FingerprintStorage
import app.core.BeforeLoginTpaClient
import app.core.CoroutinePresenter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oneapp.nl.enrollment.identification.common.IdentificationState
import oneapp.nl.enrollment.identification.common.IdentificationState.Profile as AccessTokenProfile

class SaeEnrollmentPresenter private constructor(
    private val view: SaeEnrollmentView,
    private val beforeLoginTpaClient: BeforeLoginTpaClient,
    private val preferencesManager: PreferenceStore,
    private val fingerprintStorage: FingerprintStorage,
    private val errorReporter: ErrorReporting,
    private val handle: SavedStateHandle,
    bgDispatcher: CoroutineDispatcher,
) : CoroutinePresenter(bgDispatcher) {

    /**
     * The public constructor always uses Dispatchers.Default, while the private one accepts any
     * dispatcher.
     */
    constructor(
        view: SaeEnrollmentView,
        beforeLoginTpaClient: BeforeLoginTpaClient,
        preferencesManager: PreferenceStore,
        fingerprintStorage: FingerprintStorage,
        errorReporter: ErrorReporting,
        handle: SavedStateHandle,
    ) : this(view, beforeLoginTpaClient, preferencesManager, fingerprintStorage, errorReporter, handle, Dispatchers.Default)

    private val blockUserInput = AtomicBoolean()

    override fun start() = Unit

    fun navigateToFinalizeScreen() {
        launch {
            view.navigateToFinalizeScreen()
        }
    }

    // Reads a required value from the handle and removes it; fails if it was absent.
    private fun <T> getAndClearAfter(handle: SavedStateHandle, key: String): T {
        val value = handle.get<T>(key)
        // Removing the key makes the value one-shot, so a second call with the same key finds
        // nothing and error throws IllegalStateException.
        handle.remove<T>(key)
        return value ?: error("Required value was null.")
    }

    // Passes the step-up profiles of the identification state on to the client.
    private fun BeforeLoginTpaClient.stepUpWith(state: IdentificationState.StepUp) {
        // Each profile is copied field by field into a new AccessTokenProfile in the same order,
        // and an empty profile list reaches stepUp as an empty list.
        val newProfiles =
            state.profiles.profiles.map { AccessTokenProfile(
                profileId = it.profileId,
                alias = it.alias,
                profileType = it.profileType,
                enabled = it.enabled,
                ibanId = it.ibanId,
                commIdentifier = it.commIdentifier,
                identifierType = it.identifierType,
                displayName = it.displayName,
                customerId = it.customerId
            ) }
        stepUp(state.profiles.isAuthenticated, newProfiles)
    }
}
