package app.core

import kotlinx.coroutines.withContext
import app.core.bze

class TermsAcknowledgementInteractor(
  private val service: AuthenticationService,
) {

  public suspend fun acceptTerms(terms: RegistrationTermsConditions, loginSession: LoginSession) {
    val key = checkNotNull(loginSession.key)
    val encryptedPayload = withContext(bze.b()) {
      legacyEncrypt(terms, key)
    }

    withContext(bze.c()) {
      service.acceptTerms(encryptedPayload)
    }
  }
}
