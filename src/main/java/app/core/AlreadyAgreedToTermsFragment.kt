package app.core

import com.brarerix.mobile.R

/**
 * The registration's terms step when the user already agreed to the terms elsewhere: confirming
 * registers the profile with those terms, whose PIN is then chosen.
 */
class AlreadyAgreedToTermsFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    override fun buildContent() {
        addText(getString(R.string.registration_terms_already_agreed, injector.terms.termsVersion))
        addButton(R.string.registration_terms_continue) { confirm() }
    }

    private fun confirm() {
        val registration = registration
        val injector = injector
        runWaiting {
            try {
                val profileId = injector.feature.registerProfile(injector.service, injector.terms)
                registration.onProfileToRegister(profileId)
            } catch (failure: RuntimeException) {
                registration.reportFailure(failure)
            }
        }
    }

    class Injector(
        val feature: TermsFeature,
        val analytics: RegistrationAnalytics,
        val service: RegistrationService,
        val registerParams: RegisterProfileParameters,
        val terms: AlreadyAgreedToTerms
    )
}
