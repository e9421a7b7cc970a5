package app.core

internal suspend fun ConsentPresenter.submitConsent(challenge: Challenge) {
    val fpChallenge = challenge as FingerprintChallenge
    challengeHasher.computeHash(challenge.sessionId, fpChallenge.hash, HashCallback(this))
    state.screenResult.updateValue(ConsentScreenResult2.Finished)
}
