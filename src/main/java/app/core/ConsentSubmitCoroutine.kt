/*
 * Starts fingerprint hashing with a callback that submits the result later, then marks the screen
 * finished. A non-fingerprint challenge fails the cast.
 */
package app.core

import app.core.TpaConsentPresenter as ConsentPresenter
import app.core.Challenge.FingerprintChallenge

internal suspend fun ConsentPresenter.submitConsent(challenge: Challenge) {
    val fpChallenge = challenge as FingerprintChallenge
    challengeHasher.computeHash(fpChallenge.fingerprintKey, fpChallenge.challenge, HashCallback(this))
    state.screenResult.updateValue(ConsentScreenResult2.Finished)
}
