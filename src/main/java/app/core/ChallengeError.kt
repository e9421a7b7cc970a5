package app.core

/** The consent backend's challenge is not the one the step expects (reported, then shown as an error). */
class ChallengeError(message: String) : IllegalStateException(message)
