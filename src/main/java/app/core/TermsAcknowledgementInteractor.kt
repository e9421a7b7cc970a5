/*
 * Encrypts the registration terms with the login session's key on the IO dispatcher, then submits
 * the encrypted payload through the authentication service on the Default dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TermsAcknowledgementInteractor(
  private val service: AuthenticationService,
) {

  public suspend fun acceptTerms(terms: RegistrationTermsConditions, loginSession: LoginSession) {
    // A missing key throws IllegalStateException here, so nothing is encrypted or submitted.
    val key = checkNotNull(loginSession.encryptionKey)
    val encryptedPayload = withContext(Dispatchers.IO) {
      RegistrationTermsConditionsKt.legacyEncrypt(terms, key)
    }

    withContext(Dispatchers.Default) {
      service.submitTerms(encryptedPayload)
    }
  }
}
