package app.core

/** The terms in full, with their version, opened from the registration's terms step. */
class ReadTermsFragment : RegistrationStepFragment() {
    lateinit var injector: Injector

    override fun buildContent() {
        addText(injector.terms.conditions.content?.text())
        addText(injector.terms.termsVersion)
    }

    class Injector(val terms: Terms, analytics: RegistrationAnalytics)
}
