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
        registerProfile(injector.feature, injector.service, injector.terms)
    }

    class Injector(
        val feature: TermsFeature,
        analytics: RegistrationAnalytics,
        val service: RegistrationService,
        registerParams: RegisterProfileParameters,
        val terms: AlreadyAgreedToTerms
    )
}
