package app.core

/** The loading state of the TPA consent screen (ConsentState2.screenResult). */
sealed class ConsentScreenResult2 {
    object Loading : ConsentScreenResult2()

    object Submitting : ConsentScreenResult2()

    object Finished : ConsentScreenResult2()
}
