package oneapp.tokenization.ui.internal.proceedenrollment

/**
 * What the proceed-enrollment screen of tokenization shows: the token request is being sent, it
 * failed (retry or dismiss), or the user came back from the merchant and can go there again.
 */
sealed class ProceedEnrollmentViewState {
    object Loading : ProceedEnrollmentViewState()
    object Error : ProceedEnrollmentViewState()
    object Relaunch : ProceedEnrollmentViewState()
}
