package app.core

/** Terms the user already agreed to outside the app: their version and hash are only confirmed. */
class AlreadyAgreedToTerms(private val version: String, private val termsHash: String) : TermsAlreadyAgreedToOrNot {
    override fun getTermsVersion(): String = version

    override fun hash(): String = termsHash
}
