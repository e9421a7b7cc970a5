package app.core

/** What the user does on the proceed-enrollment screen (ProceedEnrollmentPresenter.dispatch). */
sealed class ProceedEnrollmentAction

/** Send the token request again (error screen) or go to the merchant again (relaunch screen). */
object RetryEnrollmentAction : ProceedEnrollmentAction()

/** Leave tokenization. */
object DismissEnrollmentAction : ProceedEnrollmentAction()

/** The screen's actions go to its presenter. */
fun ProceedEnrollmentViewModel.dispatch(action: ProceedEnrollmentAction) = presenter.dispatch(action)
