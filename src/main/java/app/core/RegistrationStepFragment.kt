package app.core

import androidx.lifecycle.ViewModelProvider

/**
 * Base of the registration's steps that RegistrationFragment places in its container (a column
 * screen). The steps report to the registration's model, kept
 * in the activity by RegistrationFragment.
 */
abstract class RegistrationStepFragment : ColumnFragment(), Backable {

    protected val registration: RegistrationViewModel
        get() = ViewModelProvider(requireActivity()).get(RegistrationViewModel::class.java)

    /** Back within a step goes to the step before it, if there is one on the back stack. */
    override fun onBackPressed(): Boolean = false

    /** Runs a backend call off the main thread while the registration shows it is waiting. */
    protected fun runWaiting(task: () -> Unit) {
        val registration = registration
        registration.core.waiting.value = Consumable(true)
        Thread({
            try {
                task()
            } finally {
                registration.core.waiting.postValue(Consumable(false))
            }
        }, "registration-step").start()
    }

    /** Reports a failed backend call: a lost connection or an error answer. */
    protected fun RegistrationViewModel.reportFailure(failure: Throwable) {
        if (failure is ResponseReadException) {
            core.networkError.postValue(Consumable(Unit))
        } else {
            core.genericError.postValue(Consumable(Unit))
        }
    }

    /** Registers the profile with the accepted terms; its PIN is chosen next. */
    protected fun registerProfile(feature: TermsFeature, service: RegistrationService, terms: TermsAlreadyAgreedToOrNot) {
        val registration = registration
        runWaiting {
            try {
                registration.onProfileToRegister(feature.registerProfile(service, terms))
            } catch (failure: RuntimeException) {
                registration.reportFailure(failure)
            }
        }
    }

}
