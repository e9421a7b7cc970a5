package app.core

import com.brarerix.mobile.R

/**
 * The registration's terms step (RegistrationFragment shows it as its TermsFragment): the terms'
 * text, a link to read them in full and the button that accepts them; accepting registers the
 * profile, whose PIN is then chosen.
 */
class RegistrationTermsFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    override fun buildContent() {
        addText(injector.terms.conditions.content?.text())
        addButton(R.string.registration_terms_read) {
            registration.navigation.flow.value = Consumable<FlowStep>(FlowStep.ReadTerms.INSTANCE)
        }
        addButton(R.string.registration_terms_accept) { accept() }
    }

    private fun accept() {
        registerProfile(injector.feature, injector.service, injector.terms)
    }

    class Injector(
        val feature: TermsFeature,
        analytics: RegistrationAnalytics,
        val service: RegistrationService,
        registerParams: RegisterProfileParameters,
        val terms: Terms
    )
}
