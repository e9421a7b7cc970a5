package app.core

import java.security.MessageDigest

/** Terms the user reads and accepts in the registration (the app's own terms and conditions). */
class Terms(val conditions: RegistrationTermsConditions) : TermsAlreadyAgreedToOrNot {
    override fun getTermsVersion(): String = conditions.version.value

    /** SHA-256 of the terms' text, in hex: what the backend records as accepted. */
    override fun hash(): String = MessageDigest.getInstance("SHA-256")
        .digest(conditions.content.text().toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
}
