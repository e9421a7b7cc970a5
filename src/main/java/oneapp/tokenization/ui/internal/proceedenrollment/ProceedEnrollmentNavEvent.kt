package oneapp.tokenization.ui.internal.proceedenrollment

/** Where the proceed-enrollment screen goes: to the merchant (app link, web link as fallback) or out of tokenization. */
sealed class ProceedEnrollmentNavEvent {
    class OpenLink(val appLink: String, val webLink: String?) : ProceedEnrollmentNavEvent()
    object Dismiss : ProceedEnrollmentNavEvent()
}
